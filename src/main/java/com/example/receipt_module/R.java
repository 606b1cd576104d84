package com.example.receipt_module;

public final class R {
    private R() {
    }
}

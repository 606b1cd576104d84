package com.example.atirantozee;

/**
 * String constants naming print-related keys, each equal to its field name.
 */
public class PrintType {
    public static final String printType = "printType";

    public static final String receiptBitMap = "receiptBitMap";

    public static final String checkPaper = "checkPaper";
}

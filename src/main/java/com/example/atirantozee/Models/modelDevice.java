package com.example.atirantozee.Models;

/**
 * Reply of Location/Device; no caller reads a field of it, only whether the call succeeded.
 */
public class modelDevice {

}

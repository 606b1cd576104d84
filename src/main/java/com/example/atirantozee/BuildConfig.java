package com.example.atirantozee;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.atirantozee.main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "atirantozee";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "4.0.18";
}

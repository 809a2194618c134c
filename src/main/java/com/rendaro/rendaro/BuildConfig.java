package com.rendaro.rendaro;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.rendaro.rendaro";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5520;
    public static final String VERSION_NAME = "5.9.31";
}

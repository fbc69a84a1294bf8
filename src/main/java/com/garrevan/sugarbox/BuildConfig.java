package com.garrevan.sugarbox;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.garrevan.sugarbox";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "1.5.1";
    public static final String API_BASE_URL = "https://gateway.app.example/";
    public static final Boolean isProduction = Boolean.valueOf("true");
    public static final String SOCKET_BASE_URL = "https://ws.app.example/";
    public static final String WEB_BASE_URL = "https://h5.app.example/";
}

package com.lantaza.herbs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lantaza.herbs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "2.10.9";
  public static final String BASE_URL_LIVE = "https://api.plantguide.example/api/";
  public static final String BASE_URL_UAT = "https://uat.plantguide.example/api/";
}

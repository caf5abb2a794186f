package com.quanoria.itf.android.taxibooking.lib.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quanoria.itf.android.taxibooking.lib.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bergentaxi";
  public static final int VERSION_CODE = 255;
  public static final String VERSION_NAME = "4.5.9";
  public static final String ENDPOINT_SERVER = "https://booking-service.example";
}

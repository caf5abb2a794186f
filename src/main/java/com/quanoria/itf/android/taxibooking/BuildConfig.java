package com.quanoria.itf.android.taxibooking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.edb.taxi.bergentaxi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bergentaxi";
  public static final int VERSION_CODE = 255;
  public static final String VERSION_NAME = "4.5.9";
  public static final String ENDPOINT_SERVER = "https://taxi-service.example";
  public static final boolean HAS_AIRPORT_TAXI = false;
  public static final String NETAXEPT_MERCHANT_ID = "YOUR_MERCHANT_ID";
  public static final boolean HOCKEYAPP_AUTO_UPLOAD_CRASH_LOGS = true;
}

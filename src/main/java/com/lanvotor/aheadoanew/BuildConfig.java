package com.lanvotor.aheadoanew;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvotor.aheadoanew";
  public static final String BUILD_TYPE = "release";
  public static final String APISERVERURL = "https://oa.campus-pay.example/portal/";
  public static final String APIWEBURL = "https://oa.campus-pay.example/portal/App/";
  public static final String APIJIAOWUURL = "http://203.0.113.30:80/";
  public static final String APIBASE = "https://oa.campus-pay.example/";
  public static final String APIBBSBASE = "https://bbs.campus-pay.example/";
  public static final String APIFORUMBASE = "https://forum.campus-pay.example/";
  public static final String BUGLY_KEY = "YOUR_BUGLY_APP_ID";
  public static final boolean LOG_DEBUG = true;
  public static final boolean IS_RELEASE = true;
  public static final boolean USE_CANARY = false;
  public static final int VERSION_CODE = 20230427;
  public static final String VERSION_NAME = "1.7.0";
}

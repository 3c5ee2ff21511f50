package com.yc.chat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.yc.chat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "offical";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
  public static final String api_url = "http://api.chat.example/";
  public static final String app_Name = "国盾如意";
  public static final String im_key = "YOUR_IM_APP_KEY";
  public static final String oss_bucket = "im-prod";
  public static final String oss_domain = "http://oss.chat.example/";
}

package com.elvedor.android;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.elvedor.android";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 142;
  public static final String versionName = "1.4.2";
  public static final String versionLabel = "1.4.2版本";
  public static final String channel = "all";
  public static final String appVersion = "1.4.2";
}

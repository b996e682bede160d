package co.cyrevik.goldenpaddy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.impactterra.goldenpaddy.release";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "goldenpaddyP";
  public static final int VERSION_CODE = 310;
  public static final String VERSION_NAME = "1.21.0P";
  public static final String ROOT = "https://dashboard.app.example/api/";
  public static final String SHARE = "https://dashboard.app.example/";
  public static final String ROOT_NEW = "https://notifications.app.example/api/v1/";
  public static final boolean LIVE = true;
}

package com.pritario.payix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pritario.payix.paramount";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "paramount";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.4.621";
  // The server's address; the system property payix.base.url points the app at another server.
  public static final String BASE_URL = System.getProperty("payix.base.url", "https://collections.lender.example/app/");
}

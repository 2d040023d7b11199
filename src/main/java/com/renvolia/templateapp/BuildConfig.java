/**
 * Automatically generated file. DO NOT MODIFY
 * (written by hand in the form of the build's generated BuildConfig of the app)
 */
package com.renvolia.templateapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.renvolia.templateapp";
  public static final String BUILD_TYPE = "debug";
}

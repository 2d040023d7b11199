/**
 * Automatically generated file. DO NOT MODIFY
 * (written by hand in the form of the build's generated BuildConfig of the framework's UI
 * automation module)
 */
package com.renvolia.framework.test.ui.automation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvolia.framework.test.ui.automation";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final boolean IS_TESTING = false;
}

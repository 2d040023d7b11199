/*
 * Prefixes an exception's message with "Exception: " and passes it to logD; a null message gives
 * "Exception: null".
 */
package com.cyvinex.s2s.utils;

public class Logger {
  public static String TAG = "SdkLog";

  public static void logDException(Exception e) {
    String result = "Exception: " + e.getMessage();
    logD(result);
  }

  public static void logW(String msg) {}

  public static void logD(String msg) {}

  public static void logError(String msg) {}
}

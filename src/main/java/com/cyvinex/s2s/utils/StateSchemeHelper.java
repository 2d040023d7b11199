package com.cyvinex.s2s.utils;

import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONObject;

public final class StateSchemeHelper {
  private StateSchemeHelper() {}

  /**
   * Returns the key as spelled in state, which may differ in case from scheme; null when no key
   * matches.
   */
  @Nullable
  public static String findStateKeyForScheme(JSONObject state, String scheme) {
    for (Iterator<String> keys = state.keys(); keys.hasNext(); ) {
      String key = keys.next();

      // The scheme is matched against the state keys without regard to case.
      if (key.toLowerCase().equals(scheme.toLowerCase())) {
        return key;
      }
    }

    return null;
  }
}

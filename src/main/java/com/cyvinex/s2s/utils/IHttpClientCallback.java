package com.cyvinex.s2s.utils;

/**
 * Receives whether a POST was accepted.
 */
public interface IHttpClientCallback {
  /**
   * false means the POST was not accepted. No further reason is given.
   */
  void onCompletion(boolean success);
}

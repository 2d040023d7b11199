package com.cyvinex.s2s.utils;

/**
 * Receives the outcome of a GET: the response, or null when every attempt failed.
 */
public interface IHttpClientFullCallback<T> {
  /**
   * Check for null first: null means every attempt failed.
   */
  void onCompletion(T response);
}

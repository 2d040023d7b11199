/*
 * Runs the blocking requests of HTTP on one shared single-thread executor and reports each outcome
 * through a callback. get parses the URL on the caller's thread and queues fetchWithRetry. On
 * failure, fetchWithRetry waits 20 seconds on a Timer and calls get again with one fewer attempt,
 * and the last failure delivers null. POSTs run once and report true or false.
 */
package com.cyvinex.s2s.utils;

import com.cyvinex.s2s.utils.http.HTTP;
import com.cyvinex.s2s.utils.http.Response;

import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HTTPClient {
  /**
   * Shared by GETs, POSTs and retries, so requests run one at a time in queue order.
   */
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();

  private HTTPClient() {
    throw new IllegalStateException("Utility class");
  }

  private static void fetchWithRetry(
      URL url,
      boolean useCache,
      IHttpClientFullCallback<Response> callback,
      Integer retry,
      String urlString) {
    try {
      Response response = HTTP.get(url, useCache);
      callback.onCompletion(response);
    } catch (Exception e) {
      Logger.logDException(e);
      // retry counts the attempts left, including this one: retry 3 gives attempts at about 0, 20
      // and 40 seconds before the callback gets null.
      if (retry > 1) {
        // Start retry attempt(s) after defined timeout
        Timer timer = new Timer();
        timer.schedule(
            new TimerTask() {
              @Override
              public void run() {
                get(urlString, retry - 1, useCache, callback);
              }
            },
            20000L);
      } else {
        callback.onCompletion(null);
      }
    }
  }

  public static void get(
      String urlString,
      final Integer retry,
      final boolean useCache,
      final IHttpClientFullCallback<Response> callback) {
    try {
      final URL url = new URL(urlString);
      executor.execute(() -> fetchWithRetry(url, useCache, callback, retry, urlString));
    } catch (Exception e) {
      Logger.logDException(e);
      callback.onCompletion(null);
    }
  }

  public static void post(String urlString, String content, IHttpClientCallback callback) {
    sendPost(urlString, content, false, callback);
  }

  public static void postJSON(String urlString, String content, IHttpClientCallback callback) {
    sendPost(urlString, content, true, callback);
  }

  public static void sendPost(
      String urlString, String content, boolean json, IHttpClientCallback callback) {
    try {
      final URL url = new URL(urlString);
      executor.execute(() -> performPost(json, url, content, callback));
    } catch (Exception e) {
      Logger.logDException(e);
      callback.onCompletion(false);
    }
  }

  private static void performPost(boolean json, URL url, String content, IHttpClientCallback callback) {
    try {
      if (json) {
        HTTP.postJSON(url, content);
      } else {
        HTTP.post(url, content);
      }
      // True means HTTP returned normally, which for its POSTs means the server answered 204.
      callback.onCompletion(true);
    } catch (Exception e) {
      Logger.logDException(e);
      callback.onCompletion(false);
    }
  }

  public static class Instantiable {
    public void post(String urlString, String content, IHttpClientCallback callback) {
      HTTPClient.post(urlString, content, callback);
    }
  }
}

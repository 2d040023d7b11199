/*
 * Performs blocking HTTP GET and POST calls over HttpURLConnection and installs a process-wide
 * response cache. get fills a Response with the server Date header as a GMT Calendar, any
 * x-location header and, on 200, the body. POSTs share sendPost, which writes the body as UTF-8
 * and accepts only 204. Each connection is disconnected in a finally block, and failures surface
 * as IOException.
 */
package com.cyvinex.s2s.utils.http;

import android.content.Context;
import android.net.http.HttpResponseCache;

import androidx.core.util.Supplier;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HTTP {

  // Fallback time source when the response has no usable Date header.
  static Supplier<Date> dateProvider = Date::new;

  public static Response get(URL url, boolean useInDomainCache) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();

    if (useInDomainCache) {
      connection.setUseCaches(true);
      // The default-use setting also applies to connections opened later, so each call of get sets
      // it again.
      connection.setDefaultUseCaches(true);
    } else {
      // ask intermediaries not to serve a cached response
      connection.setRequestProperty("Cache-Control", "no-cache, no-store");
      connection.setUseCaches(false);
      connection.setDefaultUseCaches(false);
    }

    try {
      connection.setRequestMethod("GET");
      connection.setDoInput(true);
      // Reading a header sends the request, so the method and cache settings must be set before
      // this line.
      String xLocation = connection.getHeaderField("x-location");
      Response response = new Response();
      response.serverTime = getResponseCalendar(connection);
      response.xLocation = xLocation;
      // Any status other than 200 or 204 throws, unless the URL contains the named host.
      if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        response.body = getResponseAsString(connection);
      } else if ((connection.getURL().toString().contains("localhost.measurement.example"))
          || connection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT) {
        // accepted without a body
      } else {
        // HTTPClient catches this and treats it as a failed attempt.
        throw new IOException("Response code " + connection.getResponseCode() + " is not 200");
      }
      return response;
    } finally {
      connection.disconnect();
    }
  }

  private static String getResponseAsString(HttpURLConnection connection) throws IOException {
    StringBuilder content = new StringBuilder();
    // Lines are joined without separators, so "a\nb" becomes "ab"; the reader uses the platform
    // default charset.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
      String cur;
      while ((cur = reader.readLine()) != null) {
        content.append(cur);
      }
    }
    return content.toString();
  }

  private static Calendar getResponseCalendar(HttpURLConnection connection) {
    final String rfc822DateTime = connection.getHeaderField("Date");

    // RFC 1123
    SimpleDateFormat sdf = new SimpleDateFormat("EEE',' dd MMM yyyy HH':'mm':'ss Z", Locale.US);

    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
    try {
      // A missing header makes parse throw NullPointerException and a malformed one throws
      // ParseException; both fall back to dateProvider.
      Date date = sdf.parse(rfc822DateTime);
      calendar.setTime(date);
    } catch (ParseException | NullPointerException parseException) {
      calendar.setTime(dateProvider.get());
    }
    return calendar;
  }

  public static void installCache(Context context) {
    try {
      File httpCacheDir = new File(context.getCacheDir(), "s2s-http");
      long httpCacheSize = 10 * 1024 * 1024; // 10 MiB
      HttpResponseCache.install(httpCacheDir, httpCacheSize);
    } catch (IOException e) {
      String msg = "HTTP response cache installation failed:" + e;
    }
  }

  public static void post(URL url, String postData) throws IOException {
    sendPost(url, postData, "application/x-www-form-urlencoded");
  }

  public static void postJSON(URL url, String postData) throws IOException {
    sendPost(url, postData, "application/json; utf-8");
  }

  /**
   * Any status but 204, 200 included, throws after the body is sent, so the server may have acted
   * even when the caller sees a failure.
   */
  private static void sendPost(URL url,
                               String postData,
                               String contentType) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", contentType);
      connection.setDoOutput(true);
      // Closing the writer flushes the body before getResponseCode reads the reply.
      try (BufferedWriter outWriter = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"))) {
        outWriter.write(postData);
      }
      if (connection.getResponseCode() != HttpURLConnection.HTTP_NO_CONTENT) {
        throw new IOException("Response code " + connection.getResponseCode() + " is not 204");
      }
    } finally {
      connection.disconnect();
    }
  }

  private HTTP() {
  }
}

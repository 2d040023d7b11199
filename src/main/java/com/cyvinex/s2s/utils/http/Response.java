package com.cyvinex.s2s.utils.http;

import java.util.Calendar;

/**
 * What a GET returned: the body (null when the server sent none), the server's time from the Date
 * header and the x-location header.
 */
public class Response {
  /**
   * Plain public fields set by whoever builds the response. Readers should allow for null.
   */
  public String body;
  public Calendar serverTime;
  public String xLocation;
}

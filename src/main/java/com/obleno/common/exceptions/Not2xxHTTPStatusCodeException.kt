package com.obleno.common.exceptions

/**
 * A server answered with a status outside 200..299. Not an IOException, so callers can tell a
 * refused request from a broken connection.
 */
class Not2xxHTTPStatusCodeException(val httpStatusCode: Int) :
    Exception("HTTP status code $httpStatusCode")

package com.renvolia.framework.base.feed

/**
 * The request methods a feed may use, named as the HTTP verbs.
 */
enum class HttpMethod { GET, HEAD, POST, PUT, DELETE, PATCH }

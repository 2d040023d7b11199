package api

/**
 * A server's answer to an API call, whatever its status: the status code, the headers and the
 * body text (null when the server sent none).
 */
class ApiResponse(
    val statusCode: Int,
    val headers: Map<String, List<String>>,
    val body: String?
)

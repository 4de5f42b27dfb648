// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.http

/**
 * Only POST here; the runtime's HttpMethod also has GET, PUT, DELETE and the other methods.
 */
enum class HttpMethod {
    POST,
}

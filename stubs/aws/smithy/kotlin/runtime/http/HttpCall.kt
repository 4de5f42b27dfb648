// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Holds only the response in this stub; the runtime's HttpCall also holds the request.
 */
data class HttpCall(val response: HttpResponse)

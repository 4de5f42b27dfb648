// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.http

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

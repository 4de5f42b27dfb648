// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.awsprotocol

/** What a protocol reads from an error response: the error code, message and request id. */
class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

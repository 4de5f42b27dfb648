// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

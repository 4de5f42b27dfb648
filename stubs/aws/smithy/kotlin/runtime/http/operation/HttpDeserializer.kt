// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpDeserializer<T> {
    /** Reads the result from a call whose body was already read into [payload]. */
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

/*
 * Builds a TooManyTagsException from an error response: when a body exists,
 * deserializeTooManyTagsExceptionError reads it into a fresh builder, and then correctErrors and
 * build run in that order.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TooManyTagsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyTagsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyTagsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTagsException {
        val builder = TooManyTagsException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeTooManyTagsExceptionError(builder, payload)
        }
        // This runs after the body has been read, so it sees the builder whether or not the body
        // set a message.
        builder.correctErrors()
        return builder.build()
    }
}

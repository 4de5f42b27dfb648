/*
 * Converts an error response payload into a JobNotFoundException. deserialize starts a builder and
 * has the private helper copy fields from the JSON body only when a payload exists. It then calls
 * correctErrors and build on the builder, in that order. The helper recognizes a single key,
 * Message, read as a string.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class JobNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<JobNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): JobNotFoundException {
        val builder = JobNotFoundException.Builder()

            // With no payload the exception is still returned, built from a builder whose message
            // was never set.
            if (payload != null) {
                deserializeJobNotFoundExceptionError(builder, payload)
            }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeJobNotFoundExceptionError(builder: JobNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex is called until it yields null at the end of the object. Message
        // fills builder.message, and any other key's value is skipped, so
        // {"Message":"gone","Id":"j"} sets message to "gone" only.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds an InvalidRequestException from an error response body. deserialize passes a non-null
 * payload to the private helper, then calls correctErrors and build on the builder. The helper
 * reads three keys from the top-level object: Message as a string, Reason as a string mapped
 * through InvalidRequestReason.fromValue, and Detail as a nested object.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InvalidRequestException
import aws.sdk.kotlin.services.comprehend.model.InvalidRequestReason
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        val builder = InvalidRequestException.Builder()

            // A null payload skips parsing, so detail, message and reason all stay unassigned on
            // the builder.
            if (payload != null) {
                deserializeInvalidRequestExceptionError(builder, payload)
            }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeInvalidRequestExceptionError(builder: InvalidRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Detail"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAIL_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Detail is handed to deserializeInvalidRequestDetailDocument with this same
                // deserializer. The nested object is consumed from the current position, and the
                // loop resumes at the key after it; for example {"Detail":{...},"Message":"m"}
                // sets detail first, then message to "m".
                DETAIL_DESCRIPTOR.index -> builder.detail = deserializeInvalidRequestDetailDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = InvalidRequestReason.fromValue(deserializeString())

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Reads one JSON object for a failed batch item into a BatchItemError. It matches the ErrorCode,
 * ErrorMessage and Index keys by descriptor and skips any others. The list reader in the operation
 * deserializer calls it once per element. It passes in its own deserializer, so reading continues
 * from the current position in the payload.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchItemError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchItemErrorDocument(deserializer: Deserializer): BatchItemError {
    val builder = BatchItemError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(INDEX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Keys absent from the JSON leave their builder fields unset, and a repeated key
                // overwrites the earlier value.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // As in the operation deserializer, correctErrors runs on the builder before build.
    builder.correctErrors()
    return builder.build()
}

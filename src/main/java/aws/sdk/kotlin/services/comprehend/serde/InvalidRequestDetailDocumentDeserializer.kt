/*
 * Reads one InvalidRequestDetail object from a deserializer the caller has already positioned, so
 * it can be nested inside another structure without parsing a payload of its own. Only the Reason
 * key is kept, converted through InvalidRequestDetailReason.fromValue. Other keys are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InvalidRequestDetail
import aws.sdk.kotlin.services.comprehend.model.InvalidRequestDetailReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidRequestDetailDocument(deserializer: Deserializer): InvalidRequestDetail {
    val builder = InvalidRequestDetail.Builder()
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
    }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reason arrives as a JSON string even though its descriptor kind is Enum, so it
                // is read with deserializeString before conversion.
                REASON_DESCRIPTOR.index -> builder.reason = InvalidRequestDetailReason.fromValue(deserializeString())

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

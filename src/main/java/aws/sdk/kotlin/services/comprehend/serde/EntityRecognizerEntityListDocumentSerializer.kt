/*
 * Writes an EntityRecognizerEntityList as a JSON object with a single S3Uri member, the mirror of
 * deserializeEntityRecognizerEntityListDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerEntityList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEntityRecognizerEntityListDocument(serializer: Serializer, input: EntityRecognizerEntityList) {
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This is the only member, and the descriptor's JsonSerialName supplies the key, so the
        // output has the form {"S3Uri": ...}.
        field(S3URI_DESCRIPTOR, input.s3Uri)
    }
}

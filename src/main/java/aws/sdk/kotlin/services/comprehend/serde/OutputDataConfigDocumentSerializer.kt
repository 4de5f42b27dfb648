/*
 * Writes an OutputDataConfig as a JSON object with S3Uri and KmsKeyId keys, using the same JSON
 * names that deserializeOutputDataConfigDocument reads.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.OutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutputDataConfigDocument(serializer: Serializer, input: OutputDataConfig) {
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // S3Uri is passed without a null check, while KmsKeyId is written only when set, so a
        // config with no key id yields just {"S3Uri": ...}; keys appear in call order, not
        // descriptor order.
        field(S3URI_DESCRIPTOR, input.s3Uri)
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
    }
}

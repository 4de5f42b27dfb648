/*
 * Writes a DocumentClassifierOutputDataConfig to the runtime Serializer as a struct with three
 * string fields, each tied to its JSON name by a descriptor, and writes only the fields that are
 * non-null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierOutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentClassifierOutputDataConfigDocument(serializer: Serializer, input: DocumentClassifierOutputDataConfig) {
    val FLYWHEELSTATSS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelStatsS3Prefix"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLYWHEELSTATSS3PREFIX_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written as S3Uri, KmsKeyId, then FlywheelStatsS3Prefix, which is not the
        // order they were registered in; a null property is left out of the object instead of
        // being written as null.
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
       input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
       input.flywheelStatsS3Prefix?.let { field(FLYWHEELSTATSS3PREFIX_DESCRIPTOR, it) }
    }
}

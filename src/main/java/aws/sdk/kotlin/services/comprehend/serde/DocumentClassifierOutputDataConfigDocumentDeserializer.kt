/*
 * Reads a DocumentClassifierOutputDataConfig JSON object holding three strings:
 * FlywheelStatsS3Prefix, KmsKeyId and S3Uri. Each is assigned as it is read and unknown keys are
 * skipped. The builder is finished once the closing brace is reached.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierOutputDataConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDocumentClassifierOutputDataConfigDocument(deserializer: Deserializer): DocumentClassifierOutputDataConfig {
    val builder = DocumentClassifierOutputDataConfig.Builder()
    val FLYWHEELSTATSS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelStatsS3Prefix"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    // Only these three names are recognised by findNextFieldIndex, and the match is on the exact
    // JSON key text.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLYWHEELSTATSS3PREFIX_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FLYWHEELSTATSS3PREFIX_DESCRIPTOR.index -> builder.flywheelStatsS3Prefix = deserializeString()
                // KmsKeyId is kept as the raw string the service sent; no parsing or validation
                // happens here.
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees all three fields in their final state.
    builder.correctErrors()
    return builder.build()
}

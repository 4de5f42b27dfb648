/*
 * Reads a DocumentClassifierDocuments JSON object with S3Uri and TestS3Uri strings; the classifier
 * input-data reader calls it for its Documents field on the shared Deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierDocuments
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDocumentClassifierDocumentsDocument(deserializer: Deserializer): DocumentClassifierDocuments {
    val builder = DocumentClassifierDocuments.Builder()
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TestS3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3URI_DESCRIPTOR)
        field(TESTS3URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                // When TestS3Uri is absent, the builder's testS3Uri stays unset while s3Uri may
                // still be filled.
                TESTS3URI_DESCRIPTOR.index -> builder.testS3Uri = deserializeString()
                // A null index means the object has ended; unknown keys were skipped by the else
                // branch without affecting either field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

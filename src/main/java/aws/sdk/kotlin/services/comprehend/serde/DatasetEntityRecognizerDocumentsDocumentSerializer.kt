/*
 * Writes a DatasetEntityRecognizerDocuments value as a JSON object with the keys S3Uri and
 * InputFormat through the smithy serializer. The field descriptors are rebuilt on every call and
 * then drive a single serializeStruct block, and the input-data-config serializer runs this for
 * its Documents member.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerDocuments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetEntityRecognizerDocumentsDocument(serializer: Serializer, input: DatasetEntityRecognizerDocuments) {
    // InputFormat is declared as SerialKind.Enum, but what is written is the enum's string value,
    // read from it.value below.
    val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InputFormat"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTFORMAT_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // A null inputFormat leaves the key out rather than writing JSON null, so the object may
        // hold only S3Uri.
        input.inputFormat?.let { field(INPUTFORMAT_DESCRIPTOR, it.value) }
    }
}

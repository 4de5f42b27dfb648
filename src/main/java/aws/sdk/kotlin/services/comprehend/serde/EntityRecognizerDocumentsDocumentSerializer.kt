/*
 * Writes an EntityRecognizerDocuments as one JSON object, the counterpart of
 * deserializeEntityRecognizerDocumentsDocument, using the same three key names.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDocuments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEntityRecognizerDocumentsDocument(serializer: Serializer, input: EntityRecognizerDocuments) {
    val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InputFormat"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TestS3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTFORMAT_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
        field(TESTS3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // S3Uri is required; the test set and the format are sent only when given.
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // Keys are written in a different order than the descriptors were registered. JSON object
        // members carry no order, so a reader matches them by name.
        input.testS3Uri?.let { field(TESTS3URI_DESCRIPTOR, it) }
        // it.value writes the enum's wire string, which fromValue maps back on reading.
        input.inputFormat?.let { field(INPUTFORMAT_DESCRIPTOR, it.value) }
    }
}

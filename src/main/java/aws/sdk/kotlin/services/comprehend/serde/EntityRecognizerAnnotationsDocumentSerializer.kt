/*
 * Writes EntityRecognizerAnnotations as a JSON object with S3Uri and TestS3Uri string keys, in
 * that order. These are the names read by deserializeEntityRecognizerAnnotationsDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerAnnotations
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEntityRecognizerAnnotationsDocument(serializer: Serializer, `input`: EntityRecognizerAnnotations) {
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TestS3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3URI_DESCRIPTOR)
        field(TESTS3URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // TestS3Uri is emitted only when set, so a null value produces no key at all rather than a
        // JSON null.
        input.testS3Uri?.let { field(TESTS3URI_DESCRIPTOR, it) }
    }
}

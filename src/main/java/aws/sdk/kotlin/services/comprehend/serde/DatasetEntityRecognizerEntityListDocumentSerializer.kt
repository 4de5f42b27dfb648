/*
 * Writes a DatasetEntityRecognizerEntityList as a JSON object with a single key, S3Uri. The
 * input-data-config serializer passes it as the handler for its EntityList member, so this object
 * is written nested under that key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerEntityList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetEntityRecognizerEntityListDocument(serializer: Serializer, input: DatasetEntityRecognizerEntityList) {
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional members of the other serializers, s3Uri is written without a null
        // check.
        field(S3URI_DESCRIPTOR, input.s3Uri)
    }
}

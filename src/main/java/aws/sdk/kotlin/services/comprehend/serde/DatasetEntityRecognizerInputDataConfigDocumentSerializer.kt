/*
 * Writes a DatasetEntityRecognizerInputDataConfig as a JSON object whose Annotations, Documents
 * and EntityList members are themselves nested objects. Each member that is present goes to its
 * own serializer function, which writes that member's fields inside the object opened for its key.
 * A null member adds no key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerInputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetEntityRecognizerInputDataConfigDocument(serializer: Serializer, input: DatasetEntityRecognizerInputDataConfig) {
    // All three descriptors use SerialKind.Struct, so each key gets a nested JSON object instead
    // of a scalar value.
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Annotations"))
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Documents"))
    val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EntityList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(DOCUMENTS_DESCRIPTOR)
        field(ENTITYLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference gets the serializer and the non-null member. For example, input
        // with only documents set gives {"Documents":{...}} with no Annotations or EntityList
        // keys.
        input.annotations?.let { field(ANNOTATIONS_DESCRIPTOR, it, ::serializeDatasetEntityRecognizerAnnotationsDocument) }
        input.documents?.let { field(DOCUMENTS_DESCRIPTOR, it, ::serializeDatasetEntityRecognizerDocumentsDocument) }
        input.entityList?.let { field(ENTITYLIST_DESCRIPTOR, it, ::serializeDatasetEntityRecognizerEntityListDocument) }
    }
}

/*
 * Writes an AugmentedManifestsListItem as one JSON object. Enum members are emitted by their value
 * string, and optional members that are null are left out.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * S3Uri and AttributeNames are always written; the other members only when set.
 */
internal fun serializeAugmentedManifestsListItemDocument(serializer: Serializer, input: AugmentedManifestsListItem) {
    // These are the same six serial names the deserializer uses, so a field written under a name
    // here is read back by that name there.
    val ANNOTATIONDATAS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnnotationDataS3Uri"))
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeNames"))
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentType"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val SOURCEDOCUMENTSS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceDocumentsS3Uri"))
    val SPLIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Split"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONDATAS3URI_DESCRIPTOR)
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
        field(SOURCEDOCUMENTSS3URI_DESCRIPTOR)
        field(SPLIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // Writes it.value, so an SdkUnknown split goes out as the raw string it was parsed from.
        input.split?.let { field(SPLIT_DESCRIPTOR, it.value) }
        // Emits one string per element in list order. The list itself is written whether or not it
        // has elements.
        listField(ATTRIBUTENAMES_DESCRIPTOR) {
            for (el0 in input.attributeNames) {
                serializeString(el0)
            }
        }
        input.annotationDataS3Uri?.let { field(ANNOTATIONDATAS3URI_DESCRIPTOR, it) }
        input.sourceDocumentsS3Uri?.let { field(SOURCEDOCUMENTSS3URI_DESCRIPTOR, it) }
        // Like split, documentType is written as its value string, so an unknown type round-trips
        // its original text.
        input.documentType?.let { field(DOCUMENTTYPE_DESCRIPTOR, it.value) }
    }
}

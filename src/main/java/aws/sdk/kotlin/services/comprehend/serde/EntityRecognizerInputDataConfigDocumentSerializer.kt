/*
 * Writes an EntityRecognizerInputDataConfig as one JSON object through the runtime Serializer.
 * Field descriptors pair each property with its JSON key, the object descriptor groups them, and
 * serializeStruct writes the present fields, handing nested structures and list items to other
 * serializer functions.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerInputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEntityRecognizerInputDataConfigDocument(
    serializer: Serializer,
    input: EntityRecognizerInputDataConfig,
) {
    // The descriptors are rebuilt on every call, and each JSON name is the exact key written to
    // the output.
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Annotations"))
    val AUGMENTEDMANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AugmentedManifests"))
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Documents"))
    val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EntityList"))
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityTypes"))
    // This list only registers the six fields; the output order comes from the serializeStruct
    // block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(AUGMENTEDMANIFESTS_DESCRIPTOR)
        field(DATAFORMAT_DESCRIPTOR)
        field(DOCUMENTS_DESCRIPTOR)
        field(ENTITYLIST_DESCRIPTOR)
        field(ENTITYTYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When a nullable property is null, its key is left out rather than written as null; the
        // enum is written as its string value.
        input.dataFormat?.also { field(DATAFORMAT_DESCRIPTOR, it.value) }
        // entityTypes has no null check, so this key is always written, as an empty array when the
        // list has no elements.
        listField(ENTITYTYPES_DESCRIPTOR) {
            for (el0 in input.entityTypes) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeEntityTypesListItemDocument))
            }
        }
        input.documents?.also { field(DOCUMENTS_DESCRIPTOR, it, ::serializeEntityRecognizerDocumentsDocument) }
        input.annotations?.also { field(ANNOTATIONS_DESCRIPTOR, it, ::serializeEntityRecognizerAnnotationsDocument) }
        input.entityList?.also { field(ENTITYLIST_DESCRIPTOR, it, ::serializeEntityRecognizerEntityListDocument) }
        // Unlike entityTypes, this key is left out when the list is null; a non-null empty list
        // still writes an empty array.
        if (input.augmentedManifests != null) {
            listField(AUGMENTEDMANIFESTS_DESCRIPTOR) {
                for (el0 in input.augmentedManifests) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAugmentedManifestsListItemDocument))
                }
            }
        }
    }
}

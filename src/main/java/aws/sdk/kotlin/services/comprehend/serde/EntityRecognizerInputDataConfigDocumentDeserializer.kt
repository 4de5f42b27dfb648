/*
 * Rebuilds an EntityRecognizerInputDataConfig from one JSON object by delegating each nested part
 * to its own reader. The Annotations, Documents and EntityList objects go to the matching struct
 * readers, and the two arrays are walked element by element, with each item passed to its
 * list-item reader. All nested readers share the one deserializer and continue from its current
 * position, so each must consume exactly its own value for the outer loop to find the next key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDataFormat
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerInputDataConfig
import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the training input of an entity recognizer as the service reports it back.
 */
internal fun deserializeEntityRecognizerInputDataConfigDocument(deserializer: Deserializer): EntityRecognizerInputDataConfig {
    val builder = EntityRecognizerInputDataConfig.Builder()
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Annotations"))
    val AUGMENTEDMANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AugmentedManifests"))
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Documents"))
    val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EntityList"))
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(AUGMENTEDMANIFESTS_DESCRIPTOR)
        field(DATAFORMAT_DESCRIPTOR)
        field(DOCUMENTS_DESCRIPTOR)
        field(ENTITYLIST_DESCRIPTOR)
        field(ENTITYTYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested objects are read by calling another top-level reader with the same
                // deserializer, so the value assigned is a fully built object, not a builder.
                ANNOTATIONS_DESCRIPTOR.index -> builder.annotations = deserializeEntityRecognizerAnnotationsDocument(deserializer)
                AUGMENTEDMANIFESTS_DESCRIPTOR.index -> builder.augmentedManifests =
                    deserializer.deserializeList(AUGMENTEDMANIFESTS_DESCRIPTOR) {
                        // An empty AugmentedManifests array gives an empty list, which is distinct
                        // from the field being absent and left unset.
                        val col0 = mutableListOf<AugmentedManifestsListItem>()
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AugmentedManifests'.")
                            val el0 = deserializeAugmentedManifestsListItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                DATAFORMAT_DESCRIPTOR.index -> builder.dataFormat = EntityRecognizerDataFormat.fromValue(deserializeString())
                // Documents reuses deserializeEntityRecognizerDocumentsDocument, so a change to
                // that reader's keys also changes what this config accepts.
                DOCUMENTS_DESCRIPTOR.index -> builder.documents = deserializeEntityRecognizerDocumentsDocument(deserializer)
                ENTITYLIST_DESCRIPTOR.index -> builder.entityList = deserializeEntityRecognizerEntityListDocument(deserializer)
                ENTITYTYPES_DESCRIPTOR.index -> builder.entityTypes =
                    deserializer.deserializeList(ENTITYTYPES_DESCRIPTOR) {
                        // Each EntityTypes element is read by
                        // deserializeEntityTypesListItemDocument. For [{"Type":"A"},{"Type":"B"}],
                        // the list holds two items in array order.
                        val col0 = mutableListOf<EntityTypesListItem>()
                        while (hasNextElement()) {
                            // Same null check as for AugmentedManifests above, and no partial list
                            // is kept.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EntityTypes'.")
                            val el0 = deserializeEntityTypesListItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys have been read, so it sees the nested objects already built.
    builder.correctErrors()
    return builder.build()
}

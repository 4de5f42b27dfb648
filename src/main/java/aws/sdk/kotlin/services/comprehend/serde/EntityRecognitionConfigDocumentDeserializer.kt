/*
 * Reads a JSON object into an EntityRecognitionConfig whose only known key, EntityTypes, holds a
 * list of objects. Each element is handed to deserializeEntityTypesListItemDocument and collected
 * in order. Unknown keys are skipped, and the builder is corrected and built after the object
 * closes.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognitionConfig
import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEntityRecognitionConfigDocument(deserializer: Deserializer): EntityRecognitionConfig {
    val builder = EntityRecognitionConfig.Builder()
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYTYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTITYTYPES_DESCRIPTOR.index -> builder.entityTypes =
                    deserializer.deserializeList(ENTITYTYPES_DESCRIPTOR) {
                        // A fresh list is made for each EntityTypes key, so if the key appears
                        // twice the later list replaces the earlier one on the builder.
                        val col0 = mutableListOf<EntityTypesListItem>()
                        while (hasNextElement()) {
                            // A null element is rejected with an exception rather than added, so
                            // the list holds only parsed items. For example, [{...}, null] fails
                            // on the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'EntityTypes'.")
                            }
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
    builder.correctErrors()
    return builder.build()
}

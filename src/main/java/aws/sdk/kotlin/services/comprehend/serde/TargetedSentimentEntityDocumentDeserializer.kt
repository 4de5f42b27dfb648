/*
 * Reads one JSON object into a TargetedSentimentEntity with two list fields, an integer index list
 * and a list of mentions. Each list is read element by element into a new mutable list, and any
 * null element aborts with a DeserializationException. Mentions are parsed by the mention document
 * deserializer, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentEntity
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentMention
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetedSentimentEntityDocument(deserializer: Deserializer): TargetedSentimentEntity {
    val builder = TargetedSentimentEntity.Builder()
    val DESCRIPTIVEMENTIONINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DescriptiveMentionIndex"))
    val MENTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Mentions"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(DESCRIPTIVEMENTIONINDEX_DESCRIPTOR)
    descriptorBuilder.field(MENTIONS_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Reads the array element by element, so [2, 0] yields the Int list 2, 0, while
                // [2, null] throws instead of dropping the null.
                DESCRIPTIVEMENTIONINDEX_DESCRIPTOR.index -> builder.descriptiveMentionIndex =
                    deserializer.deserializeList(DESCRIPTIVEMENTIONINDEX_DESCRIPTOR) {
                        // An empty array yields an empty list; a missing key leaves the builder
                        // property untouched.
                        val col0 = mutableListOf<Int>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null, which this list does not
                            // accept.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DescriptiveMentionIndex'.")
                            val el0 = deserializeInt()
                            col0.add(el0)
                        }
                        col0
                    }
                MENTIONS_DESCRIPTOR.index -> builder.mentions =
                    deserializer.deserializeList(MENTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<TargetedSentimentMention>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Mentions'.")
                            // Each mention object is read in full by its own deserializer before
                            // the next element is checked.
                            val el0 = deserializeTargetedSentimentMentionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Null marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied once both lists, if present, have been stored, right before the entity is built.
    builder.correctErrors()
    return builder.build()
}

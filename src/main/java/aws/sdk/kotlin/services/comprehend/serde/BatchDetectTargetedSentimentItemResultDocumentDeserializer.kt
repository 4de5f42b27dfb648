/*
 * Reads one JSON object of a targeted-sentiment batch result into
 * BatchDetectTargetedSentimentItemResult, taking its Entities array and Index integer and skipping
 * any other keys. The caller passes a deserializer positioned at the object. Each entity goes to
 * deserializeTargetedSentimentEntityDocument on that same deserializer, so all reads advance one
 * shared stream.
 */
@file:JvmName("BatchDetectTargetedSentimentItemResultDocumentDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentEntity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDetectTargetedSentimentItemResultDocument(deserializer: Deserializer): BatchDetectTargetedSentimentItemResult {
    val builder = BatchDetectTargetedSentimentItemResult.Builder()
    val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entities"))
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITIES_DESCRIPTOR)
        field(INDEX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENTITIES_DESCRIPTOR.index -> builder.entities =
                    deserializer.deserializeList(ENTITIES_DESCRIPTOR) {
                        val col0 = mutableListOf<TargetedSentimentEntity>()
                        while (hasNextElement()) {
                            // A null array element throws, failing the whole item and the response
                            // that contains it.
                            val el0 = if (nextHasValue()) { deserializeTargetedSentimentEntityDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Entities'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // For example, {"Index":2,"Entities":[]} gives index 2 and an empty entities list.
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied before build, the same step the operation deserializer takes after
    // reading its body.
    builder.correctErrors()
    return builder.build()
}

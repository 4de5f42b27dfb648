/*
 * Reads an EntityRecognizerMetadata object. The per-type list goes element by element to
 * deserializeEntityRecognizerMetadataEntityTypesListItemDocument, the overall metrics object goes
 * to deserializeEntityRecognizerEvaluationMetricsDocument, and the two document counts are read as
 * Ints. Every nested reader runs on the same deserializer, and unknown keys are skipped so the
 * loop stays aligned with the input.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadata
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadataEntityTypesListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEntityRecognizerMetadataDocument(deserializer: Deserializer): EntityRecognizerMetadata {
    val builder = EntityRecognizerMetadata.Builder()
    // This EntityTypes list holds a different item type from the EntityTypes list of the input
    // config, though the JSON key is the same. Which reader runs depends on which object is being
    // parsed.
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityTypes"))
    val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluationMetrics"))
    val NUMBEROFTESTDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfTestDocuments"))
    val NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfTrainedDocuments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYTYPES_DESCRIPTOR)
        field(EVALUATIONMETRICS_DESCRIPTOR)
        field(NUMBEROFTESTDOCUMENTS_DESCRIPTOR)
        field(NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENTITYTYPES_DESCRIPTOR.index -> builder.entityTypes =
                    deserializer.deserializeList(ENTITYTYPES_DESCRIPTOR) {
                        // Items keep the order of the JSON array, and an empty array gives an
                        // empty list rather than an unset field.
                        val col0 = mutableListOf<EntityRecognizerMetadataEntityTypesListItem>()
                        while (hasNextElement()) {
                            // A null entry throws at once, and the metadata read stops there.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EntityTypes'.")
                            val el0 = deserializeEntityRecognizerMetadataEntityTypesListItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializeEntityRecognizerEvaluationMetricsDocument(deserializer)
                NUMBEROFTESTDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTestDocuments = deserializeInt()
                // A repeated count key overwrites the earlier value on the builder.
                NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTrainedDocuments = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

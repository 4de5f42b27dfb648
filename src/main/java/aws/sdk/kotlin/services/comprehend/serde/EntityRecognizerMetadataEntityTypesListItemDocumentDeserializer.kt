/*
 * Reads one entry of a recognizer's per-type metrics list. The nested EvaluationMetrics object
 * goes to deserializeEntityTypesEvaluationMetricsDocument, while the mention count and the type
 * name are read in place, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadataEntityTypesListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEntityRecognizerMetadataEntityTypesListItemDocument(deserializer: Deserializer): EntityRecognizerMetadataEntityTypesListItem {
    val builder = EntityRecognizerMetadataEntityTypesListItem.Builder()
    val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluationMetrics"))
    val NUMBEROFTRAINMENTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfTrainMentions"))
    // Type is a String kind read with deserializeString and not mapped to an enum, so any type
    // name in the response is kept as given.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONMETRICS_DESCRIPTOR)
        field(NUMBEROFTRAINMENTIONS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // This uses the per-type metrics reader, not
                // deserializeEntityRecognizerEvaluationMetricsDocument, though both parse the same
                // three Double keys.
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializeEntityTypesEvaluationMetricsDocument(deserializer)
                NUMBEROFTRAINMENTIONS_DESCRIPTOR.index -> builder.numberOfTrainMentions = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

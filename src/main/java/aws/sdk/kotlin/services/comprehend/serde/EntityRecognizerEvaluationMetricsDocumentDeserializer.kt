/*
 * Reads an object of three Double metrics into an EntityRecognizerEvaluationMetrics builder and
 * builds it. Missing metrics stay unset, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerEvaluationMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEntityRecognizerEvaluationMetricsDocument(deserializer: Deserializer): EntityRecognizerEvaluationMetrics {
    val builder = EntityRecognizerEvaluationMetrics.Builder()
    // All three metrics are Double kinds read with deserializeDouble, so changing a descriptor's
    // kind without changing its read call below would put the two out of step.
    val F1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("F1Score"))
    val PRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Precision"))
    val RECALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Recall"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(F1SCORE_DESCRIPTOR)
        field(PRECISION_DESCRIPTOR)
        field(RECALL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by name in any order. For {"Recall": 0.8, "F1Score": 0.75}, recall and
        // f1Score are set and precision stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                F1SCORE_DESCRIPTOR.index -> builder.f1Score = deserializeDouble()
                PRECISION_DESCRIPTOR.index -> builder.precision = deserializeDouble()
                RECALL_DESCRIPTOR.index -> builder.recall = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

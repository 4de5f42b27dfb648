/*
 * Reads the four averaged scores of a flywheel model into a FlywheelModelEvaluationMetrics builder
 * and builds it. Each score is a Double keyed by name, missing keys stay unset, and unknown keys
 * are skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelModelEvaluationMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlywheelModelEvaluationMetricsDocument(deserializer: Deserializer): FlywheelModelEvaluationMetrics {
    val builder = FlywheelModelEvaluationMetrics.Builder()
    // Each descriptor's kind is Double to match the deserializeDouble call for it below, and the
    // JSON names must match the wire keys exactly.
    val AVERAGEACCURACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("AverageAccuracy"))
    val AVERAGEF1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("AverageF1Score"))
    val AVERAGEPRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("AveragePrecision"))
    val AVERAGERECALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("AverageRecall"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVERAGEACCURACY_DESCRIPTOR)
        field(AVERAGEF1SCORE_DESCRIPTOR)
        field(AVERAGEPRECISION_DESCRIPTOR)
        field(AVERAGERECALL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Dispatch is by key, not position. For {"AverageRecall": 0.9, "AverageAccuracy":
            // 0.7}, only averageRecall and averageAccuracy are set, and a repeated key keeps its
            // last value.
            when (findNextFieldIndex()) {
                AVERAGEACCURACY_DESCRIPTOR.index -> builder.averageAccuracy = deserializeDouble()
                AVERAGEF1SCORE_DESCRIPTOR.index -> builder.averageF1Score = deserializeDouble()
                AVERAGEPRECISION_DESCRIPTOR.index -> builder.averagePrecision = deserializeDouble()
                AVERAGERECALL_DESCRIPTOR.index -> builder.averageRecall = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

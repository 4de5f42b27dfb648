/*
 * Reads ClassifierMetadata from JSON: three counts as Int and a nested EvaluationMetrics object.
 * The nested object is handed to the evaluation-metrics reader on the same Deserializer, so it is
 * consumed in place before this loop looks for the next key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ClassifierMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClassifierMetadataDocument(deserializer: Deserializer): ClassifierMetadata {
    val builder = ClassifierMetadata.Builder()
    val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluationMetrics"))
    val NUMBEROFLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfLabels"))
    val NUMBEROFTESTDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfTestDocuments"))
    val NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfTrainedDocuments"))
    // Registering the four descriptors here is what allows findNextFieldIndex to map their keys;
    // unregistered keys are skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONMETRICS_DESCRIPTOR)
        field(NUMBEROFLABELS_DESCRIPTOR)
        field(NUMBEROFTESTDOCUMENTS_DESCRIPTOR)
        field(NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader runs its own struct loop to the inner closing brace, so
                // control returns here positioned after EvaluationMetrics.
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializeClassifierEvaluationMetricsDocument(deserializer)
                NUMBEROFLABELS_DESCRIPTOR.index -> builder.numberOfLabels = deserializeInt()
                NUMBEROFTESTDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTestDocuments = deserializeInt()
                // An absent count stays unset on the builder, which is distinct from a reported 0.
                NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTrainedDocuments = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

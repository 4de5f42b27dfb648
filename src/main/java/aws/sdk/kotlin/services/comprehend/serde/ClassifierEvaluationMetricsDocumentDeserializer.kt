/*
 * Reads a classifier's evaluation scores from a JSON object into ClassifierEvaluationMetrics.
 * Eight descriptors, all of kind Double, are registered in one object descriptor. The loop asks
 * the deserializer for the next known key, assigns the matching builder field and skips anything
 * else until the object ends. ClassifierMetadata's reader calls this for its EvaluationMetrics
 * field on the shared stream.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ClassifierEvaluationMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the classifier's test scores; a metric absent from the input stays unset.
 */
internal fun deserializeClassifierEvaluationMetricsDocument(deserializer: Deserializer): ClassifierEvaluationMetrics {
    val builder = ClassifierEvaluationMetrics.Builder()
    // Each JSON key name here must match the wire exactly, case included; a misspelled name would
    // send that score to skipValue and leave it unset.
    val ACCURACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Accuracy"))
    val F1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("F1Score"))
    val HAMMINGLOSS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("HammingLoss"))
    val MICROF1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MicroF1Score"))
    val MICROPRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MicroPrecision"))
    val MICRORECALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MicroRecall"))
    val PRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Precision"))
    val RECALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Recall"))
    // Keys may arrive in any order, because the when below matches each key by its descriptor
    // index, not by its position in the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCURACY_DESCRIPTOR)
        field(F1SCORE_DESCRIPTOR)
        field(HAMMINGLOSS_DESCRIPTOR)
        field(MICROF1SCORE_DESCRIPTOR)
        field(MICROPRECISION_DESCRIPTOR)
        field(MICRORECALL_DESCRIPTOR)
        field(PRECISION_DESCRIPTOR)
        field(RECALL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCURACY_DESCRIPTOR.index -> builder.accuracy = deserializeDouble()
                F1SCORE_DESCRIPTOR.index -> builder.f1Score = deserializeDouble()
                // A repeated key, such as two HammingLoss entries, keeps the last value read,
                // since each branch plainly assigns.
                HAMMINGLOSS_DESCRIPTOR.index -> builder.hammingLoss = deserializeDouble()
                MICROF1SCORE_DESCRIPTOR.index -> builder.microF1Score = deserializeDouble()
                MICROPRECISION_DESCRIPTOR.index -> builder.microPrecision = deserializeDouble()
                MICRORECALL_DESCRIPTOR.index -> builder.microRecall = deserializeDouble()
                PRECISION_DESCRIPTOR.index -> builder.precision = deserializeDouble()
                RECALL_DESCRIPTOR.index -> builder.recall = deserializeDouble()
                // Reaching the end of the object is the only exit; an empty object {} ends here at
                // once and leaves all eight scores unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

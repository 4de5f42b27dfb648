/*
 * Reads a SentimentScore object whose Mixed, Negative, Neutral and Positive keys each hold a
 * number, storing each as a Float on a builder. deserializeMentionSentimentDocument calls it for
 * the nested SentimentScore value and shares the same deserializer, so reading resumes after this
 * object closes.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SentimentScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSentimentScoreDocument(deserializer: Deserializer): SentimentScore {
    val builder = SentimentScore.Builder()
    val MIXED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Mixed"))
    val NEGATIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Negative"))
    val NEUTRAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Neutral"))
    val POSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Positive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MIXED_DESCRIPTOR)
        field(NEGATIVE_DESCRIPTOR)
        field(NEUTRAL_DESCRIPTOR)
        field(POSITIVE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key maps to its own builder property, so keys may arrive in any order and any
            // subset may be missing; for {"Positive":0.9,"Negative":0.1}, positive becomes 0.9,
            // negative becomes 0.1, and mixed and neutral are left untouched.
            when (findNextFieldIndex()) {
                MIXED_DESCRIPTOR.index -> builder.mixed = deserializeFloat()
                NEGATIVE_DESCRIPTOR.index -> builder.negative = deserializeFloat()
                NEUTRAL_DESCRIPTOR.index -> builder.neutral = deserializeFloat()
                POSITIVE_DESCRIPTOR.index -> builder.positive = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Turns one JSON object into a MentionSentiment. It registers the Sentiment and SentimentScore
 * fields on an object descriptor and walks the object's keys, filling a builder. The nested score
 * object goes to deserializeSentimentScoreDocument on the same deserializer, and correctErrors and
 * build run last.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.MentionSentiment
import aws.sdk.kotlin.services.comprehend.model.SentimentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMentionSentimentDocument(deserializer: Deserializer): MentionSentiment {
    val builder = MentionSentiment.Builder()
    val SENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Sentiment"))
    val SENTIMENTSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SentimentScore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENTIMENT_DESCRIPTOR)
        field(SENTIMENTSCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string, so deserializeString reads it and
                // SentimentType.fromValue converts it; for example "Sentiment": "NEUTRAL" passes
                // "NEUTRAL" to fromValue.
                SENTIMENT_DESCRIPTOR.index -> builder.sentiment = SentimentType.fromValue(deserializeString())
                SENTIMENTSCORE_DESCRIPTOR.index -> builder.sentimentScore = deserializeSentimentScoreDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one batch sentiment result object: Index as an integer, Sentiment through
 * SentimentType.fromValue, and SentimentScore as a nested object via
 * deserializeSentimentScoreDocument. Other keys are skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.SentimentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDetectSentimentItemResultDocument(deserializer: Deserializer): BatchDetectSentimentItemResult {
    val builder = BatchDetectSentimentItemResult.Builder()
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val SENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Sentiment"))
    val SENTIMENTSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SentimentScore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(SENTIMENT_DESCRIPTOR)
        field(SENTIMENTSCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                // A sentiment string outside the four known values becomes
                // SentimentType.SdkUnknown rather than an error; for example, "UNKNOWN_X" keeps
                // that text.
                SENTIMENT_DESCRIPTOR.index -> builder.sentiment = SentimentType.fromValue(deserializeString())
                // The nested reader consumes the whole SentimentScore object, so the outer loop
                // resumes at the next key of this result.
                SENTIMENTSCORE_DESCRIPTOR.index -> builder.sentimentScore = deserializeSentimentScoreDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read; a field missing from the payload stays unset on the builder
    // unless correctErrors changes it.
    builder.correctErrors()
    return builder.build()
}

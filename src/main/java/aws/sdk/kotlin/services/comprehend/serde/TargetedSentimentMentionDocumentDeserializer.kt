/*
 * Reads one targeted sentiment mention from a JSON object into a TargetedSentimentMention: offsets
 * as Int, GroupScore and Score as Float, Text as a string and Type as an enum string. The nested
 * MentionSentiment object goes through deserializeMentionSentimentDocument, which in turn reads
 * SentimentScore, so three levels of object are read from one deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentEntityType
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentMention
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetedSentimentMentionDocument(deserializer: Deserializer): TargetedSentimentMention {
    val builder = TargetedSentimentMention.Builder()
    val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BeginOffset"))
    val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndOffset"))
    val GROUPSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("GroupScore"))
    val MENTIONSENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MentionSentiment"))
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Score"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // Seven descriptors are registered, one for each branch of the when below; a key not listed
    // here reaches the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINOFFSET_DESCRIPTOR)
        field(ENDOFFSET_DESCRIPTOR)
        field(GROUPSCORE_DESCRIPTOR)
        field(MENTIONSENTIMENT_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                GROUPSCORE_DESCRIPTOR.index -> builder.groupScore = deserializeFloat()
                // The nested reader takes the same deserializer and consumes the MentionSentiment
                // object to its closing brace before this loop continues.
                MENTIONSENTIMENT_DESCRIPTOR.index -> builder.mentionSentiment = deserializeMentionSentimentDocument(deserializer)
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                // Type is converted with TargetedSentimentEntityType.fromValue; for example
                // "Type":"PERSON" passes "PERSON".
                TYPE_DESCRIPTOR.index -> builder.type = TargetedSentimentEntityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

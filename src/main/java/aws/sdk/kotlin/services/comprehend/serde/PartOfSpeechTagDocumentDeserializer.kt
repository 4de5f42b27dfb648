/*
 * Builds a PartOfSpeechTag from a JSON object with a numeric Score and a string Tag; this is the
 * nested PartOfSpeech value that deserializeSyntaxTokenDocument hands over.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PartOfSpeechTag
import aws.sdk.kotlin.services.comprehend.model.PartOfSpeechTagType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePartOfSpeechTagDocument(deserializer: Deserializer): PartOfSpeechTag {
    val builder = PartOfSpeechTag.Builder()
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Score"))
    val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCORE_DESCRIPTOR)
        field(TAG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Score is registered as SerialKind.Float and read with deserializeFloat, so a
                // value such as 0.98 lands on the builder as a Float.
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                // Tag is read as a plain string and mapped through PartOfSpeechTagType.fromValue.
                TAG_DESCRIPTOR.index -> builder.tag = PartOfSpeechTagType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

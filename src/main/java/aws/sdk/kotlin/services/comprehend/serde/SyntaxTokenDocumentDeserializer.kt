/*
 * Reads one syntax token from a JSON object: integer BeginOffset, EndOffset and TokenId, a string
 * Text, and a nested PartOfSpeech object. The nested object is delegated to
 * deserializePartOfSpeechTagDocument on the same deserializer before the loop moves on to the next
 * key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SyntaxToken
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SyntaxToken object; absent fields stay unset on the builder.
 */
internal fun deserializeSyntaxTokenDocument(deserializer: Deserializer): SyntaxToken {
    val builder = SyntaxToken.Builder()
    val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BeginOffset"))
    val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndOffset"))
    val PARTOFSPEECH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PartOfSpeech"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TokenId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINOFFSET_DESCRIPTOR)
        field(ENDOFFSET_DESCRIPTOR)
        field(PARTOFSPEECH_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
        field(TOKENID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Offsets and TokenId are read as Int with deserializeInt; for
                // {"Text":"cats","BeginOffset":4,"EndOffset":8}, text is "cats", beginOffset is 4
                // and endOffset is 8, stored as given.
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                // The nested call consumes the whole PartOfSpeech object, so the outer
                // findNextFieldIndex resumes at the key after it.
                PARTOFSPEECH_DESCRIPTOR.index -> builder.partOfSpeech = deserializePartOfSpeechTagDocument(deserializer)
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                TOKENID_DESCRIPTOR.index -> builder.tokenId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

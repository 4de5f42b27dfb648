/*
 * Reads one BatchDetectSyntaxItemResult object from a deserializer shared with its caller. It sets
 * Index from an integer and fills SyntaxTokens from a list, each element of which is parsed by
 * deserializeSyntaxTokenDocument on that same deserializer. The struct loop stops at the end of
 * this object, so the caller can go on reading after it.
 */
@file:JvmName("BatchDetectSyntaxItemResultDocumentDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxItemResult
import aws.sdk.kotlin.services.comprehend.model.SyntaxToken
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDetectSyntaxItemResultDocument(deserializer: Deserializer): BatchDetectSyntaxItemResult {
    val builder = BatchDetectSyntaxItemResult.Builder()
    // The descriptors are recreated on each call, so every object read here builds its own set.
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val SYNTAXTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SyntaxTokens"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(SYNTAXTOKENS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped, and the loop ends when no field remains. A field that is
            // absent from the JSON is never assigned on the builder.
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                SYNTAXTOKENS_DESCRIPTOR.index -> builder.syntaxTokens =
                    deserializer.deserializeList(SYNTAXTOKENS_DESCRIPTOR) {
                        val col0 = mutableListOf<SyntaxToken>()
                        while (hasNextElement()) {
                            // A null token entry fails the whole parse rather than being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SyntaxTokens'.")
                            val el0 = deserializeSyntaxTokenDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build for every result, including an object that has neither
    // field.
    builder.correctErrors()
    return builder.build()
}

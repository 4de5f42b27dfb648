/*
 * Reads one batch item result: an Index integer and a Languages array. Each element of the array
 * is parsed by deserializeDominantLanguageDocument on the same deserializer. Keys are handled in
 * any order and unknown ones are skipped; correctErrors runs once the object is fully read, then
 * build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageItemResult
import aws.sdk.kotlin.services.comprehend.model.DominantLanguage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one result object; absent fields stay unset on the builder.
 */
internal fun deserializeBatchDetectDominantLanguageItemResultDocument(deserializer: Deserializer): BatchDetectDominantLanguageItemResult {
    val builder = BatchDetectDominantLanguageItemResult.Builder()
    // findNextFieldIndex reports keys by these descriptors' indexes, which is why both are
    // registered in OBJ_DESCRIPTOR.
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val LANGUAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Languages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(LANGUAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the number as given; no bound or sign check is made here.
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                LANGUAGES_DESCRIPTOR.index -> builder.languages =
                    deserializer.deserializeList(LANGUAGES_DESCRIPTOR) {
                        val col0 = mutableListOf<DominantLanguage>()
                        while (hasNextElement()) {
                            // A null element fails the whole result instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Languages'.")
                            // Each element is a nested object read by its own deserializer
                            // function. That function consumes the whole object before the loop
                            // asks hasNextElement again.
                            val el0 = deserializeDominantLanguageDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Ends the loop when no keys remain; the else branch skips values under
                // unrecognised keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every key is read, so any adjustment it makes sees the full set of parsed
    // fields.
    builder.correctErrors()
    return builder.build()
}

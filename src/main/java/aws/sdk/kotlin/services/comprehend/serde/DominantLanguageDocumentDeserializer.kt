/*
 * Reads one DominantLanguage JSON object, made of a language code string and a Float score, into
 * its model, skipping unknown keys until the object closes.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DominantLanguage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDominantLanguageDocument(deserializer: Deserializer): DominantLanguage {
    val builder = DominantLanguage.Builder()
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LanguageCode"))
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Score"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANGUAGECODE_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The wire carries a plain string here, not a LanguageCode value.
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = deserializeString()
                // Score is read as a Float, so a value like 0.1 is held at single precision rather
                // than the Double used by the classifier metrics reader.
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                // End of the object; an absent Score stays unset on the builder rather than
                // defaulting to 0.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

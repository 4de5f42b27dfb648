/*
 * Reads a DocumentReaderConfig JSON object: two enum keys converted from their wire strings and a
 * FeatureTypes array whose string elements are each converted to DocumentReadFeatureTypes. It
 * mirrors serializeDocumentReaderConfigDocument, which writes the same three keys. The classifier
 * input-data reader calls it for nested configs.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentReadAction
import aws.sdk.kotlin.services.comprehend.model.DocumentReadFeatureTypes
import aws.sdk.kotlin.services.comprehend.model.DocumentReadMode
import aws.sdk.kotlin.services.comprehend.model.DocumentReaderConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDocumentReaderConfigDocument(deserializer: Deserializer): DocumentReaderConfig {
    val builder = DocumentReaderConfig.Builder()
    val DOCUMENTREADACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentReadAction"))
    val DOCUMENTREADMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentReadMode"))
    val FEATURETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FeatureTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTREADACTION_DESCRIPTOR)
        field(DOCUMENTREADMODE_DESCRIPTOR)
        field(FEATURETYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Unlike the serializer, which always writes DocumentReadAction, this reader
                // leaves it unset when the key is missing.
                DOCUMENTREADACTION_DESCRIPTOR.index -> builder.documentReadAction = DocumentReadAction.fromValue(deserializeString())
                DOCUMENTREADMODE_DESCRIPTOR.index -> builder.documentReadMode = DocumentReadMode.fromValue(deserializeString())
                FEATURETYPES_DESCRIPTOR.index -> builder.featureTypes =
                    deserializer.deserializeList(FEATURETYPES_DESCRIPTOR) {
                        // The list is created fresh each time the key appears, so duplicate keys
                        // replace rather than merge.
                        val col0 = mutableListOf<DocumentReadFeatureTypes>()
                        while (hasNextElement()) {
                            // A null array element stops the read with DeserializationException,
                            // while an empty array yields an empty list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FeatureTypes'.")
                            // Each element is a bare string, so the conversion happens inline
                            // rather than through a nested object reader.
                            val el0 = DocumentReadFeatureTypes.fromValue(deserializeString())
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads DocumentClassifierInputDataConfig from JSON and hands its nested parts to other readers on
 * the same Deserializer. AugmentedManifests elements go to the augmented-manifest reader,
 * DocumentReaderConfig to the document-reader reader and Documents to the
 * DocumentClassifierDocuments reader. Enum keys are read as strings and converted, plain strings
 * are assigned directly, and unknown keys are skipped until the object closes.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierDataFormat
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierDocumentTypeFormat
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierInputDataConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the training input of a document classifier as the service reports it back.
 */
internal fun deserializeDocumentClassifierInputDataConfigDocument(deserializer: Deserializer): DocumentClassifierInputDataConfig {
    val builder = DocumentClassifierInputDataConfig.Builder()
    val AUGMENTEDMANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AugmentedManifests"))
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataFormat"))
    val DOCUMENTREADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentReaderConfig"))
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Documents"))
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentType"))
    val LABELDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelDelimiter"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TestS3Uri"))
    // Eight keys are registered; any input key outside this set, even one valid elsewhere in the
    // service, reaches skipValue and is lost.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUGMENTEDMANIFESTS_DESCRIPTOR)
        field(DATAFORMAT_DESCRIPTOR)
        field(DOCUMENTREADERCONFIG_DESCRIPTOR)
        field(DOCUMENTS_DESCRIPTOR)
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(LABELDELIMITER_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
        field(TESTS3URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUGMENTEDMANIFESTS_DESCRIPTOR.index -> builder.augmentedManifests =
                    deserializer.deserializeList(AUGMENTEDMANIFESTS_DESCRIPTOR) {
                        // A fresh list is built for each occurrence, so a second
                        // AugmentedManifests key replaces the first list rather than appending to
                        // it.
                        val col0 = mutableListOf<AugmentedManifestsListItem>()
                        while (hasNextElement()) {
                            // A null entry in the array aborts the whole read with
                            // DeserializationException. An empty array gives an empty list, which
                            // differs from an absent key that leaves the field unset.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AugmentedManifests'.")
                            // Each element is an object read in place by the shared Deserializer,
                            // so the loop resumes at the next array entry afterwards.
                            val el0 = deserializeAugmentedManifestsListItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                DATAFORMAT_DESCRIPTOR.index -> builder.dataFormat = DocumentClassifierDataFormat.fromValue(deserializeString())
                // DocumentReaderConfig and Documents are nested objects, each fully consumed by
                // its own reader before this loop asks for the next key.
                DOCUMENTREADERCONFIG_DESCRIPTOR.index -> builder.documentReaderConfig = deserializeDocumentReaderConfigDocument(deserializer)
                DOCUMENTS_DESCRIPTOR.index -> builder.documents = deserializeDocumentClassifierDocumentsDocument(deserializer)
                // DataFormat and DocumentType use separate enum types, each converted from the
                // wire string with its own fromValue.
                DOCUMENTTYPE_DESCRIPTOR.index -> builder.documentType = DocumentClassifierDocumentTypeFormat.fromValue(deserializeString())
                LABELDELIMITER_DESCRIPTOR.index -> builder.labelDelimiter = deserializeString()
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                TESTS3URI_DESCRIPTOR.index -> builder.testS3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an AugmentedManifestsListItem by walking its keys in whatever order
 * they arrive. It stores each recognised field on a builder and skips the rest. Enum fields go
 * through fromValue, AttributeNames is read element by element, and correctErrors runs after the
 * object is consumed and before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsDocumentTypeFormat
import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.sdk.kotlin.services.comprehend.model.Split
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAugmentedManifestsListItemDocument(deserializer: Deserializer): AugmentedManifestsListItem {
    val builder = AugmentedManifestsListItem.Builder()
    // These descriptors are rebuilt on every call. findNextFieldIndex reports a key as the index
    // of the descriptor with that serial name, which is why all six are registered in
    // OBJ_DESCRIPTOR.
    val ANNOTATIONDATAS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnnotationDataS3Uri"))
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeNames"))
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentType"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val SOURCEDOCUMENTSS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceDocumentsS3Uri"))
    val SPLIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Split"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONDATAS3URI_DESCRIPTOR)
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
        field(SOURCEDOCUMENTSS3URI_DESCRIPTOR)
        field(SPLIT_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null. A repeated key is read again, and its later
    // value overwrites the earlier one on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANNOTATIONDATAS3URI_DESCRIPTOR.index -> builder.annotationDataS3Uri = deserializeString()
                ATTRIBUTENAMES_DESCRIPTOR.index -> builder.attributeNames =
                    deserializer.deserializeList(ATTRIBUTENAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element fails the whole item with DeserializationException
                            // instead of being dropped, so ["a", null] never yields a one-element
                            // list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AttributeNames'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // An unrecognised string such as "Foo" is kept as SdkUnknown("Foo") rather than
                // failing the read.
                DOCUMENTTYPE_DESCRIPTOR.index -> builder.documentType = AugmentedManifestsDocumentTypeFormat.fromValue(deserializeString())
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                SOURCEDOCUMENTSS3URI_DESCRIPTOR.index -> builder.sourceDocumentsS3Uri = deserializeString()
                SPLIT_DESCRIPTOR.index -> builder.split = Split.fromValue(deserializeString())
                // null means no keys remain. The else branch skips the value under any
                // unrecognised key, so extra response fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

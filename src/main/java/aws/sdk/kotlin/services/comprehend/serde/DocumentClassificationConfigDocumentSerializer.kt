package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassificationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DocumentClassificationConfig as a JSON object, using the same Labels and Mode
 * descriptors as the reader and emitting only the fields that are non-null.
 */
fun serializeDocumentClassificationConfigDocument(serializer: Serializer, input: DocumentClassificationConfig) {
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Labels"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELS_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Mode is written as its string value and comes before Labels. The reader matches fields
        // by index, so this order does not matter to it.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        // A null labels list leaves out the key entirely, while an empty list writes an empty
        // array.
        if (input.labels != null) {
            listField(LABELS_DESCRIPTOR) {
                for (el0 in input.labels) {
                    serializeString(el0)
                }
            }
        }
    }
}

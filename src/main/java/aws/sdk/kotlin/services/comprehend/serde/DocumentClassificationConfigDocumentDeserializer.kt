/*
 * Reads a JSON object into a DocumentClassificationConfig. The Labels and Mode descriptors are
 * built on every call and grouped into one object descriptor. A loop then asks the deserializer
 * for the next known field index, fills the matching builder property, and builds the result once
 * no fields remain.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassificationConfig
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentClassificationConfigDocument(deserializer: Deserializer): DocumentClassificationConfig {
    val builder = DocumentClassificationConfig.Builder()
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Labels"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELS_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and unknown keys are skipped so that extra data does not
        // break parsing. A null index means the object has ended.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LABELS_DESCRIPTOR.index -> builder.labels = deserializer.deserializeList(LABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are consumed but dropped, so ["a", null, "b"] yields
                        // labels ["a", "b"].
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // The mode string is mapped through fromValue, so what happens to an unrecognised
                // value depends on that method.
                MODE_DESCRIPTOR.index -> builder.mode = DocumentClassifierMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

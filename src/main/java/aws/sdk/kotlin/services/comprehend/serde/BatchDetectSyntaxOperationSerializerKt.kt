/*
 * Encodes a BatchDetectSyntaxRequest as a JSON object with LanguageCode and TextList members and
 * returns the bytes used as the request body.
 */
@file:JvmName("BatchDetectSyntaxOperationSerializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetectSyntaxOperationBody(context: ExecutionContext, input: BatchDetectSyntaxRequest): ByteArray {
    val serializer = JsonSerializer()
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val TEXTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TextList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANGUAGECODE_DESCRIPTOR)
        field(TEXTLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out instead of being written as JSON null, and the enum is written
        // by its string value.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        if (input.textList != null) {
            listField(TEXTLIST_DESCRIPTOR) {
                // Each text entry becomes one JSON string, in list order. For example, textList
                // ["a","b"] gives "TextList":["a","b"], and an empty list still writes an empty
                // array.
                for (el0 in input.textList) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Writes a BatchDetectSentimentRequest as a JSON object with LanguageCode and TextList keys and
 * returns the resulting bytes for the request body.
 */
@file:JvmName("BatchDetectSentimentOperationSerializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetectSentimentOperationBody(context: ExecutionContext, input: BatchDetectSentimentRequest): ByteArray {
    val serializer = JsonSerializer()

    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val TEXTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TextList"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANGUAGECODE_DESCRIPTOR)
        field(TEXTLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null language code is left out rather than written as null. A present one is written
        // as the string from its value property.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        // A non-null but empty textList still writes TextList as an empty array. Each text is
        // written as a string, in list order.
        if (input.textList != null) {
            listField(TEXTLIST_DESCRIPTOR) {
                for (el0 in input.textList) {
                    serializeString(el0)
                }
            }
        }

    }

    return serializer.toByteArray()
}

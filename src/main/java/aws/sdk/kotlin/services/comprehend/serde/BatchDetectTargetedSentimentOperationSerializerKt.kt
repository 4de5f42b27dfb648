/*
 * Encodes a request's LanguageCode and TextList as one JSON object and returns the serialized
 * bytes. The operation serializer uses these bytes as the request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetectTargetedSentimentOperationBody(context: ExecutionContext, input: BatchDetectTargetedSentimentRequest): ByteArray {
    val serializer = JsonSerializer()
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val TEXTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TextList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANGUAGECODE_DESCRIPTOR)
        field(TEXTLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the JSON object, not written as null. The enum is written as
        // its string value.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        // Each text is written as a JSON string in list order. An empty but non-null list still
        // emits a TextList key.
        input.textList?.let {listField(TEXTLIST_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
            }
            return serializer.toByteArray()
            }

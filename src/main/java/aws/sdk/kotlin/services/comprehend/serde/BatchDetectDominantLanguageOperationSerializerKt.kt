/*
 * Writes the request's TextList as a JSON object holding one array of strings and returns the
 * bytes for the request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetectDominantLanguageOperationBody(context: ExecutionContext, input: BatchDetectDominantLanguageRequest) : ByteArray{
    val serializer = JsonSerializer()
    val TEXTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TextList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEXTLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null textList the key is left out entirely, while an empty list still writes the
        // key with an empty array.
        if (input.textList != null) {
            listField(TEXTLIST_DESCRIPTOR) {
                // Strings are written in list order, one array element each.
                for (el0 in input.textList) {
                    serializeString(el0)
                }
            }
        }
    }
    // The serializer is local to this call, so each request gets its own bytes.
    return serializer.toByteArray()
}

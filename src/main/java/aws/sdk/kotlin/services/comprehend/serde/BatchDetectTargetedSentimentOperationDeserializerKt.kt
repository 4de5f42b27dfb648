/*
 * Holds the two JSON decoding steps that the operation deserializer calls. One maps a failed
 * response to a typed exception and throws it. The other reads the ErrorList and ResultList of a
 * successful body into the response builder. Error decoding first parses a code and message, then
 * hands the call to the deserializer for that code. Body decoding walks the object's keys by
 * descriptor index and builds each list element with a per-item document reader.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentResponse
import aws.sdk.kotlin.services.comprehend.model.BatchItemError
import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwBatchDetectTargetedSentimentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata step all receive a call whose response is
    // wrapped with the given payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed from the headers and payload, a generic
        // ComprehendException wrapping the cause is thrown, with metadata taken from the response
        // but no error details.
        throw ComprehendException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code not listed, or no code at all, falls to the else branch and gives a generic
    // ComprehendException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "BatchSizeLimitExceededException" -> BatchSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Metadata built from the parsed details is attached to typed and generic exceptions alike
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchDetectTargetedSentimentOperationBody(builder: BatchDetectTargetedSentimentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorList"))
    val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORLIST_DESCRIPTOR)
        field(RESULTLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. Keys
        // with no matching descriptor hit skipValue and are ignored, so extra fields do not fail
        // decoding.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Each match assigns the builder field anew, so if a key repeats, the later list
                // replaces the earlier one.
                ERRORLIST_DESCRIPTOR.index -> builder.errorList =
                    deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchItemError>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected with a
                            // DeserializationException instead of being stored; the ResultList
                            // branch below does the same.
                            val el0 = if (nextHasValue()) { deserializeBatchItemErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                RESULTLIST_DESCRIPTOR.index -> builder.resultList =
                    deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchDetectTargetedSentimentItemResult>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeBatchDetectTargetedSentimentItemResultDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResultList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

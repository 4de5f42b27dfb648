/*
 * Handles the body-level part of the batch syntax reply. throwBatchDetectSyntaxError turns an
 * error reply into a thrown exception, picking a modeled type by its error code.
 * deserializeBatchDetectSyntaxOperationBody reads a success body's ErrorList and ResultList arrays
 * into the response builder. Both read the same raw payload the HTTP deserializer hands in. Each
 * array element is parsed by the per-document deserializers for BatchItemError and
 * BatchDetectSyntaxItemResult.
 */
@file:JvmName("BatchDetectSyntaxOperationDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxResponse
import aws.sdk.kotlin.services.comprehend.model.BatchItemError
import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * The Nothing return type lets callers treat the call as terminating, because every path through
 * it ends in a throw.
 */
internal fun throwBatchDetectSyntaxError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Attaches the buffered payload to the response, so the per-code deserializers given
    // wrappedCall see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed, a ComprehendException is thrown with the
    // parse failure as its cause, and its metadata is set from the response without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the service error code to its modeled exception; unknown codes fall back to the base exception
    val ex = when (errorDetails.code) {
        "BatchSizeLimitExceededException" -> BatchSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Attaches the response and parsed error details to whichever exception was chosen, so modeled
    // and fallback types carry the same metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchDetectSyntaxOperationBody(builder: BatchDetectSyntaxResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Registering these descriptors in OBJ_DESCRIPTOR gives each one the index that
    // findNextFieldIndex reports when its JSON key is met.
    val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorList"))
    val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORLIST_DESCRIPTOR)
        field(RESULTLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more keys, and any key other than the two lists
            // is skipped, so extra body fields are tolerated.
            when (findNextFieldIndex()) {
                ERRORLIST_DESCRIPTOR.index -> builder.errorList =
                    deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchItemError>()
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole deserialization
                            // instead of being dropped. For example, [{...}, null] throws on the
                            // second element.
                            val el0 = if (nextHasValue()) { deserializeBatchItemErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                RESULTLIST_DESCRIPTOR.index -> builder.resultList =
                    deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchDetectSyntaxItemResult>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeBatchDetectSyntaxItemResultDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResultList'.") }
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

/*
 * Holds the two helpers the sentiment response deserializer calls: one turns a failed response
 * into a typed exception and throws it, and the other reads a successful JSON body into the
 * response builder. The error path first parses the error code and message. It then picks a
 * per-error deserializer by that code, or falls back to a plain ComprehendException for any other
 * code. The body path walks the top-level JSON object key by key, filling the error and result
 * lists.
 */
@file:JvmName("BatchDetectSentimentOperationDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentResponse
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

internal fun throwBatchDetectSentimentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back into the response so that the copied call passed to each
    // per-error deserializer, and the metadata step, carry the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic ComprehendException is thrown with the parse
    // failure as its cause, and null is passed where error details would go.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = ComprehendException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Codes are matched as exact strings. For example, the code "InvalidRequestException" goes to
    // its own deserializer, while any code not listed yields a ComprehendException that carries
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "BatchSizeLimitExceededException" -> BatchSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Attach AWS specific metadata to the failure
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeBatchDetectSentimentOperationBody(builder: BatchDetectSentimentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on every call, and the indexes they hold are what the when below
    // compares against findNextFieldIndex.
    val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorList"))
    val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultList"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORLIST_DESCRIPTOR)
        field(RESULTLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the object.
            // Keys that match neither descriptor are skipped, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                ERRORLIST_DESCRIPTOR.index -> builder.errorList =
                    deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchItemError>()
                        while (hasNextElement()) {
                            // A null element is rejected with a DeserializationException rather
                            // than being added to the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.")
                            val el0 = deserializeBatchItemErrorDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // If the ResultList key appears twice, the later list replaces the earlier one on
                // the builder.
                RESULTLIST_DESCRIPTOR.index -> builder.resultList =
                    deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchDetectSentimentItemResult>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResultList'.")
                            val el0 = deserializeBatchDetectSentimentItemResultDocument(deserializer)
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

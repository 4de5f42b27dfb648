/*
 * Holds the two parsing paths for the batch dominant-language call, both called from the operation
 * deserializer. The error path runs for non-success statuses:
 * throwBatchDetectDominantLanguageError reads the error code from headers and body, sends four
 * known codes to their modeled exception deserializers, and otherwise throws a generic
 * ComprehendException. deserializeBatchDetectDominantLanguageOperationBody streams the JSON
 * success body into the response builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageResponse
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
 * The return type Nothing means every path ends in a throw, which the caller relies on to skip the
 * success path.
 */
internal fun throwBatchDetectDominantLanguageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around them and a
    // copy of the call carries it. The per-code deserializers then get a call whose body holds the
    // same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If headers or body can't be parsed as an error, no parsed details exist, so metadata is
        // set with null details and the parse failure is kept as the cause.
        throw ComprehendException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes become modeled exceptions.
    when (errorDetails.code) {
        "BatchSizeLimitExceededException" -> {
            // For example, the code "BatchSizeLimitExceededException" lands here, and its
            // deserializer reads the same payload a second time.
            val ex = BatchSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "TextSizeLimitExceededException" -> {
            val ex = TextSizeLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // Any code not matched above ends here as a generic ComprehendException carrying the parsed
    // message.
    val ex = ComprehendException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys are matched by descriptor index, so their order in the JSON doesn't matter. A missing
 * ErrorList or ResultList leaves the matching builder field unset.
 */
internal fun deserializeBatchDetectDominantLanguageOperationBody(builder: BatchDetectDominantLanguageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and their JSON names must match the keys the service
    // sends.
    val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorList"))
    val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResultList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORLIST_DESCRIPTOR)
        field(RESULTLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Unknown keys are
        // passed over with skipValue, so extra fields don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORLIST_DESCRIPTOR.index -> {
                    builder.errorList = deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchItemError>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than stored, so the
                            // list never holds nulls.
                            val el0 = if (nextHasValue()) { deserializeBatchItemErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                RESULTLIST_DESCRIPTOR.index -> {
                    builder.resultList = deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchDetectDominantLanguageItemResult>()
                        while (hasNextElement()) {
                            // The same rule applies to ResultList: a null element throws instead
                            // of being added.
                            val el0 = if (nextHasValue()) { deserializeBatchDetectDominantLanguageItemResultDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResultList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles a ListDatasets response in two ways. throwListDatasetsError turns an error response into
 * a thrown exception: it parses the error code, picks an exception deserializer by that code, and
 * attaches response metadata before throwing. deserializeListDatasetsOperationBody fills a
 * ListDatasetsResponse builder from a success body, reading the dataset list element by element
 * through deserializeDatasetPropertiesDocument and the paging token as a string.
 */
@file:JvmName("ListDatasetsOperationDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DatasetProperties
import aws.sdk.kotlin.services.comprehend.model.ListDatasetsResponse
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
 * Returns Nothing, because every path ends in a throw: either the parse failure or the mapped
 * exception.
 */
internal fun throwListDatasetsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Builds a response carrying the bytes already read into payload, plus a copy of the call
    // holding it, so the exception deserializers and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a ComprehendException is thrown with the parse failure
    // as its cause and error metadata set with no details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown codes fall back to the base exception.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFilterException" -> InvalidFilterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Applies to every branch, including the fallback, so each thrown exception carries the
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller must build the response
 * afterwards.
 */
internal fun deserializeListDatasetsOperationBody(builder: ListDatasetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASETPROPERTIESLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DatasetPropertiesList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETPROPERTIESLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATASETPROPERTIESLIST_DESCRIPTOR.index -> builder.datasetPropertiesList =
                    deserializer.deserializeList(DATASETPROPERTIESLIST_DESCRIPTOR) {
                        // An empty DatasetPropertiesList array yields an empty list. For [{…},
                        // null], the first element is read and the second throws, so no list is
                        // assigned.
                        val col0 = mutableListOf<DatasetProperties>()
                        while (hasNextElement()) {
                            // A null element fails the page rather than being dropped.
                            val el0 = if (nextHasValue()) { deserializeDatasetPropertiesDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'DatasetPropertiesList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A missing NextToken leaves the builder's nextToken unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

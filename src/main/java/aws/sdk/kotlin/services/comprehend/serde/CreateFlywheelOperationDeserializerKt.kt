/*
 * Turns a failed CreateFlywheel HTTP response into a thrown exception and reads the fields of a
 * successful response body. throwCreateFlywheelError rebuilds the call around the already-read
 * payload and parses the error code and message from the headers and body. It then picks a typed
 * exception deserializer by that code, attaches error metadata and throws.
 * deserializeCreateFlywheelOperationBody fills the response builder with the two ARNs, and the
 * JvmName annotation fixes the JVM class name for these top-level functions.
 */
@file:JvmName("CreateFlywheelOperationDeserializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.CreateFlywheelResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing: every path ends in a throw, so callers can treat a call as
 * terminating.
 */
internal fun throwCreateFlywheelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body bytes were already read into payload, so the response is rewrapped with them; the
    // typed deserializers and the metadata step read from wrappedCall, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape cannot be parsed, a base ComprehendException carrying the cause is
        // thrown, with metadata taken from the response alone since no error details exist.
        throw ComprehendException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown codes fall back to the base exception.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Runs for every branch, the fallback included, so each thrown exception carries the response
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Takes only ActiveModelArn and FlywheelArn from a success body; other keys are skipped and absent
 * ones stay unset.
 */
internal fun deserializeCreateFlywheelOperationBody(builder: CreateFlywheelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIVEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActiveModelArn"))
    val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEMODELARN_DESCRIPTOR)
        field(FLYWHEELARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVEMODELARN_DESCRIPTOR.index -> builder.activeModelArn = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds a KmsKeyValidationException from an HTTP error response. A non-null payload is parsed
 * into the builder by deserializeKmsKeyValidationExceptionError; a null payload leaves every body
 * field unset before correctErrors and build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.KmsKeyValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KmsKeyValidationExceptionDeserializer : HttpDeserializer.NonStreaming<KmsKeyValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsKeyValidationException {
        val builder = KmsKeyValidationException.Builder()
        if (payload != null) {
            deserializeKmsKeyValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

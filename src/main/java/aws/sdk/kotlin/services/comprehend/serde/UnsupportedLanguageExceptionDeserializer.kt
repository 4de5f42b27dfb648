/*
 * Produces an UnsupportedLanguageException from an error response. When a body exists,
 * deserializeUnsupportedLanguageExceptionError fills a new builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.UnsupportedLanguageException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnsupportedLanguageExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedLanguageException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedLanguageException {
        val builder = UnsupportedLanguageException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeUnsupportedLanguageExceptionError(builder, payload)
        }
        // Called after the read, so it works on whatever the body left in the builder; build comes
        // last.
        builder.correctErrors()
        return builder.build()
    }
}

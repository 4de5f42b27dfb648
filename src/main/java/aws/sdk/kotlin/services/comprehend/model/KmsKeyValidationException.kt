/*
 * Exception with only a nullable message, passed unchanged from the builder to
 * `ComprehendException`'s constructor.
 */
package aws.sdk.kotlin.services.comprehend.model

class KmsKeyValidationException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): KmsKeyValidationException = KmsKeyValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

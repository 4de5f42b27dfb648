/*
 * Comprehend exception made only through its Builder. Its nullable message is forwarded to
 * ComprehendException, and correctErrors returns the builder untouched.
 */
package aws.sdk.kotlin.services.comprehend.model

class TextSizeLimitExceededException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TextSizeLimitExceededException = TextSizeLimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

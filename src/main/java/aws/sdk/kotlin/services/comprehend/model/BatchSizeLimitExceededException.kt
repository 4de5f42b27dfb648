/*
 * A ComprehendException whose only data is the message passed to the base constructor, so catching
 * ComprehendException also catches it.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchSizeLimitExceededException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): BatchSizeLimitExceededException = BatchSizeLimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

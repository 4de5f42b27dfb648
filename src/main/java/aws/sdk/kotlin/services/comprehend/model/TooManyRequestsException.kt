/*
 * Comprehend exception built via Builder.build. The message may be null, and correctErrors returns
 * the same builder unchanged.
 */
package aws.sdk.kotlin.services.comprehend.model

class TooManyRequestsException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

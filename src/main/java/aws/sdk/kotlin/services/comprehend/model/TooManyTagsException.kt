/*
 * Comprehend exception created only through its Builder. The optional message goes to
 * ComprehendException; correctErrors does nothing.
 */
package aws.sdk.kotlin.services.comprehend.model

class TooManyTagsException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TooManyTagsException = TooManyTagsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

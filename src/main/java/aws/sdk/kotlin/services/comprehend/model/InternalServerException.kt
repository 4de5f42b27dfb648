/*
 * Exception whose only data is an optional message, which the private constructor passes straight
 * to `ComprehendException`.
 */
package aws.sdk.kotlin.services.comprehend.model

class InternalServerException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

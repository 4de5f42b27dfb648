/*
 * Built from a `Builder` whose nullable message goes to the `ComprehendException` constructor;
 * there is nothing else to validate.
 */
package aws.sdk.kotlin.services.comprehend.model

class InvalidFilterException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidFilterException = InvalidFilterException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

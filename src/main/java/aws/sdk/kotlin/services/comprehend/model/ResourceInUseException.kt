/*
 * Comprehend exception made only through its Builder. build passes the optional message to
 * ComprehendException, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.comprehend.model

class ResourceInUseException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceInUseException = ResourceInUseException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Comprehend exception constructed only from its Builder. Its message may be null and goes
 * straight to ComprehendException; correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.comprehend.model

class ResourceUnavailableException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceUnavailableException = ResourceUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Comprehend exception built only through Builder.build. The optional message is handed to
 * ComprehendException, and correctErrors is a no-op that returns the builder.
 */
package aws.sdk.kotlin.services.comprehend.model

class ResourceNotFoundException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

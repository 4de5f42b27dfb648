/*
 * Comprehend exception created only via its Builder. The nullable message goes to
 * ComprehendException, and correctErrors leaves the builder exactly as it was.
 */
package aws.sdk.kotlin.services.comprehend.model

class ResourceLimitExceededException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceLimitExceededException = ResourceLimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Exception carrying only an optional message, which is handed to the `ComprehendException`
 * constructor at `build()`.
 */
package aws.sdk.kotlin.services.comprehend.model

class JobNotFoundException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): JobNotFoundException = JobNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

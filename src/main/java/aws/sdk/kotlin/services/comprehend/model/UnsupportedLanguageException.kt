/*
 * Comprehend exception constructed from its Builder alone. Its optional message is passed to
 * ComprehendException, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.comprehend.model

class UnsupportedLanguageException private constructor(builder: Builder) : ComprehendException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): UnsupportedLanguageException = UnsupportedLanguageException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * One failed batch item holding an index, an error code and a message, where the code is a plain
 * String rather than a typed value.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchItemError private constructor(builder: Builder) {
    val index: Int? = builder.index
    val errorCode: String? = builder.errorCode
    val errorMessage: String? = builder.errorMessage

    class Builder {
        var index: Int? = null
        var errorCode: String? = null
        var errorMessage: String? = null

        fun build(): BatchItemError = BatchItemError(this)

        /**
         * All three fields may be null, so there is nothing to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes training documents: `s3Uri` is required, while `testS3Uri` and `inputFormat` are
 * optional.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognizerDocuments private constructor(builder: Builder) {
    /**
     * `requireNotNull` throws `IllegalArgumentException` with this message when the builder's
     * `s3Uri` is null; `correctErrors()` sets it to "" beforehand so `build()` succeeds.
     */
    val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    val testS3Uri: String? = builder.testS3Uri
    val inputFormat: InputFormat? = builder.inputFormat

    class Builder {
        var s3Uri: String? = null
        var testS3Uri: String? = null
        var inputFormat: InputFormat? = null

        fun build(): EntityRecognizerDocuments = EntityRecognizerDocuments(this)

        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}

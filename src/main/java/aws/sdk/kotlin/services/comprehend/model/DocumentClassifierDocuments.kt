/*
 * Classifier document locations with a training and a test s3Uri, both optional.
 */
package aws.sdk.kotlin.services.comprehend.model

class DocumentClassifierDocuments private constructor(builder: Builder) {
    val s3Uri: String? = builder.s3Uri
    val testS3Uri: String? = builder.testS3Uri

    class Builder {
        var s3Uri: String? = null
        var testS3Uri: String? = null

        fun build(): DocumentClassifierDocuments = DocumentClassifierDocuments(this)

        /**
         * Neither field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

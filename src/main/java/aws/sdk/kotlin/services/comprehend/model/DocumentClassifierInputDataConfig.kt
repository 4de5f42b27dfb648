/*
 * Input settings for a document classifier, covering a data format, S3 locations, a label
 * delimiter, augmented manifests, a document type, documents and a reader configuration.
 */
package aws.sdk.kotlin.services.comprehend.model

class DocumentClassifierInputDataConfig private constructor(builder: Builder) {
    val dataFormat: DocumentClassifierDataFormat? = builder.dataFormat
    val s3Uri: String? = builder.s3Uri
    val testS3Uri: String? = builder.testS3Uri
    val labelDelimiter: String? = builder.labelDelimiter
    /**
     * Each AugmentedManifestsListItem here already passed its own s3Uri and attributeNames checks,
     * or was given placeholders by its correctErrors.
     */
    val augmentedManifests: List<AugmentedManifestsListItem>? = builder.augmentedManifests
    val documentType: DocumentClassifierDocumentTypeFormat? = builder.documentType
    val documents: DocumentClassifierDocuments? = builder.documents
    val documentReaderConfig: DocumentReaderConfig? = builder.documentReaderConfig

    class Builder {
        var dataFormat: DocumentClassifierDataFormat? = null
        var s3Uri: String? = null
        var testS3Uri: String? = null
        var labelDelimiter: String? = null
        var augmentedManifests: List<AugmentedManifestsListItem>? = null
        var documentType: DocumentClassifierDocumentTypeFormat? = null
        var documents: DocumentClassifierDocuments? = null
        var documentReaderConfig: DocumentReaderConfig? = null

        fun build(): DocumentClassifierInputDataConfig = DocumentClassifierInputDataConfig(this)

        /**
         * No field is required at this level, so the builder passes through and nested values keep
         * their own rules.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

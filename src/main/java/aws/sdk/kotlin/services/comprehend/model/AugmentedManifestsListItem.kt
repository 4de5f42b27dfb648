/*
 * Immutable augmented-manifest entry built through its nested Builder, where s3Uri and
 * attributeNames are required and the other four fields are optional.
 */
package aws.sdk.kotlin.services.comprehend.model

class AugmentedManifestsListItem private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException here when s3Uri was never set on the builder.
     */
    val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    val split: Split? = builder.split
    val attributeNames: List<String> = requireNotNull(builder.attributeNames) { "A non-null value must be provided for attributeNames" }
    val annotationDataS3Uri: String? = builder.annotationDataS3Uri
    val sourceDocumentsS3Uri: String? = builder.sourceDocumentsS3Uri
    val documentType: AugmentedManifestsDocumentTypeFormat? = builder.documentType

    class Builder {
        var s3Uri: String? = null
        var split: Split? = null
        var attributeNames: List<String>? = null
        var annotationDataS3Uri: String? = null
        var sourceDocumentsS3Uri: String? = null
        var documentType: AugmentedManifestsDocumentTypeFormat? = null

        fun build(): AugmentedManifestsListItem = AugmentedManifestsListItem(this)

        /**
         * Fills the two required fields with empty placeholders so that a partly filled builder,
         * for example one with only split set, builds instead of throwing; the optional fields
         * stay null.
         */
        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            if (attributeNames == null) attributeNames = emptyList()
            return this
        }
    }
}

/*
 * Document-type values for the classifier that use the same strings as
 * AugmentedManifestsDocumentTypeFormat.
 */
package aws.sdk.kotlin.services.comprehend.model

/**
 * This is a separate sealed type, so its values are not interchangeable with the
 * augmented-manifest ones.
 */
sealed class DocumentClassifierDocumentTypeFormat(val value: String) {
    object PlainTextDocument : DocumentClassifierDocumentTypeFormat("PLAIN_TEXT_DOCUMENT")
    object SemiStructuredDocument : DocumentClassifierDocumentTypeFormat("SEMI_STRUCTURED_DOCUMENT")
    class SdkUnknown(value: String) : DocumentClassifierDocumentTypeFormat(value)

    companion object {
        fun fromValue(value: String): DocumentClassifierDocumentTypeFormat = when (value) {
            "PLAIN_TEXT_DOCUMENT" -> PlainTextDocument
            "SEMI_STRUCTURED_DOCUMENT" -> SemiStructuredDocument
            else -> SdkUnknown(value)
        }
    }
}

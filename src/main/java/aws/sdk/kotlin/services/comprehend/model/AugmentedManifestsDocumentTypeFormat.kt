/*
 * Maps augmented-manifest document-type strings to typed values and back, keeping any unrecognized
 * string inside SdkUnknown so value still returns it.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class AugmentedManifestsDocumentTypeFormat(val value: String) {
    object PlainTextDocument : AugmentedManifestsDocumentTypeFormat("PLAIN_TEXT_DOCUMENT")
    object SemiStructuredDocument : AugmentedManifestsDocumentTypeFormat("SEMI_STRUCTURED_DOCUMENT")
    class SdkUnknown(value: String) : AugmentedManifestsDocumentTypeFormat(value)

    companion object {
        /**
         * Matching is exact and case-sensitive, so plain_text_document becomes SdkUnknown and not
         * PlainTextDocument.
         */
        fun fromValue(value: String): AugmentedManifestsDocumentTypeFormat = when (value) {
            "PLAIN_TEXT_DOCUMENT" -> PlainTextDocument
            "SEMI_STRUCTURED_DOCUMENT" -> SemiStructuredDocument
            else -> SdkUnknown(value)
        }
    }
}

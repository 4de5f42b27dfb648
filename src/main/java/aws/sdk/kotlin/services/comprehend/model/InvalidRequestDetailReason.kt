/*
 * Maps detail reason strings to four singleton cases by exact match, with a new `SdkUnknown` for
 * any other string.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class InvalidRequestDetailReason(val value: String) {
    object DocumentSizeExceeded : InvalidRequestDetailReason("DOCUMENT_SIZE_EXCEEDED")
    object UnsupportedDocType : InvalidRequestDetailReason("UNSUPPORTED_DOC_TYPE")
    object PageLimitExceeded : InvalidRequestDetailReason("PAGE_LIMIT_EXCEEDED")
    object TextractAccessDenied : InvalidRequestDetailReason("TEXTRACT_ACCESS_DENIED")
    class SdkUnknown(value: String) : InvalidRequestDetailReason(value)

    companion object {
        /**
         * For example, "PAGE_LIMIT_EXCEEDED" returns `PageLimitExceeded`, while an unlisted reason
         * returns an `SdkUnknown` whose `value` keeps the text, so callers see it rather than an
         * error.
         */
        fun fromValue(value: String): InvalidRequestDetailReason = when (value) {
            "DOCUMENT_SIZE_EXCEEDED" -> DocumentSizeExceeded
            "UNSUPPORTED_DOC_TYPE" -> UnsupportedDocType
            "PAGE_LIMIT_EXCEEDED" -> PageLimitExceeded
            "TEXTRACT_ACCESS_DENIED" -> TextractAccessDenied
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps the two read-action strings to typed values, and any other string becomes SdkUnknown
 * holding that string.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DocumentReadAction(val value: String) {
    object TextractDetectDocumentText : DocumentReadAction("TEXTRACT_DETECT_DOCUMENT_TEXT")
    object TextractAnalyzeDocument : DocumentReadAction("TEXTRACT_ANALYZE_DOCUMENT")
    class SdkUnknown(value: String) : DocumentReadAction(value)

    companion object {
        fun fromValue(value: String): DocumentReadAction = when (value) {
            "TEXTRACT_DETECT_DOCUMENT_TEXT" -> TextractDetectDocumentText
            "TEXTRACT_ANALYZE_DOCUMENT" -> TextractAnalyzeDocument
            else -> SdkUnknown(value)
        }
    }
}

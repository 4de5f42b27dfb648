/*
 * Maps the document read-mode strings to typed values and falls back to SdkUnknown for anything
 * else.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DocumentReadMode(val value: String) {
    object ServiceDefault : DocumentReadMode("SERVICE_DEFAULT")
    object ForceDocumentReadAction : DocumentReadMode("FORCE_DOCUMENT_READ_ACTION")
    class SdkUnknown(value: String) : DocumentReadMode(value)

    companion object {
        /**
         * Matching is exact, so a value differing only in case becomes SdkUnknown.
         */
        fun fromValue(value: String): DocumentReadMode = when (value) {
            "SERVICE_DEFAULT" -> ServiceDefault
            "FORCE_DOCUMENT_READ_ACTION" -> ForceDocumentReadAction
            else -> SdkUnknown(value)
        }
    }
}

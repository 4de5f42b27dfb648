/*
 * Maps classifier data-format strings to typed values, and unrecognized strings fall through to
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DocumentClassifierDataFormat(val value: String) {
    object ComprehendCsv : DocumentClassifierDataFormat("COMPREHEND_CSV")
    object AugmentedManifest : DocumentClassifierDataFormat("AUGMENTED_MANIFEST")
    class SdkUnknown(value: String) : DocumentClassifierDataFormat(value)

    companion object {
        /**
         * A when over this sealed type must cover SdkUnknown as well to be exhaustive.
         */
        fun fromValue(value: String): DocumentClassifierDataFormat = when (value) {
            "COMPREHEND_CSV" -> ComprehendCsv
            "AUGMENTED_MANIFEST" -> AugmentedManifest
            else -> SdkUnknown(value)
        }
    }
}

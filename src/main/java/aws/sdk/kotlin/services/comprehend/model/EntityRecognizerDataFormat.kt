/*
 * Converts data format strings to `ComprehendCsv` or `AugmentedManifest` by exact, case-sensitive
 * match; for example "comprehend_csv" falls through to a new `SdkUnknown` holding that string.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class EntityRecognizerDataFormat(val value: String) {
    object ComprehendCsv : EntityRecognizerDataFormat("COMPREHEND_CSV")
    object AugmentedManifest : EntityRecognizerDataFormat("AUGMENTED_MANIFEST")
    class SdkUnknown(value: String) : EntityRecognizerDataFormat(value)

    companion object {
        fun fromValue(value: String): EntityRecognizerDataFormat = when (value) {
            "COMPREHEND_CSV" -> ComprehendCsv
            "AUGMENTED_MANIFEST" -> AugmentedManifest
            else -> SdkUnknown(value)
        }
    }
}

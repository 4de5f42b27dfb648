/*
 * Maps the TRAIN and TEST strings to typed values, and every other string becomes SdkUnknown with
 * the raw text kept.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DatasetType(val value: String) {
    object Train : DatasetType("TRAIN")
    object Test : DatasetType("TEST")
    class SdkUnknown(value: String) : DatasetType(value)

    companion object {
        fun fromValue(value: String): DatasetType = when (value) {
            "TRAIN" -> Train
            "TEST" -> Test
            else -> SdkUnknown(value)
        }
    }
}

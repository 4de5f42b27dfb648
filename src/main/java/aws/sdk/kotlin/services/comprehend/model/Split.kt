/*
 * fromValue maps "TRAIN" and "TEST" to their objects; any other string becomes an SdkUnknown
 * holding that text.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class Split(val value: String) {
    object Train : Split("TRAIN")
    object Test : Split("TEST")
    class SdkUnknown(value: String) : Split(value)

    companion object {
        fun fromValue(value: String): Split = when (value) {
            "TRAIN" -> Train
            "TEST" -> Test
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps the MULTI_CLASS and MULTI_LABEL strings to typed modes, and any other string is kept in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DocumentClassifierMode(val value: String) {
    object MultiClass : DocumentClassifierMode("MULTI_CLASS")
    object MultiLabel : DocumentClassifierMode("MULTI_LABEL")
    class SdkUnknown(value: String) : DocumentClassifierMode(value)

    companion object {
        fun fromValue(value: String): DocumentClassifierMode = when (value) {
            "MULTI_CLASS" -> MultiClass
            "MULTI_LABEL" -> MultiLabel
            else -> SdkUnknown(value)
        }
    }
}

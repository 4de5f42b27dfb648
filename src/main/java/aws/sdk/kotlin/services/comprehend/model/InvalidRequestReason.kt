/*
 * Has one known case, `InvalidDocument` for "INVALID_DOCUMENT"; `fromValue` wraps every other
 * string, however close, in a new `SdkUnknown`.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class InvalidRequestReason(val value: String) {
    object InvalidDocument : InvalidRequestReason("INVALID_DOCUMENT")
    class SdkUnknown(value: String) : InvalidRequestReason(value)

    companion object {
        fun fromValue(value: String): InvalidRequestReason = when (value) {
            "INVALID_DOCUMENT" -> InvalidDocument
            else -> SdkUnknown(value)
        }
    }
}

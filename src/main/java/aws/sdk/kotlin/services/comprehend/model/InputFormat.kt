/*
 * Maps the two input format strings to `OneDocPerFile` and `OneDocPerLine`; any other string
 * yields a new `SdkUnknown` instance, so compare unknown results through `value` rather than ==.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class InputFormat(val value: String) {
    object OneDocPerFile : InputFormat("ONE_DOC_PER_FILE")
    object OneDocPerLine : InputFormat("ONE_DOC_PER_LINE")
    class SdkUnknown(value: String) : InputFormat(value)

    companion object {
        fun fromValue(value: String): InputFormat = when (value) {
            "ONE_DOC_PER_FILE" -> OneDocPerFile
            "ONE_DOC_PER_LINE" -> OneDocPerLine
            else -> SdkUnknown(value)
        }
    }
}

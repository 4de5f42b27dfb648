/*
 * Maps dataset status strings to singleton objects, wrapping any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DatasetStatus(val value: String) {
    object Creating : DatasetStatus("CREATING")
    object Completed : DatasetStatus("COMPLETED")
    object Failed : DatasetStatus("FAILED")
    /**
     * SdkUnknown is a plain class, so two instances made from the same string are not equal;
     * compare value instead.
     */
    class SdkUnknown(value: String) : DatasetStatus(value)

    companion object {
        fun fromValue(value: String): DatasetStatus = when (value) {
            "CREATING" -> Creating
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}

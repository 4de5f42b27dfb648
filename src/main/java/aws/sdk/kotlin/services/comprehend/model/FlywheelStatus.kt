/*
 * Maps flywheel status strings to five singleton cases; any other string, lowercase forms
 * included, becomes a new `SdkUnknown` that keeps the original text in `value`, so the raw status
 * stays readable.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class FlywheelStatus(val value: String) {
    object Creating : FlywheelStatus("CREATING")
    object Active : FlywheelStatus("ACTIVE")
    object Updating : FlywheelStatus("UPDATING")
    object Deleting : FlywheelStatus("DELETING")
    object Failed : FlywheelStatus("FAILED")
    class SdkUnknown(value: String) : FlywheelStatus(value)

    companion object {
        fun fromValue(value: String): FlywheelStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps endpoint status strings to typed singletons by exact match, and `SdkUnknown` carries any
 * string not listed; `value` holds the string for each case.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class EndpointStatus(val value: String) {
    object Creating : EndpointStatus("CREATING")
    object Deleting : EndpointStatus("DELETING")
    object Failed : EndpointStatus("FAILED")
    object InService : EndpointStatus("IN_SERVICE")
    object Updating : EndpointStatus("UPDATING")
    /**
     * A new instance is made for each unmatched string and no equals is defined, so two instances
     * with the same value are not equal under ==.
     */
    class SdkUnknown(value: String) : EndpointStatus(value)

    companion object {
        fun fromValue(value: String): EndpointStatus = when (value) {
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "IN_SERVICE" -> InService
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}

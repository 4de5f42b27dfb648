/*
 * Maps job status strings to six singleton cases.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class JobStatus(val value: String) {
    object Submitted : JobStatus("SUBMITTED")
    object InProgress : JobStatus("IN_PROGRESS")
    object Completed : JobStatus("COMPLETED")
    object Failed : JobStatus("FAILED")
    object StopRequested : JobStatus("STOP_REQUESTED")
    object Stopped : JobStatus("STOPPED")
    class SdkUnknown(value: String) : JobStatus(value)

    companion object {
        /**
         * Only an exact match counts: "IN_PROGRESS" gives `InProgress`, but "InProgress" gives a
         * new `SdkUnknown`, which keeps the string and is not equal to another `SdkUnknown`
         * holding the same text.
         */
        fun fromValue(value: String): JobStatus = when (value) {
            "SUBMITTED" -> Submitted
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "STOP_REQUESTED" -> StopRequested
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}

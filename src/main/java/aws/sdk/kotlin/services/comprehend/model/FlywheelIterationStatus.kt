/*
 * Maps iteration status strings to six singleton cases, with a new `SdkUnknown` for any other
 * string.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class FlywheelIterationStatus(val value: String) {
    object Training : FlywheelIterationStatus("TRAINING")
    object Evaluating : FlywheelIterationStatus("EVALUATING")
    object Completed : FlywheelIterationStatus("COMPLETED")
    object Failed : FlywheelIterationStatus("FAILED")
    object StopRequested : FlywheelIterationStatus("STOP_REQUESTED")
    object Stopped : FlywheelIterationStatus("STOPPED")
    class SdkUnknown(value: String) : FlywheelIterationStatus(value)

    companion object {
        /**
         * Matching is exact and case-sensitive: "STOP_REQUESTED" yields `StopRequested`, while
         * "stop_requested" yields `SdkUnknown("stop_requested")`; the function never returns null
         * or throws.
         */
        fun fromValue(value: String): FlywheelIterationStatus = when (value) {
            "TRAINING" -> Training
            "EVALUATING" -> Evaluating
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "STOP_REQUESTED" -> StopRequested
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}

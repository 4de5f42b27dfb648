/*
 * Maps model status strings to eight singleton cases, including both `Trained` and
 * `TrainedWithWarning`.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class ModelStatus(val value: String) {
    object Submitted : ModelStatus("SUBMITTED")
    object Training : ModelStatus("TRAINING")
    object Deleting : ModelStatus("DELETING")
    object StopRequested : ModelStatus("STOP_REQUESTED")
    object Stopped : ModelStatus("STOPPED")
    object InError : ModelStatus("IN_ERROR")
    object Trained : ModelStatus("TRAINED")
    object TrainedWithWarning : ModelStatus("TRAINED_WITH_WARNING")
    class SdkUnknown(value: String) : ModelStatus(value)

    companion object {
        /**
         * Each string must match exactly: "TRAINED_WITH_WARNING" returns `TrainedWithWarning`, not
         * `Trained`, and any other text becomes a new `SdkUnknown` that keeps it in `value`.
         */
        fun fromValue(value: String): ModelStatus = when (value) {
            "SUBMITTED" -> Submitted
            "TRAINING" -> Training
            "DELETING" -> Deleting
            "STOP_REQUESTED" -> StopRequested
            "STOPPED" -> Stopped
            "IN_ERROR" -> InError
            "TRAINED" -> Trained
            "TRAINED_WITH_WARNING" -> TrainedWithWarning
            else -> SdkUnknown(value)
        }
    }
}

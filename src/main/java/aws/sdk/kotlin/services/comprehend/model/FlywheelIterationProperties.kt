/*
 * Describes one flywheel iteration: its ids, timing, status and message, plus the evaluated and
 * trained model ARNs, each paired with `FlywheelModelEvaluationMetrics`. The private constructor
 * reads the builder's fields once during `build()`, so the result stays fixed even if the
 * builder's vars are reassigned later. None of the eleven fields is required, so `build()` always
 * succeeds and `correctErrors()` returns the builder as it is.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class FlywheelIterationProperties private constructor(builder: Builder) {
    val creationTime: Instant? = builder.creationTime
    val endTime: Instant? = builder.endTime
    val evaluatedModelArn: String? = builder.evaluatedModelArn
    /**
     * `evaluatedModelMetrics` and `trainedModelMetrics` share one type, so the two models' figures
     * can be compared field by field.
     */
    val evaluatedModelMetrics: FlywheelModelEvaluationMetrics? = builder.evaluatedModelMetrics
    val evaluationManifestS3Prefix: String? = builder.evaluationManifestS3Prefix
    val flywheelArn: String? = builder.flywheelArn
    val flywheelIterationId: String? = builder.flywheelIterationId
    val message: String? = builder.message
    val status: FlywheelIterationStatus? = builder.status
    val trainedModelArn: String? = builder.trainedModelArn
    val trainedModelMetrics: FlywheelModelEvaluationMetrics? = builder.trainedModelMetrics

    class Builder {
        var creationTime: Instant? = null
        var endTime: Instant? = null
        var evaluatedModelArn: String? = null
        var evaluatedModelMetrics: FlywheelModelEvaluationMetrics? = null
        var evaluationManifestS3Prefix: String? = null
        var flywheelArn: String? = null
        var flywheelIterationId: String? = null
        var message: String? = null
        var status: FlywheelIterationStatus? = null
        var trainedModelArn: String? = null
        var trainedModelMetrics: FlywheelModelEvaluationMetrics? = null

        fun build(): FlywheelIterationProperties = FlywheelIterationProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds averaged F1, precision, recall and accuracy values as nullable doubles; unlike
 * `EntityRecognizerEvaluationMetrics`, it adds `averageAccuracy`. Nothing is required, so
 * `correctErrors()` does nothing.
 */
package aws.sdk.kotlin.services.comprehend.model

class FlywheelModelEvaluationMetrics private constructor(builder: Builder) {
    val averageF1Score: Double? = builder.averageF1Score
    val averagePrecision: Double? = builder.averagePrecision
    val averageRecall: Double? = builder.averageRecall
    val averageAccuracy: Double? = builder.averageAccuracy

    class Builder {
        var averageF1Score: Double? = null
        var averagePrecision: Double? = null
        var averageRecall: Double? = null
        var averageAccuracy: Double? = null

        fun build(): FlywheelModelEvaluationMetrics = FlywheelModelEvaluationMetrics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries precision, recall and F1 values as nullable doubles read from the builder at `build()`;
 * nothing is required, so `correctErrors()` leaves the builder as it is.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognizerEvaluationMetrics private constructor(builder: Builder) {
    val precision: Double? = builder.precision
    val recall: Double? = builder.recall
    val f1Score: Double? = builder.f1Score

    class Builder {
        var precision: Double? = null
        var recall: Double? = null
        var f1Score: Double? = null

        fun build(): EntityRecognizerEvaluationMetrics = EntityRecognizerEvaluationMetrics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

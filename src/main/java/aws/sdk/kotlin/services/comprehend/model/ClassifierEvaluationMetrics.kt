/*
 * Classifier evaluation figures, each held as a nullable Double.
 */
package aws.sdk.kotlin.services.comprehend.model

/**
 * Every metric is optional with no range check, and a null means the value was absent; no default
 * such as 0.0 is substituted for it.
 */
class ClassifierEvaluationMetrics private constructor(builder: Builder) {
    val accuracy: Double? = builder.accuracy
    val precision: Double? = builder.precision
    val recall: Double? = builder.recall
    val f1Score: Double? = builder.f1Score
    val microPrecision: Double? = builder.microPrecision
    val microRecall: Double? = builder.microRecall
    val microF1Score: Double? = builder.microF1Score
    val hammingLoss: Double? = builder.hammingLoss

    class Builder {
        var accuracy: Double? = null
        var precision: Double? = null
        var recall: Double? = null
        var f1Score: Double? = null
        var microPrecision: Double? = null
        var microRecall: Double? = null
        var microF1Score: Double? = null
        var hammingLoss: Double? = null

        fun build(): ClassifierEvaluationMetrics = ClassifierEvaluationMetrics(this)

        /**
         * Because no metric is required, the builder returns unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

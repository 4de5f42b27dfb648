/*
 * Classifier summary holding label and document counts as nullable Ints, together with a nested
 * ClassifierEvaluationMetrics.
 */
package aws.sdk.kotlin.services.comprehend.model

class ClassifierMetadata private constructor(builder: Builder) {
    val numberOfLabels: Int? = builder.numberOfLabels
    val numberOfTrainedDocuments: Int? = builder.numberOfTrainedDocuments
    val numberOfTestDocuments: Int? = builder.numberOfTestDocuments
    val evaluationMetrics: ClassifierEvaluationMetrics? = builder.evaluationMetrics

    class Builder {
        var numberOfLabels: Int? = null
        var numberOfTrainedDocuments: Int? = null
        var numberOfTestDocuments: Int? = null
        var evaluationMetrics: ClassifierEvaluationMetrics? = null

        fun build(): ClassifierMetadata = ClassifierMetadata(this)

        /**
         * Nothing is required, so a summary with only evaluationMetrics set still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

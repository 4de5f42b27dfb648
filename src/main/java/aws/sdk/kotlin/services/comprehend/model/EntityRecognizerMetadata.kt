/*
 * Summarizes a trained recognizer: counts of training and test documents, overall evaluation
 * metrics, and a list of `EntityRecognizerMetadataEntityTypesListItem` entries. Each field is
 * nullable and is taken from the builder when `build()` runs, so `correctErrors()` has nothing to
 * fix.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognizerMetadata private constructor(builder: Builder) {
    val numberOfTrainedDocuments: Int? = builder.numberOfTrainedDocuments
    val numberOfTestDocuments: Int? = builder.numberOfTestDocuments
    val evaluationMetrics: EntityRecognizerEvaluationMetrics? = builder.evaluationMetrics
    val entityTypes: List<EntityRecognizerMetadataEntityTypesListItem>? = builder.entityTypes

    class Builder {
        var numberOfTrainedDocuments: Int? = null
        var numberOfTestDocuments: Int? = null
        var evaluationMetrics: EntityRecognizerEvaluationMetrics? = null
        var entityTypes: List<EntityRecognizerMetadataEntityTypesListItem>? = null

        fun build(): EntityRecognizerMetadata = EntityRecognizerMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

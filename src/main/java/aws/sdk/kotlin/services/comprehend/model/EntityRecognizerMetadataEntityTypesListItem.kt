/*
 * Describes one entity type inside `EntityRecognizerMetadata`: its type string, its
 * `EntityTypesEvaluationMetrics` and its count of training mentions. Unlike `EntityTypesListItem`,
 * `type` is nullable here, so `build()` never throws.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognizerMetadataEntityTypesListItem private constructor(builder: Builder) {
    val type: String? = builder.type
    val evaluationMetrics: EntityTypesEvaluationMetrics? = builder.evaluationMetrics
    val numberOfTrainMentions: Int? = builder.numberOfTrainMentions

    class Builder {
        var type: String? = null
        var evaluationMetrics: EntityTypesEvaluationMetrics? = null
        var numberOfTrainMentions: Int? = null

        fun build(): EntityRecognizerMetadataEntityTypesListItem = EntityRecognizerMetadataEntityTypesListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

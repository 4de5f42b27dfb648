/*
 * One per-text targeted-sentiment result holding the item's index and its TargetedSentimentEntity
 * list, both optional and read from the Builder at build time.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectTargetedSentimentItemResult private constructor(builder: Builder) {
    val index: Int? = builder.index
    val entities: List<TargetedSentimentEntity>? = builder.entities

    class Builder {
        var index: Int? = null
        var entities: List<TargetedSentimentEntity>? = null

        fun build(): BatchDetectTargetedSentimentItemResult = BatchDetectTargetedSentimentItemResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

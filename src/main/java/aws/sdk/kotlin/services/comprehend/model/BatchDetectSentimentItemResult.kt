/*
 * One per-text sentiment result holding an index, a SentimentType label and a SentimentScore.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectSentimentItemResult private constructor(builder: Builder) {
    val index: Int? = builder.index
    val sentiment: SentimentType? = builder.sentiment
    /**
     * The label and the score are set independently, so either can be null without the other,
     * which is why the example caller reads both through safe calls.
     */
    val sentimentScore: SentimentScore? = builder.sentimentScore

    class Builder {
        var index: Int? = null
        var sentiment: SentimentType? = null
        var sentimentScore: SentimentScore? = null

        fun build(): BatchDetectSentimentItemResult = BatchDetectSentimentItemResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Pairs a `SentimentType` with its `SentimentScore`; both are nullable and read once from the
 * builder by the private constructor, so `build()` never throws.
 */
package aws.sdk.kotlin.services.comprehend.model

class MentionSentiment private constructor(builder: Builder) {
    val sentiment: SentimentType? = builder.sentiment
    val sentimentScore: SentimentScore? = builder.sentimentScore

    class Builder {
        var sentiment: SentimentType? = null
        var sentimentScore: SentimentScore? = null

        fun build(): MentionSentiment = MentionSentiment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries four nullable Float scores copied from the Builder. No range, sum or non-null check is
 * made, so an all-null score builds fine, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.comprehend.model

class SentimentScore private constructor(builder: Builder) {
    val positive: Float? = builder.positive
    val negative: Float? = builder.negative
    val neutral: Float? = builder.neutral
    val mixed: Float? = builder.mixed

    class Builder {
        var positive: Float? = null
        var negative: Float? = null
        var neutral: Float? = null
        var mixed: Float? = null

        fun build(): SentimentScore = SentimentScore(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Turns the four sentiment strings into singleton objects through fromValue, which matches
 * case-sensitively. Any other string, such as "positive", becomes a new SdkUnknown that keeps the
 * raw text in value.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class SentimentType(val value: String) {
    object Positive : SentimentType("POSITIVE")
    object Negative : SentimentType("NEGATIVE")
    object Neutral : SentimentType("NEUTRAL")
    object Mixed : SentimentType("MIXED")
    class SdkUnknown(value: String) : SentimentType(value)

    companion object {
        fun fromValue(value: String): SentimentType = when (value) {
            "POSITIVE" -> Positive
            "NEGATIVE" -> Negative
            "NEUTRAL" -> Neutral
            "MIXED" -> Mixed
            else -> SdkUnknown(value)
        }
    }
}

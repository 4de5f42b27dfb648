/*
 * Batch sentiment request made of a text list and a single LanguageCode shared by every text in
 * it; neither field is checked at build time.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectSentimentRequest private constructor(builder: Builder) {
    val textList: List<String>? = builder.textList
    val languageCode: LanguageCode? = builder.languageCode

    class Builder {
        var textList: List<String>? = null
        var languageCode: LanguageCode? = null

        fun build(): BatchDetectSentimentRequest = BatchDetectSentimentRequest(this)
    }
}

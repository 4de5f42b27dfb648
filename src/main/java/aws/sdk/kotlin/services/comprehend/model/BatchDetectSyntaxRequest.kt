/*
 * Batch syntax request with a text list and a SyntaxLanguageCode, a separate type from the
 * LanguageCode used by the sentiment requests.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectSyntaxRequest private constructor(builder: Builder) {
    val textList: List<String>? = builder.textList
    val languageCode: SyntaxLanguageCode? = builder.languageCode

    class Builder {
        var textList: List<String>? = null
        var languageCode: SyntaxLanguageCode? = null

        fun build(): BatchDetectSyntaxRequest = BatchDetectSyntaxRequest(this)
    }
}

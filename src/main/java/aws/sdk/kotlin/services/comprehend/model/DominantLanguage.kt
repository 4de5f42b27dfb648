/*
 * One detected language paired with a Float score.
 */
package aws.sdk.kotlin.services.comprehend.model

class DominantLanguage private constructor(builder: Builder) {
    /**
     * languageCode is a plain String and is not turned into LanguageCode through fromValue.
     */
    val languageCode: String? = builder.languageCode
    val score: Float? = builder.score

    class Builder {
        var languageCode: String? = null
        var score: Float? = null

        fun build(): DominantLanguage = DominantLanguage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * One per-text result of a batch dominant-language call, holding the item's index and its
 * DominantLanguage list; both are optional.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectDominantLanguageItemResult private constructor(builder: Builder) {
    val index: Int? = builder.index
    val languages: List<DominantLanguage>? = builder.languages

    class Builder {
        var index: Int? = null
        var languages: List<DominantLanguage>? = null

        fun build(): BatchDetectDominantLanguageItemResult = BatchDetectDominantLanguageItemResult(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Response of a batch dominant-language call, pairing per-item results with per-item
 * BatchItemError entries.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectDominantLanguageResponse private constructor(builder: Builder) {
    val resultList: List<BatchDetectDominantLanguageItemResult>? = builder.resultList
    val errorList: List<BatchItemError>? = builder.errorList

    class Builder {
        var resultList: List<BatchDetectDominantLanguageItemResult>? = null
        var errorList: List<BatchItemError>? = null

        fun build(): BatchDetectDominantLanguageResponse = BatchDetectDominantLanguageResponse(this)

        /**
         * Both lists may stay null, so nothing needs defaulting and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

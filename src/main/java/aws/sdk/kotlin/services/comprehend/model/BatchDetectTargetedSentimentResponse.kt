/*
 * Batch targeted-sentiment response that pairs BatchDetectTargetedSentimentItemResult entries with
 * BatchItemError entries.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectTargetedSentimentResponse private constructor(builder: Builder) {
    val resultList: List<BatchDetectTargetedSentimentItemResult>? = builder.resultList
    val errorList: List<BatchItemError>? = builder.errorList

    class Builder {
        var resultList: List<BatchDetectTargetedSentimentItemResult>? = null
        var errorList: List<BatchItemError>? = null

        fun build(): BatchDetectTargetedSentimentResponse = BatchDetectTargetedSentimentResponse(this)

        /**
         * Neither list is required, so the builder passes through unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

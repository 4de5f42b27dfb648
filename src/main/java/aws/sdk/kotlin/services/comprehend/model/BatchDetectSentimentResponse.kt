/*
 * The object the sentiment deserializer yields, with a resultList of
 * BatchDetectSentimentItemResult and an errorList of BatchItemError.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectSentimentResponse private constructor(builder: Builder) {
    val resultList: List<BatchDetectSentimentItemResult>? = builder.resultList
    val errorList: List<BatchItemError>? = builder.errorList

    class Builder {
        var resultList: List<BatchDetectSentimentItemResult>? = null
        var errorList: List<BatchItemError>? = null

        fun build(): BatchDetectSentimentResponse = BatchDetectSentimentResponse(this)

        /**
         * Both lists are optional, and each item carries its own index.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

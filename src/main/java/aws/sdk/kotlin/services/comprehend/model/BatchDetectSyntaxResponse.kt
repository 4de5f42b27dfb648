/*
 * Batch syntax response that pairs BatchDetectSyntaxItemResult entries with BatchItemError
 * entries, and either list may be null.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectSyntaxResponse private constructor(builder: Builder) {
    val resultList: List<BatchDetectSyntaxItemResult>? = builder.resultList
    val errorList: List<BatchItemError>? = builder.errorList

    class Builder {
        var resultList: List<BatchDetectSyntaxItemResult>? = null
        var errorList: List<BatchItemError>? = null

        fun build(): BatchDetectSyntaxResponse = BatchDetectSyntaxResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

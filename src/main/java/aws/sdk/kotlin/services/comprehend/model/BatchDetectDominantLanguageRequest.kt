/*
 * Batch dominant-language request whose only field is a nullable list of texts, which is read from
 * the Builder when build() runs.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectDominantLanguageRequest private constructor(builder: Builder) {
    val textList: List<String>? = builder.textList

    class Builder {
        var textList: List<String>? = null

        fun build(): BatchDetectDominantLanguageRequest = BatchDetectDominantLanguageRequest(this)
    }
}

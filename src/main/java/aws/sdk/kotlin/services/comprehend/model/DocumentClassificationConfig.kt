/*
 * Classification settings that pair a DocumentClassifierMode with a list of label strings, both
 * optional and unchecked.
 */
package aws.sdk.kotlin.services.comprehend.model

class DocumentClassificationConfig private constructor(builder: Builder) {
    val mode: DocumentClassifierMode? = builder.mode
    val labels: List<String>? = builder.labels

    class Builder {
        var mode: DocumentClassifierMode? = null
        var labels: List<String>? = null

        fun build(): DocumentClassificationConfig = DocumentClassificationConfig(this)
    }
}

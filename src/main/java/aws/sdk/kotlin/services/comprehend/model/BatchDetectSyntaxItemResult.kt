/*
 * One per-text syntax result holding the item's index and its SyntaxToken list; both fields are
 * nullable and neither is defaulted.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectSyntaxItemResult private constructor(builder: Builder) {
    val index: Int? = builder.index
    val syntaxTokens: List<SyntaxToken>? = builder.syntaxTokens

    class Builder {
        var index: Int? = null
        var syntaxTokens: List<SyntaxToken>? = null

        fun build(): BatchDetectSyntaxItemResult = BatchDetectSyntaxItemResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one token's text, id, part-of-speech tag and offsets, all nullable. build does not check
 * that beginOffset is at most endOffset, or that text matches that span.
 */
package aws.sdk.kotlin.services.comprehend.model

class SyntaxToken private constructor(builder: Builder) {
    val tokenId: Int? = builder.tokenId
    val text: String? = builder.text
    val beginOffset: Int? = builder.beginOffset
    val endOffset: Int? = builder.endOffset
    val partOfSpeech: PartOfSpeechTag? = builder.partOfSpeech

    class Builder {
        var tokenId: Int? = null
        var text: String? = null
        var beginOffset: Int? = null
        var endOffset: Int? = null
        var partOfSpeech: PartOfSpeechTag? = null

        fun build(): SyntaxToken = SyntaxToken(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

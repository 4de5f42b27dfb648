/*
 * Describes one mention with two Float scores, its text, entity type, mention sentiment and begin
 * and end offsets. All of these are nullable and copied from the Builder at build time.
 */
package aws.sdk.kotlin.services.comprehend.model

class TargetedSentimentMention private constructor(builder: Builder) {
    val score: Float? = builder.score
    val groupScore: Float? = builder.groupScore
    val text: String? = builder.text
    val type: TargetedSentimentEntityType? = builder.type
    val mentionSentiment: MentionSentiment? = builder.mentionSentiment
    /**
     * No check ties the offsets to each other or to text, so an endOffset below beginOffset builds
     * without error.
     */
    val beginOffset: Int? = builder.beginOffset
    val endOffset: Int? = builder.endOffset

    class Builder {
        var score: Float? = null
        var groupScore: Float? = null
        var text: String? = null
        var type: TargetedSentimentEntityType? = null
        var mentionSentiment: MentionSentiment? = null
        var beginOffset: Int? = null
        var endOffset: Int? = null

        fun build(): TargetedSentimentMention = TargetedSentimentMention(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

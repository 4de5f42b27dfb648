/*
 * Groups a list of mentions with a list of Int values; both lists may be null. build does not
 * relate the two lists or bound the Int values.
 */
package aws.sdk.kotlin.services.comprehend.model

class TargetedSentimentEntity private constructor(builder: Builder) {
    val descriptiveMentionIndex: List<Int>? = builder.descriptiveMentionIndex
    val mentions: List<TargetedSentimentMention>? = builder.mentions

    class Builder {
        var descriptiveMentionIndex: List<Int>? = null
        var mentions: List<TargetedSentimentMention>? = null

        fun build(): TargetedSentimentEntity = TargetedSentimentEntity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

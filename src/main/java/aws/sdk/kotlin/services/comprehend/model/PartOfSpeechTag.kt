/*
 * Pairs a `PartOfSpeechTagType` with a nullable Float score; nothing is required, so `build()`
 * always succeeds.
 */
package aws.sdk.kotlin.services.comprehend.model

class PartOfSpeechTag private constructor(builder: Builder) {
    val tag: PartOfSpeechTagType? = builder.tag
    val score: Float? = builder.score

    class Builder {
        var tag: PartOfSpeechTagType? = null
        var score: Float? = null

        fun build(): PartOfSpeechTag = PartOfSpeechTag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

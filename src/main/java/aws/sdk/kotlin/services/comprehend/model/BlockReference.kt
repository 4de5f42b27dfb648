/*
 * Locates a block by id with begin and end offsets and lists its ChildBlock entries.
 */
package aws.sdk.kotlin.services.comprehend.model

class BlockReference private constructor(builder: Builder) {
    val blockId: String? = builder.blockId
    val beginOffset: Int? = builder.beginOffset
    val endOffset: Int? = builder.endOffset
    val childBlocks: List<ChildBlock>? = builder.childBlocks

    class Builder {
        var blockId: String? = null
        var beginOffset: Int? = null
        var endOffset: Int? = null
        var childBlocks: List<ChildBlock>? = null

        fun build(): BlockReference = BlockReference(this)

        /**
         * No field is required or range-checked, so the builder is returned as is, even when
         * beginOffset exceeds endOffset.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

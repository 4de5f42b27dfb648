/*
 * A nested block reference holding an id and a begin and end offset pair, all nullable, and used
 * as the element type of BlockReference.childBlocks.
 */
package aws.sdk.kotlin.services.comprehend.model

class ChildBlock private constructor(builder: Builder) {
    val childBlockId: String? = builder.childBlockId
    val beginOffset: Int? = builder.beginOffset
    val endOffset: Int? = builder.endOffset

    class Builder {
        var childBlockId: String? = null
        var beginOffset: Int? = null
        var endOffset: Int? = null

        fun build(): ChildBlock = ChildBlock(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one detected entity with all fields nullable; `Builder` collects values and `build()`
 * fixes them into the immutable `Entity` through the private constructor.
 */
package aws.sdk.kotlin.services.comprehend.model

class Entity private constructor(builder: Builder) {
    val score: Float? = builder.score
    val type: EntityType? = builder.type
    val text: String? = builder.text
    val beginOffset: Int? = builder.beginOffset
    val endOffset: Int? = builder.endOffset
    val blockReferences: List<BlockReference>? = builder.blockReferences

    class Builder {
        var score: Float? = null
        var type: EntityType? = null
        var text: String? = null
        var beginOffset: Int? = null
        var endOffset: Int? = null
        var blockReferences: List<BlockReference>? = null

        fun build(): Entity = Entity(this)

        /**
         * Nothing here is required, so it returns the same builder unchanged, which lets calls be
         * chained before `build()`.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * One per-text entity result holding the item's index and its Entity list, both nullable and fixed
 * when build() runs.
 */
package aws.sdk.kotlin.services.comprehend.model

class BatchDetectEntitiesItemResult private constructor(builder: Builder) {
    val index: Int? = builder.index
    val entities: List<Entity>? = builder.entities

    class Builder {
        var index: Int? = null
        var entities: List<Entity>? = null

        fun build(): BatchDetectEntitiesItemResult = BatchDetectEntitiesItemResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

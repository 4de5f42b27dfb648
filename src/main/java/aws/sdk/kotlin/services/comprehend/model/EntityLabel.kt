/*
 * Pairs a `PiiEntityType` name with a score; both fields are nullable, so `build()` never fails
 * and `correctErrors()` returns the builder unchanged.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityLabel private constructor(builder: Builder) {
    val name: PiiEntityType? = builder.name
    val score: Float? = builder.score

    class Builder {
        var name: PiiEntityType? = null
        var score: Float? = null

        fun build(): EntityLabel = EntityLabel(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps a required list of entity types; `build()` throws `IllegalArgumentException` while
 * `entityTypes` is null, unless `correctErrors()` ran first and set it to an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognitionConfig private constructor(builder: Builder) {
    val entityTypes: List<EntityTypesListItem> = requireNotNull(builder.entityTypes) { "A non-null value must be provided for entityTypes" }

    class Builder {
        var entityTypes: List<EntityTypesListItem>? = null

        fun build(): EntityRecognitionConfig = EntityRecognitionConfig(this)

        internal fun correctErrors(): Builder {
            if (entityTypes == null) entityTypes = emptyList()
            return this
        }
    }
}

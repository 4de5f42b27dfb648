/*
 * Groups a recognizer's inputs: a data format, the required entity type list, and optional
 * document, annotation, entity list and augmented manifest sources. Only `entityTypes` is checked
 * at construction; every other field may be null.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognizerInputDataConfig private constructor(builder: Builder) {
    val dataFormat: EntityRecognizerDataFormat? = builder.dataFormat
    val entityTypes: List<EntityTypesListItem> = requireNotNull(builder.entityTypes) { "A non-null value must be provided for entityTypes" }
    val documents: EntityRecognizerDocuments? = builder.documents
    val annotations: EntityRecognizerAnnotations? = builder.annotations
    val entityList: EntityRecognizerEntityList? = builder.entityList
    val augmentedManifests: List<AugmentedManifestsListItem>? = builder.augmentedManifests

    class Builder {
        var dataFormat: EntityRecognizerDataFormat? = null
        var entityTypes: List<EntityTypesListItem>? = null
        var documents: EntityRecognizerDocuments? = null
        var annotations: EntityRecognizerAnnotations? = null
        var entityList: EntityRecognizerEntityList? = null
        var augmentedManifests: List<AugmentedManifestsListItem>? = null

        fun build(): EntityRecognizerInputDataConfig = EntityRecognizerInputDataConfig(this)

        /**
         * Call this before `build()` when `entityTypes` may be unset: a null list becomes
         * `emptyList()`, so the constructor's `requireNotNull` passes instead of throwing
         * `IllegalArgumentException`.
         */
        internal fun correctErrors(): Builder {
            if (entityTypes == null) entityTypes = emptyList()
            return this
        }
    }
}

/*
 * Groups the annotations, documents and entity-list parts of a dataset.
 */
package aws.sdk.kotlin.services.comprehend.model

class DatasetEntityRecognizerInputDataConfig private constructor(builder: Builder) {
    /**
     * Each part is optional here, but any part that is present already passed its own s3Uri check
     * when it was built.
     */
    val annotations: DatasetEntityRecognizerAnnotations? = builder.annotations
    val documents: DatasetEntityRecognizerDocuments? = builder.documents
    val entityList: DatasetEntityRecognizerEntityList? = builder.entityList

    class Builder {
        var annotations: DatasetEntityRecognizerAnnotations? = null
        var documents: DatasetEntityRecognizerDocuments? = null
        var entityList: DatasetEntityRecognizerEntityList? = null

        fun build(): DatasetEntityRecognizerInputDataConfig = DatasetEntityRecognizerInputDataConfig(this)
    }
}

/*
 * Holds a nullable list of `DatasetProperties` and a nullable `nextToken`; both are taken from the
 * builder when `build()` runs, and nothing checks them.
 */
package aws.sdk.kotlin.services.comprehend.model

class ListDatasetsResponse private constructor(builder: Builder) {
    val datasetPropertiesList: List<DatasetProperties>? = builder.datasetPropertiesList
    val nextToken: String? = builder.nextToken

    class Builder {
        var datasetPropertiesList: List<DatasetProperties>? = null
        var nextToken: String? = null

        fun build(): ListDatasetsResponse = ListDatasetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Snapshot of one dataset, holding identity, type, location, status and message, a document count,
 * and two java.time.Instant timestamps.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class DatasetProperties private constructor(builder: Builder) {
    val datasetArn: String? = builder.datasetArn
    val datasetName: String? = builder.datasetName
    val datasetType: DatasetType? = builder.datasetType
    val datasetS3Uri: String? = builder.datasetS3Uri
    val description: String? = builder.description
    val status: DatasetStatus? = builder.status
    val message: String? = builder.message
    /**
     * The document count is a Long, unlike the Int counts in ClassifierMetadata.
     */
    val numberOfDocuments: Long? = builder.numberOfDocuments
    val creationTime: Instant? = builder.creationTime
    val endTime: Instant? = builder.endTime

    class Builder {
        var datasetArn: String? = null
        var datasetName: String? = null
        var datasetType: DatasetType? = null
        var datasetS3Uri: String? = null
        var description: String? = null
        var status: DatasetStatus? = null
        var message: String? = null
        var numberOfDocuments: Long? = null
        var creationTime: Instant? = null
        var endTime: Instant? = null

        fun build(): DatasetProperties = DatasetProperties(this)

        /**
         * Nothing links status to the timestamps, so a Completed status with a null endTime still
         * builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

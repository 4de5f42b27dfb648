/*
 * Holds the job identifiers and status returned when a targeted sentiment job starts. All three
 * may be null, and correctErrors supplies no defaults.
 */
package aws.sdk.kotlin.services.comprehend.model

class StartTargetedSentimentDetectionJobResponse private constructor(builder: Builder) {
    val jobId: String? = builder.jobId
    val jobArn: String? = builder.jobArn
    val jobStatus: JobStatus? = builder.jobStatus

    class Builder {
        var jobId: String? = null
        var jobArn: String? = null
        var jobStatus: JobStatus? = null

        fun build(): StartTargetedSentimentDetectionJobResponse = StartTargetedSentimentDetectionJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

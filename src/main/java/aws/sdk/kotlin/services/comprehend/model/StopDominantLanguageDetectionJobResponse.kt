/*
 * Pairs a job id with the status reported after a stop request. Both may be null, and
 * correctErrors leaves them that way.
 */
package aws.sdk.kotlin.services.comprehend.model

class StopDominantLanguageDetectionJobResponse private constructor(builder: Builder) {
    val jobId: String? = builder.jobId
    val jobStatus: JobStatus? = builder.jobStatus

    class Builder {
        var jobId: String? = null
        var jobStatus: JobStatus? = null

        fun build(): StopDominantLanguageDetectionJobResponse = StopDominantLanguageDetectionJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

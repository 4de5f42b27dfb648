/*
 * Holds optional filter criteria, each copied once from the Builder into a read-only property when
 * build runs. Every field may stay null, build checks nothing, and unlike its sibling builders
 * this one has no correctErrors.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class SentimentDetectionJobFilter private constructor(builder: Builder) {
    val jobName: String? = builder.jobName
    val jobStatus: JobStatus? = builder.jobStatus
    val submitTimeBefore: Instant? = builder.submitTimeBefore
    val submitTimeAfter: Instant? = builder.submitTimeAfter

    class Builder {
        var jobName: String? = null
        var jobStatus: JobStatus? = null
        var submitTimeBefore: Instant? = null
        var submitTimeAfter: Instant? = null

        fun build(): SentimentDetectionJobFilter = SentimentDetectionJobFilter(this)
    }
}

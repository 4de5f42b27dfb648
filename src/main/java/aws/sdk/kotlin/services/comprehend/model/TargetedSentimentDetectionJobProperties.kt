/*
 * Describes one targeted sentiment job with the same thirteen nullable fields as
 * SentimentDetectionJobProperties, each copied into a read-only property when build runs. No field
 * is required and no value is checked, so consumers must null-check each one.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class TargetedSentimentDetectionJobProperties private constructor(builder: Builder) {
    val jobId: String? = builder.jobId
    val jobArn: String? = builder.jobArn
    val jobName: String? = builder.jobName
    val jobStatus: JobStatus? = builder.jobStatus
    val message: String? = builder.message
    val submitTime: Instant? = builder.submitTime
    val endTime: Instant? = builder.endTime
    val inputDataConfig: InputDataConfig? = builder.inputDataConfig
    val outputDataConfig: OutputDataConfig? = builder.outputDataConfig
    val languageCode: LanguageCode? = builder.languageCode
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    val vpcConfig: VpcConfig? = builder.vpcConfig

    class Builder {
        var jobId: String? = null
        var jobArn: String? = null
        var jobName: String? = null
        var jobStatus: JobStatus? = null
        var message: String? = null
        var submitTime: Instant? = null
        var endTime: Instant? = null
        var inputDataConfig: InputDataConfig? = null
        var outputDataConfig: OutputDataConfig? = null
        var languageCode: LanguageCode? = null
        var dataAccessRoleArn: String? = null
        var volumeKmsKeyId: String? = null
        var vpcConfig: VpcConfig? = null

        fun build(): TargetedSentimentDetectionJobProperties = TargetedSentimentDetectionJobProperties(this)

        /**
         * A no-op that returns this builder, so fields absent from a parsed payload remain null
         * after build instead of taking defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

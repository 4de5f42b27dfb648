/*
 * Collects the inputs for starting a sentiment detection job. Each property is copied from the
 * Builder when build runs, and nothing is checked or defaulted, so a request built with no fields
 * set succeeds here.
 */
package aws.sdk.kotlin.services.comprehend.model

class StartSentimentDetectionJobRequest private constructor(builder: Builder) {
    val inputDataConfig: InputDataConfig? = builder.inputDataConfig
    val outputDataConfig: OutputDataConfig? = builder.outputDataConfig
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    val jobName: String? = builder.jobName
    val languageCode: LanguageCode? = builder.languageCode
    val clientRequestToken: String? = builder.clientRequestToken
    val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    val vpcConfig: VpcConfig? = builder.vpcConfig
    /**
     * Stores the builder's list reference itself, not a copy, so later changes to a mutable list
     * passed in stay visible through this property.
     */
    val tags: List<Tag>? = builder.tags

    class Builder {
        var inputDataConfig: InputDataConfig? = null
        var outputDataConfig: OutputDataConfig? = null
        var dataAccessRoleArn: String? = null
        var jobName: String? = null
        var languageCode: LanguageCode? = null
        var clientRequestToken: String? = null
        var volumeKmsKeyId: String? = null
        var vpcConfig: VpcConfig? = null
        var tags: List<Tag>? = null

        fun build(): StartSentimentDetectionJobRequest = StartSentimentDetectionJobRequest(this)
    }
}

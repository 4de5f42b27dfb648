/*
 * Full description of one document classifier, gathering its metadata, ARNs, input and output
 * settings, language, mode, key ids, VPC setting, status, and four java.time.Instant timestamps.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class DocumentClassifierProperties private constructor(builder: Builder) {
    val classifierMetadata: ClassifierMetadata? = builder.classifierMetadata
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    val documentClassifierArn: String? = builder.documentClassifierArn
    val endTime: Instant? = builder.endTime
    val flywheelArn: String? = builder.flywheelArn
    val inputDataConfig: DocumentClassifierInputDataConfig? = builder.inputDataConfig
    val languageCode: LanguageCode? = builder.languageCode
    val message: String? = builder.message
    /**
     * mode sits here at the top level, while DocumentClassificationConfig carries a mode of the
     * same type separately.
     */
    val mode: DocumentClassifierMode? = builder.mode
    val modelKmsKeyId: String? = builder.modelKmsKeyId
    val outputDataConfig: DocumentClassifierOutputDataConfig? = builder.outputDataConfig
    val sourceModelArn: String? = builder.sourceModelArn
    /**
     * status is a ModelStatus, a different type from DatasetStatus.
     */
    val status: ModelStatus? = builder.status
    val submitTime: Instant? = builder.submitTime
    val trainingEndTime: Instant? = builder.trainingEndTime
    val trainingStartTime: Instant? = builder.trainingStartTime
    val versionName: String? = builder.versionName
    val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    val vpcConfig: VpcConfig? = builder.vpcConfig

    class Builder {
        var classifierMetadata: ClassifierMetadata? = null
        var dataAccessRoleArn: String? = null
        var documentClassifierArn: String? = null
        var endTime: Instant? = null
        var flywheelArn: String? = null
        var inputDataConfig: DocumentClassifierInputDataConfig? = null
        var languageCode: LanguageCode? = null
        var message: String? = null
        var mode: DocumentClassifierMode? = null
        var modelKmsKeyId: String? = null
        var outputDataConfig: DocumentClassifierOutputDataConfig? = null
        var sourceModelArn: String? = null
        var status: ModelStatus? = null
        var submitTime: Instant? = null
        var trainingEndTime: Instant? = null
        var trainingStartTime: Instant? = null
        var versionName: String? = null
        var volumeKmsKeyId: String? = null
        var vpcConfig: VpcConfig? = null

        fun build(): DocumentClassifierProperties = DocumentClassifierProperties(this)

        /**
         * No field is required, so a classifier description built with every field null is
         * accepted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Gathers the full description of an entity recognizer: identifiers, timing, status, input and
 * output configuration, metadata, key ids and VPC settings. `Builder` exposes a mutable var for
 * each of the eighteen values, and `build()` hands the builder to the private constructor, which
 * reads each one once into a read-only property. No field is required, so `build()` cannot fail
 * and `correctErrors()` returns the builder unchanged. Nested objects such as `inputDataConfig`
 * must already be built; they are stored as given.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class EntityRecognizerProperties private constructor(builder: Builder) {
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    val endTime: Instant? = builder.endTime
    val entityRecognizerArn: String? = builder.entityRecognizerArn
    val flywheelArn: String? = builder.flywheelArn
    val inputDataConfig: EntityRecognizerInputDataConfig? = builder.inputDataConfig
    val languageCode: LanguageCode? = builder.languageCode
    val message: String? = builder.message
    val modelKmsKeyId: String? = builder.modelKmsKeyId
    val outputDataConfig: EntityRecognizerOutputDataConfig? = builder.outputDataConfig
    val recognizerMetadata: EntityRecognizerMetadata? = builder.recognizerMetadata
    val sourceModelArn: String? = builder.sourceModelArn
    val status: ModelStatus? = builder.status
    /**
     * `submitTime`, `trainingStartTime`, `trainingEndTime` and `endTime` are independent nullable
     * Instants, and nothing here checks their order.
     */
    val submitTime: Instant? = builder.submitTime
    val trainingEndTime: Instant? = builder.trainingEndTime
    val trainingStartTime: Instant? = builder.trainingStartTime
    val versionName: String? = builder.versionName
    val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    val vpcConfig: VpcConfig? = builder.vpcConfig

    class Builder {
        var dataAccessRoleArn: String? = null
        var endTime: Instant? = null
        var entityRecognizerArn: String? = null
        var flywheelArn: String? = null
        var inputDataConfig: EntityRecognizerInputDataConfig? = null
        var languageCode: LanguageCode? = null
        var message: String? = null
        var modelKmsKeyId: String? = null
        var outputDataConfig: EntityRecognizerOutputDataConfig? = null
        var recognizerMetadata: EntityRecognizerMetadata? = null
        var sourceModelArn: String? = null
        var status: ModelStatus? = null
        var submitTime: Instant? = null
        var trainingEndTime: Instant? = null
        var trainingStartTime: Instant? = null
        var versionName: String? = null
        var volumeKmsKeyId: String? = null
        var vpcConfig: VpcConfig? = null

        fun build(): EntityRecognizerProperties = EntityRecognizerProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

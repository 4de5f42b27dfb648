/*
 * Request for creating an entity recognizer, holding names, a role ARN, tags, input data, a
 * language code, key ids, a VPC setting and a model policy.
 */
package aws.sdk.kotlin.services.comprehend.model

class CreateEntityRecognizerRequest private constructor(builder: Builder) {
    val recognizerName: String? = builder.recognizerName
    val versionName: String? = builder.versionName
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    val tags: List<Tag>? = builder.tags
    val inputDataConfig: EntityRecognizerInputDataConfig? = builder.inputDataConfig
    val clientRequestToken: String? = builder.clientRequestToken
    val languageCode: LanguageCode? = builder.languageCode
    val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    val vpcConfig: VpcConfig? = builder.vpcConfig
    val modelKmsKeyId: String? = builder.modelKmsKeyId
    val modelPolicy: String? = builder.modelPolicy

    class Builder {
        var recognizerName: String? = null
        var versionName: String? = null
        var dataAccessRoleArn: String? = null
        var tags: List<Tag>? = null
        var inputDataConfig: EntityRecognizerInputDataConfig? = null
        var clientRequestToken: String? = null
        var languageCode: LanguageCode? = null
        var volumeKmsKeyId: String? = null
        var vpcConfig: VpcConfig? = null
        var modelKmsKeyId: String? = null
        var modelPolicy: String? = null

        /**
         * build() accepts a builder with every field left null, because no field here is passed
         * through requireNotNull, unlike DatasetEntityRecognizerDocuments, where build() rejects a
         * null s3Uri.
         */
        fun build(): CreateEntityRecognizerRequest = CreateEntityRecognizerRequest(this)
    }
}

/*
 * Classifier output settings holding an s3Uri, a key id and a flywheel stats prefix, all nullable.
 */
package aws.sdk.kotlin.services.comprehend.model

class DocumentClassifierOutputDataConfig private constructor(builder: Builder) {
    val s3Uri: String? = builder.s3Uri
    val kmsKeyId: String? = builder.kmsKeyId
    val flywheelStatsS3Prefix: String? = builder.flywheelStatsS3Prefix

    class Builder {
        var s3Uri: String? = null
        var kmsKeyId: String? = null
        var flywheelStatsS3Prefix: String? = null

        fun build(): DocumentClassifierOutputDataConfig = DocumentClassifierOutputDataConfig(this)

        /**
         * Nothing is required, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

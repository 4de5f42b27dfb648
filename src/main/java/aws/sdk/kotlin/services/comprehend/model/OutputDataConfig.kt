/*
 * Output location with a required `s3Uri` and an optional `kmsKeyId`; `build()` throws
 * `IllegalArgumentException` while `s3Uri` is null, which is why `correctErrors()` first replaces
 * null with "".
 */
package aws.sdk.kotlin.services.comprehend.model

class OutputDataConfig private constructor(builder: Builder) {
    val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    val kmsKeyId: String? = builder.kmsKeyId

    class Builder {
        var s3Uri: String? = null
        var kmsKeyId: String? = null

        fun build(): OutputDataConfig = OutputDataConfig(this)

        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}

/*
 * Input location for a job: `s3Uri` is required, while `inputFormat` and `documentReaderConfig`
 * are optional. `build()` throws `IllegalArgumentException` while `s3Uri` is null;
 * `correctErrors()` sets it to "" so that `build()` goes through.
 */
package aws.sdk.kotlin.services.comprehend.model

class InputDataConfig private constructor(builder: Builder) {
    val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    val inputFormat: InputFormat? = builder.inputFormat
    val documentReaderConfig: DocumentReaderConfig? = builder.documentReaderConfig

    class Builder {
        var s3Uri: String? = null
        var inputFormat: InputFormat? = null
        var documentReaderConfig: DocumentReaderConfig? = null

        fun build(): InputDataConfig = InputDataConfig(this)

        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}

/*
 * Dataset documents location, with a required s3Uri and an optional InputFormat.
 */
package aws.sdk.kotlin.services.comprehend.model

class DatasetEntityRecognizerDocuments private constructor(builder: Builder) {
    /**
     * A null s3Uri makes build() throw IllegalArgumentException.
     */
    val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }
    val inputFormat: InputFormat? = builder.inputFormat

    class Builder {
        var s3Uri: String? = null
        var inputFormat: InputFormat? = null

        fun build(): DatasetEntityRecognizerDocuments = DatasetEntityRecognizerDocuments(this)
    }
}

/*
 * Wraps a single required s3Uri.
 */
package aws.sdk.kotlin.services.comprehend.model

class DatasetEntityRecognizerAnnotations private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException with this message when s3Uri is null.
     */
    val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    class Builder {
        var s3Uri: String? = null

        fun build(): DatasetEntityRecognizerAnnotations = DatasetEntityRecognizerAnnotations(this)
    }
}

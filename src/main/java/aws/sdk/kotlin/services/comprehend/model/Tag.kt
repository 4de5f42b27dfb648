/*
 * Key-value pair whose build throws IllegalArgumentException if key was never set; value is
 * optional and may stay null.
 */
package aws.sdk.kotlin.services.comprehend.model

class Tag private constructor(builder: Builder) {
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    val value: String? = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}

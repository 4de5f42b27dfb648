/*
 * Wraps one required type string; `build()` throws `IllegalArgumentException` while `type` is
 * null, and `correctErrors()` replaces null with "" first.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityTypesListItem private constructor(builder: Builder) {
    val type: String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    class Builder {
        var type: String? = null

        fun build(): EntityTypesListItem = EntityTypesListItem(this)

        internal fun correctErrors(): Builder {
            if (type == null) type = ""
            return this
        }
    }
}

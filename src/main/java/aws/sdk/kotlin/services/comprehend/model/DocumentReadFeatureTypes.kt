/*
 * Maps the TABLES and FORMS strings to typed values and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class DocumentReadFeatureTypes(val value: String) {
    object Tables : DocumentReadFeatureTypes("TABLES")
    object Forms : DocumentReadFeatureTypes("FORMS")
    class SdkUnknown(value: String) : DocumentReadFeatureTypes(value)

    companion object {
        fun fromValue(value: String): DocumentReadFeatureTypes = when (value) {
            "TABLES" -> Tables
            "FORMS" -> Forms
            else -> SdkUnknown(value)
        }
    }
}

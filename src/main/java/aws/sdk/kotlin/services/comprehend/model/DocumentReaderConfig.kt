/*
 * Document reader settings with a required read action, an optional read mode and an optional list
 * of feature types.
 */
package aws.sdk.kotlin.services.comprehend.model

class DocumentReaderConfig private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException here when documentReadAction is null.
     */
    val documentReadAction: DocumentReadAction = requireNotNull(builder.documentReadAction) { "A non-null value must be provided for documentReadAction" }
    val documentReadMode: DocumentReadMode? = builder.documentReadMode
    val featureTypes: List<DocumentReadFeatureTypes>? = builder.featureTypes

    class Builder {
        var documentReadAction: DocumentReadAction? = null
        var documentReadMode: DocumentReadMode? = null
        var featureTypes: List<DocumentReadFeatureTypes>? = null

        fun build(): DocumentReaderConfig = DocumentReaderConfig(this)

        internal fun correctErrors(): Builder {
            // Substitutes a SdkUnknown placeholder so that build() does not throw; the placeholder
            // compares unequal to either known action.
            if (documentReadAction == null) documentReadAction = DocumentReadAction.SdkUnknown("no value provided")
            return this
        }
    }
}

/*
 * Maps lowercase two-letter language strings to singleton objects through fromValue. Matching is
 * exact, so "EN" or "en-US" becomes an SdkUnknown instance holding that text rather than mapping
 * to En.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class SyntaxLanguageCode(val value: String) {
    object En : SyntaxLanguageCode("en")
    object Es : SyntaxLanguageCode("es")
    object Fr : SyntaxLanguageCode("fr")
    object De : SyntaxLanguageCode("de")
    object It : SyntaxLanguageCode("it")
    object Pt : SyntaxLanguageCode("pt")
    class SdkUnknown(value: String) : SyntaxLanguageCode(value)

    companion object {
        fun fromValue(value: String): SyntaxLanguageCode = when (value) {
            "en" -> En
            "es" -> Es
            "fr" -> Fr
            "de" -> De
            "it" -> It
            "pt" -> Pt
            else -> SdkUnknown(value)
        }
    }
}

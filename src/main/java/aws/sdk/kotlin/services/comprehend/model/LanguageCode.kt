/*
 * Maps language code strings to twelve singleton cases; unlike the other status and type values
 * here, these strings are lowercase, except "zh-TW".
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class LanguageCode(val value: String) {
    object En : LanguageCode("en")
    object Es : LanguageCode("es")
    object Fr : LanguageCode("fr")
    object De : LanguageCode("de")
    object It : LanguageCode("it")
    object Pt : LanguageCode("pt")
    object Ar : LanguageCode("ar")
    object Hi : LanguageCode("hi")
    object Ja : LanguageCode("ja")
    object Ko : LanguageCode("ko")
    object Zh : LanguageCode("zh")
    object ZhTw : LanguageCode("zh-TW")
    class SdkUnknown(value: String) : LanguageCode(value)

    companion object {
        /**
         * Matching is exact and case-sensitive: "en" returns `En`, while "EN" or "zh-tw" returns a
         * new `SdkUnknown` carrying that string.
         */
        fun fromValue(value: String): LanguageCode = when (value) {
            "en" -> En
            "es" -> Es
            "fr" -> Fr
            "de" -> De
            "it" -> It
            "pt" -> Pt
            "ar" -> Ar
            "hi" -> Hi
            "ja" -> Ja
            "ko" -> Ko
            "zh" -> Zh
            "zh-TW" -> ZhTw
            else -> SdkUnknown(value)
        }
    }
}

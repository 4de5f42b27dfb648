/*
 * Maps part-of-speech tag strings to eighteen singleton cases, one for each listed tag, and keeps
 * any other string in a new `SdkUnknown`.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class PartOfSpeechTagType(val value: String) {
    object Adj : PartOfSpeechTagType("ADJ")
    object Adp : PartOfSpeechTagType("ADP")
    object Adv : PartOfSpeechTagType("ADV")
    object Aux : PartOfSpeechTagType("AUX")
    object Conj : PartOfSpeechTagType("CONJ")
    /**
     * `Conj` and `Cconj` are separate cases: "CONJ" and "CCONJ" each map only to their own object.
     */
    object Cconj : PartOfSpeechTagType("CCONJ")
    object Det : PartOfSpeechTagType("DET")
    object Intj : PartOfSpeechTagType("INTJ")
    object Noun : PartOfSpeechTagType("NOUN")
    object Num : PartOfSpeechTagType("NUM")
    object O : PartOfSpeechTagType("O")
    object Part : PartOfSpeechTagType("PART")
    object Pron : PartOfSpeechTagType("PRON")
    object Propn : PartOfSpeechTagType("PROPN")
    object Punct : PartOfSpeechTagType("PUNCT")
    object Sconj : PartOfSpeechTagType("SCONJ")
    object Sym : PartOfSpeechTagType("SYM")
    object Verb : PartOfSpeechTagType("VERB")
    class SdkUnknown(value: String) : PartOfSpeechTagType(value)

    companion object {
        /**
         * Matching uses the whole string and is case-sensitive: "NOUN" gives `Noun`, while "noun"
         * gives `SdkUnknown("noun")`. Because `SdkUnknown` defines no equals, two results for the
         * same unknown tag differ under ==.
         */
        fun fromValue(value: String): PartOfSpeechTagType = when (value) {
            "ADJ" -> Adj
            "ADP" -> Adp
            "ADV" -> Adv
            "AUX" -> Aux
            "CONJ" -> Conj
            "CCONJ" -> Cconj
            "DET" -> Det
            "INTJ" -> Intj
            "NOUN" -> Noun
            "NUM" -> Num
            "O" -> O
            "PART" -> Part
            "PRON" -> Pron
            "PROPN" -> Propn
            "PUNCT" -> Punct
            "SCONJ" -> Sconj
            "SYM" -> Sym
            "VERB" -> Verb
            else -> SdkUnknown(value)
        }
    }
}

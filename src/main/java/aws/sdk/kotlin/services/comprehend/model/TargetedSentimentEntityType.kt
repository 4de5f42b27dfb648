/*
 * Represents the entity categories used by targeted sentiment as singleton objects holding their
 * wire strings. fromValue converts a received string back to its object.
 */
package aws.sdk.kotlin.services.comprehend.model

/**
 * The class is sealed, so when expressions over it must cover SdkUnknown too. A new category needs
 * both an object and a matching fromValue branch; otherwise its string parses as SdkUnknown.
 */
sealed class TargetedSentimentEntityType(val value: String) {
    object Person : TargetedSentimentEntityType("PERSON")
    object Location : TargetedSentimentEntityType("LOCATION")
    object Organization : TargetedSentimentEntityType("ORGANIZATION")
    object Facility : TargetedSentimentEntityType("FACILITY")
    object Brand : TargetedSentimentEntityType("BRAND")
    object CommercialItem : TargetedSentimentEntityType("COMMERCIAL_ITEM")
    object Movie : TargetedSentimentEntityType("MOVIE")
    object Music : TargetedSentimentEntityType("MUSIC")
    object Book : TargetedSentimentEntityType("BOOK")
    object Software : TargetedSentimentEntityType("SOFTWARE")
    object Game : TargetedSentimentEntityType("GAME")
    object PersonalTitle : TargetedSentimentEntityType("PERSONAL_TITLE")
    object Event : TargetedSentimentEntityType("EVENT")
    object Date : TargetedSentimentEntityType("DATE")
    object Quantity : TargetedSentimentEntityType("QUANTITY")
    object Attribute : TargetedSentimentEntityType("ATTRIBUTE")
    object Other : TargetedSentimentEntityType("OTHER")
    /**
     * A new instance is created for each unrecognised string. It is a regular class without
     * equals, so two instances with the same text are not ==.
     */
    class SdkUnknown(value: String) : TargetedSentimentEntityType(value)

    companion object {
        /**
         * Exact, case-sensitive match. For example, "COMMERCIAL_ITEM" returns CommercialItem,
         * while "Commercial_Item" returns SdkUnknown with that text; it never throws.
         */
        fun fromValue(value: String): TargetedSentimentEntityType = when (value) {
            "PERSON" -> Person
            "LOCATION" -> Location
            "ORGANIZATION" -> Organization
            "FACILITY" -> Facility
            "BRAND" -> Brand
            "COMMERCIAL_ITEM" -> CommercialItem
            "MOVIE" -> Movie
            "MUSIC" -> Music
            "BOOK" -> Book
            "SOFTWARE" -> Software
            "GAME" -> Game
            "PERSONAL_TITLE" -> PersonalTitle
            "EVENT" -> Event
            "DATE" -> Date
            "QUANTITY" -> Quantity
            "ATTRIBUTE" -> Attribute
            "OTHER" -> Other
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps entity type strings to one of nine singleton cases by exact, case-sensitive match.
 */
package aws.sdk.kotlin.services.comprehend.model

sealed class EntityType(val value: String) {
    object Person : EntityType("PERSON")
    object Location : EntityType("LOCATION")
    object Organization : EntityType("ORGANIZATION")
    object CommercialItem : EntityType("COMMERCIAL_ITEM")
    object Event : EntityType("EVENT")
    object Date : EntityType("DATE")
    object Quantity : EntityType("QUANTITY")
    object Title : EntityType("TITLE")
    object Other : EntityType("OTHER")
    class SdkUnknown(value: String) : EntityType(value)

    companion object {
        /**
         * The whole string must match: "PERSON" returns `Person`, while "Person" or "PERSON "
         * returns a new `SdkUnknown` holding that exact text; the function never returns null and
         * never throws.
         */
        fun fromValue(value: String): EntityType = when (value) {
            "PERSON" -> Person
            "LOCATION" -> Location
            "ORGANIZATION" -> Organization
            "COMMERCIAL_ITEM" -> CommercialItem
            "EVENT" -> Event
            "DATE" -> Date
            "QUANTITY" -> Quantity
            "TITLE" -> Title
            "OTHER" -> Other
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps the wire strings for PII entity categories to singleton objects and back. Each object
 * carries its string in value, and the companion's fromValue turns a received string into the
 * matching object. A string outside the known set is kept rather than rejected: it is wrapped in
 * SdkUnknown, so callers must handle that case in any when over this type.
 */
package aws.sdk.kotlin.services.comprehend.model

/**
 * The class is sealed, so a when over PiiEntityType is exhaustive only if it covers SdkUnknown as
 * well as the named objects. Adding a category needs both a new object here and a branch in
 * fromValue. Without the branch, fromValue returns SdkUnknown for that string.
 */
sealed class PiiEntityType(val value: String) {
    object BankAccountNumber : PiiEntityType("BANK_ACCOUNT_NUMBER")
    object BankRouting : PiiEntityType("BANK_ROUTING")
    object CreditDebitNumber : PiiEntityType("CREDIT_DEBIT_NUMBER")
    object CreditDebitCvv : PiiEntityType("CREDIT_DEBIT_CVV")
    object CreditDebitExpiry : PiiEntityType("CREDIT_DEBIT_EXPIRY")
    object Pin : PiiEntityType("PIN")
    object Email : PiiEntityType("EMAIL")
    object Address : PiiEntityType("ADDRESS")
    object Name : PiiEntityType("NAME")
    object Phone : PiiEntityType("PHONE")
    object Ssn : PiiEntityType("SSN")
    object DateTime : PiiEntityType("DATE_TIME")
    object PassportNumber : PiiEntityType("PASSPORT_NUMBER")
    object DriverId : PiiEntityType("DRIVER_ID")
    object Url : PiiEntityType("URL")
    object Age : PiiEntityType("AGE")
    object Username : PiiEntityType("USERNAME")
    object Password : PiiEntityType("PASSWORD")
    object AwsAccessKey : PiiEntityType("AWS_ACCESS_KEY")
    object AwsSecretKey : PiiEntityType("AWS_SECRET_KEY")
    object IpAddress : PiiEntityType("IP_ADDRESS")
    object MacAddress : PiiEntityType("MAC_ADDRESS")
    /**
     * ALL is handled like any other constant here. fromValue maps the string "ALL" to this object,
     * and nothing in this class expands it into the other categories.
     */
    object All : PiiEntityType("ALL")
    object LicensePlate : PiiEntityType("LICENSE_PLATE")
    object VehicleIdentificationNumber : PiiEntityType("VEHICLE_IDENTIFICATION_NUMBER")
    object UkNationalInsuranceNumber : PiiEntityType("UK_NATIONAL_INSURANCE_NUMBER")
    object CaSocialInsuranceNumber : PiiEntityType("CA_SOCIAL_INSURANCE_NUMBER")
    object UsIndividualTaxIdentificationNumber : PiiEntityType("US_INDIVIDUAL_TAX_IDENTIFICATION_NUMBER")
    object UkUniqueTaxpayerReferenceNumber : PiiEntityType("UK_UNIQUE_TAXPAYER_REFERENCE_NUMBER")
    object InPermanentAccountNumber : PiiEntityType("IN_PERMANENT_ACCOUNT_NUMBER")
    object InNrega : PiiEntityType("IN_NREGA")
    object InternationalBankAccountNumber : PiiEntityType("INTERNATIONAL_BANK_ACCOUNT_NUMBER")
    object SwiftCode : PiiEntityType("SWIFT_CODE")
    object UkNationalHealthServiceNumber : PiiEntityType("UK_NATIONAL_HEALTH_SERVICE_NUMBER")
    object CaHealthNumber : PiiEntityType("CA_HEALTH_NUMBER")
    object InAadhaar : PiiEntityType("IN_AADHAAR")
    object InVoterNumber : PiiEntityType("IN_VOTER_NUMBER")
    /**
     * SdkUnknown is a plain class, not an object, so each unknown string yields a fresh instance.
     * It has no equals override, so two SdkUnknown("X") values compare unequal with ==; compare
     * their value strings instead.
     */
    class SdkUnknown(value: String) : PiiEntityType(value)

    companion object {
        // Matches exactly and case-sensitively on the whole string. For example, "SSN" returns the
        // Ssn object, while "ssn" or " SSN" falls to the else branch and comes back as SdkUnknown
        // carrying that same text. It never throws and never returns null.
        fun fromValue(value: String): PiiEntityType = when (value) {
            "BANK_ACCOUNT_NUMBER" -> BankAccountNumber
            "BANK_ROUTING" -> BankRouting
            "CREDIT_DEBIT_NUMBER" -> CreditDebitNumber
            "CREDIT_DEBIT_CVV" -> CreditDebitCvv
            "CREDIT_DEBIT_EXPIRY" -> CreditDebitExpiry
            "PIN" -> Pin
            "EMAIL" -> Email
            "ADDRESS" -> Address
            "NAME" -> Name
            "PHONE" -> Phone
            "SSN" -> Ssn
            "DATE_TIME" -> DateTime
            "PASSPORT_NUMBER" -> PassportNumber
            "DRIVER_ID" -> DriverId
            "URL" -> Url
            "AGE" -> Age
            "USERNAME" -> Username
            "PASSWORD" -> Password
            "AWS_ACCESS_KEY" -> AwsAccessKey
            "AWS_SECRET_KEY" -> AwsSecretKey
            "IP_ADDRESS" -> IpAddress
            "MAC_ADDRESS" -> MacAddress
            "ALL" -> All
            "LICENSE_PLATE" -> LicensePlate
            "VEHICLE_IDENTIFICATION_NUMBER" -> VehicleIdentificationNumber
            "UK_NATIONAL_INSURANCE_NUMBER" -> UkNationalInsuranceNumber
            "CA_SOCIAL_INSURANCE_NUMBER" -> CaSocialInsuranceNumber
            "US_INDIVIDUAL_TAX_IDENTIFICATION_NUMBER" -> UsIndividualTaxIdentificationNumber
            "UK_UNIQUE_TAXPAYER_REFERENCE_NUMBER" -> UkUniqueTaxpayerReferenceNumber
            "IN_PERMANENT_ACCOUNT_NUMBER" -> InPermanentAccountNumber
            "IN_NREGA" -> InNrega
            "INTERNATIONAL_BANK_ACCOUNT_NUMBER" -> InternationalBankAccountNumber
            "SWIFT_CODE" -> SwiftCode
            "UK_NATIONAL_HEALTH_SERVICE_NUMBER" -> UkNationalHealthServiceNumber
            "CA_HEALTH_NUMBER" -> CaHealthNumber
            "IN_AADHAAR" -> InAadhaar
            "IN_VOTER_NUMBER" -> InVoterNumber
            else -> SdkUnknown(value)
        }
    }
}

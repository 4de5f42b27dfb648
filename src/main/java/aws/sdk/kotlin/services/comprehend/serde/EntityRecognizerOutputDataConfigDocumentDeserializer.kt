/*
 * Reads one JSON object into an EntityRecognizerOutputDataConfig, taking its only known key,
 * FlywheelStatsS3Prefix, as a string and skipping all other keys.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerOutputDataConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEntityRecognizerOutputDataConfigDocument(deserializer: Deserializer): EntityRecognizerOutputDataConfig {
    val builder = EntityRecognizerOutputDataConfig.Builder()
    val FLYWHEELSTATSS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelStatsS3Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLYWHEELSTATSS3PREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // skipValue consumes an unknown key's whole value, nested objects included, so the next
        // findNextFieldIndex starts at the following key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An object without this key, such as {}, builds with flywheelStatsS3Prefix unset,
                // because the loop ends at once on null.
                FLYWHEELSTATSS3PREFIX_DESCRIPTOR.index -> builder.flywheelStatsS3Prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

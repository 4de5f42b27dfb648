/*
 * Reads a JSON object into an EntityLabel by matching each key against the Name and Score
 * descriptors, filling a builder and building it once the object ends. Name text is converted with
 * PiiEntityType.fromValue before it is stored, and Score is read as a float.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityLabel
import aws.sdk.kotlin.services.comprehend.model.PiiEntityType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEntityLabelDocument(deserializer: Deserializer): EntityLabel {
    val builder = EntityLabel.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Score"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than Name and Score are skipped, so extra fields in a response don't stop
            // parsing. A null index means the object has no more keys and ends the loop.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = PiiEntityType.fromValue(deserializeString())

                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

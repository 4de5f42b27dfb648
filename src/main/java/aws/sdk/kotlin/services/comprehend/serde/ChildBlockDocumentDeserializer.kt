/*
 * Reads one ChildBlock JSON object into its model. BlockReference's reader calls it once per
 * ChildBlocks element and passes its own Deserializer, so this function reads from the current
 * stream position.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ChildBlock
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChildBlockDocument(deserializer: Deserializer): ChildBlock {
    val builder = ChildBlock.Builder()
    val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BeginOffset"))
    val CHILDBLOCKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChildBlockId"))
    val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndOffset"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINOFFSET_DESCRIPTOR)
        field(CHILDBLOCKID_DESCRIPTOR)
        field(ENDOFFSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Offsets are read as Int; a key absent from the object leaves its builder field
                // unset rather than zero.
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                CHILDBLOCKID_DESCRIPTOR.index -> builder.childBlockId = deserializeString()
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends at the closing brace, so it sees every field the object
    // supplied.
    builder.correctErrors()
    return builder.build()
}

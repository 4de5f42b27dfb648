/*
 * Reads one BlockReference JSON object into its model. The offsets and block id come straight from
 * the stream, while the ChildBlocks array is read element by element through
 * deserializeChildBlockDocument. Both functions share one Deserializer, so each nested call
 * consumes its object in place and leaves the stream positioned at the next key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BlockReference
import aws.sdk.kotlin.services.comprehend.model.ChildBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBlockReferenceDocument(deserializer: Deserializer): BlockReference {
    val builder = BlockReference.Builder()
    val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BeginOffset"))
    val BLOCKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BlockId"))
    val CHILDBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChildBlocks"))
    val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndOffset"))
    // Only keys registered here can be matched by findNextFieldIndex; any other key reaches the
    // else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINOFFSET_DESCRIPTOR)
        field(BLOCKID_DESCRIPTOR)
        field(CHILDBLOCKS_DESCRIPTOR)
        field(ENDOFFSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                BLOCKID_DESCRIPTOR.index -> builder.blockId = deserializeString()
                CHILDBLOCKS_DESCRIPTOR.index -> builder.childBlocks =
                    deserializer.deserializeList(CHILDBLOCKS_DESCRIPTOR) {
                        val col0 = mutableListOf<ChildBlock>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole read instead of adding
                            // a null element, while an empty array yields an empty list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ChildBlocks'.")
                            val el0 = deserializeChildBlockDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                // Null from findNextFieldIndex means the closing brace was reached; a key seen
                // twice overwrites its earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

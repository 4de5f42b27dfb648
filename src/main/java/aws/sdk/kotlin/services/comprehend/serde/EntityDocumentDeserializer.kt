/*
 * Turns one JSON object into an Entity by matching each key to a field descriptor, assigning its
 * value to a builder, and building at the end. BlockReferences elements go one by one to
 * deserializeBlockReferenceDocument on the same deserializer, which continues from the current
 * read position.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BlockReference
import aws.sdk.kotlin.services.comprehend.model.Entity
import aws.sdk.kotlin.services.comprehend.model.EntityType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Entity object; absent fields, BlockReferences included, stay unset on the builder.
 */
internal fun deserializeEntityDocument(deserializer: Deserializer): Entity {
    val builder = Entity.Builder()
    val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BeginOffset"))
    val BLOCKREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BlockReferences"))
    val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndOffset"))
    // Score is read as a Float while the offsets are Ints, so each descriptor's kind must match
    // the read call used for it below.
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Score"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINOFFSET_DESCRIPTOR)
        field(BLOCKREFERENCES_DESCRIPTOR)
        field(ENDOFFSET_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the object's end. Keys may arrive in any
        // order, and a repeated key overwrites the earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                BLOCKREFERENCES_DESCRIPTOR.index -> builder.blockReferences =
                    deserializer.deserializeList(BLOCKREFERENCES_DESCRIPTOR) {
                        // An empty array gives an empty list, so [] sets blockReferences to a list
                        // of size 0 rather than leaving it unset.
                        val col0 = mutableListOf<BlockReference>()
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole Entity read.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'BlockReferences'.")
                            val el0 = deserializeBlockReferenceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = EntityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every present key has been read, just before build().
    builder.correctErrors()
    return builder.build()
}

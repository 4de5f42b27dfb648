/*
 * Reads one entities item result from the JSON object at the current position of the caller's
 * deserializer. Each Entities element goes through deserializeEntityDocument and Index is read as
 * an integer, after which the builder produces the result. Because the deserializer is shared,
 * this reads only the current object and leaves the stream positioned after it for the caller.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectEntitiesItemResult
import aws.sdk.kotlin.services.comprehend.model.Entity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchDetectEntitiesItemResultDocument(deserializer: Deserializer) : BatchDetectEntitiesItemResult{
    val builder = BatchDetectEntitiesItemResult.Builder()
    val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entities"))
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITIES_DESCRIPTOR)
        field(INDEX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) { 
        when(findNextFieldIndex()) {
                ENTITIES_DESCRIPTOR.index -> {
                        // The list is filled outside the deserializeList lambda and assigned
                        // afterwards. A present but empty array therefore sets entities to an
                        // empty list rather than leaving it unset.
                        val col0 = mutableListOf<Entity>()
                        deserializer.deserializeList(ENTITIES_DESCRIPTOR) { 
                            while (hasNextElement()) { 
                                // A null element throws instead of being added, so entities never
                                // holds nulls.
                                val el0 = if (nextHasValue()) { deserializeEntityDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Entities'.") }
                                col0.add(el0)
                            }
                        }
                        builder.entities = col0
                    }
                // Index is read as an Int; a missing key leaves it unset on the builder.
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                // A null from findNextFieldIndex ends the object, and keys other than Entities and
                // Index are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, as in the operation deserializer.
    builder.correctErrors()
    return builder.build()

}

// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeFloat(): Float
    fun deserializeDouble(): Double
    fun deserializeNull(): Nothing?
    fun deserializeInstant(format: TimestampFormat): Instant
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator : PrimitiveDeserializer {
        /**
         * The registered index of the next key, an index no descriptor has for an unknown key, or
         * null once the object is closed.
         */
        fun findNextFieldIndex(): Int?

        /** Skips one whole value, nested objects and arrays included. */
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean

        /** False when the next element is null; the caller then reads or rejects it. */
        fun nextHasValue(): Boolean
    }
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun serializeStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = serializeStruct(descriptor)
    struct.block()
    struct.endStruct()
}

fun <T> asSdkSerializable(value: T, serializeFn: Serializer.(T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializer.serializeFn(value) }

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) =
    field(descriptor, asSdkSerializable(value, serializeFn))

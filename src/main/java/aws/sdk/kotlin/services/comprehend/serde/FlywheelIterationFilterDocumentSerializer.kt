/*
 * Writes a FlywheelIterationFilter through the given Serializer as a struct with two optional
 * timestamp bounds. Each bound is written only when set, in epoch seconds.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeFlywheelIterationFilterDocument(serializer: Serializer, input: FlywheelIterationFilter) {
    val CREATIONTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTimeAfter"))
    val CREATIONTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTimeBefore"))
    val descriptor = SdkObjectDescriptor.build {
        field(CREATIONTIMEAFTER_DESCRIPTOR)
        field(CREATIONTIMEBEFORE_DESCRIPTOR)
    }
    // Each bound is handled separately, so a filter with only CreationTimeBefore set writes just
    // that one key. A filter with neither set writes an empty struct.
    serializer.serializeStruct(descriptor) {
        // EPOCH_SECONDS turns an instant 100 seconds after the Unix epoch into 100.
        input.creationTimeAfter?.let { field(CREATIONTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.creationTimeBefore?.let { field(CREATIONTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}

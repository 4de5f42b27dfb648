/*
 * Writes a FlywheelFilter through the given Serializer as one struct, using JSON member names from
 * the descriptors declared locally on each call. Only properties that are non-null are written.
 * Timestamps are written as epoch seconds, and the status is written as its string value.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeFlywheelFilterDocument(serializer: Serializer, input: FlywheelFilter) {
    val CREATIONTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTimeAfter"))
    val CREATIONTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTimeBefore"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val descriptor = SdkObjectDescriptor.build {
        field(CREATIONTIMEAFTER_DESCRIPTOR)
        field(CREATIONTIMEBEFORE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        // A null property is skipped rather than written as null, so a filter with every property
        // null produces an empty struct. Status is written before the timestamps.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // With EPOCH_SECONDS, an instant 100 seconds after the Unix epoch is written as 100.
        input.creationTimeAfter?.let { field(CREATIONTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.creationTimeBefore?.let { field(CREATIONTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}

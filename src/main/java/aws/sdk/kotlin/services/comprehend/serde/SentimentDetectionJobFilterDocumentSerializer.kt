/*
 * Writes a SentimentDetectionJobFilter as a JSON object through the given Serializer, using
 * descriptors that pair each property with its wire name and value kind.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SentimentDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun serializeSentimentDetectionJobFilterDocument(serializer: Serializer, input: SentimentDetectionJobFilter) {
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobName"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmitTimeAfter"))
    val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmitTimeBefore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBNAME_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(SUBMITTIMEAFTER_DESCRIPTOR)
        field(SUBMITTIMEBEFORE_DESCRIPTOR)
    }
    // Only non-null properties become keys, so a filter with nothing set serializes as an empty
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // The enum is written through its value property, the same form that JobStatus.fromValue
        // reads back on the response side.
        input.jobStatus?.let { field(JOBSTATUS_DESCRIPTOR, it.value) }
        // Both timestamps go out as epoch seconds, so an instant 90 seconds after the Unix epoch
        // is written as 90; keys appear in the order of these calls, not the order of the
        // descriptor list.
        input.submitTimeBefore?.let { field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.submitTimeAfter?.let { field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}

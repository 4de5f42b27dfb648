/*
 * Writes an EntitiesDetectionJobFilter as a JSON object with timestamps in epoch seconds. Each
 * property is emitted only when it is non-null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntitiesDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeEntitiesDetectionJobFilterDocument(serializer: Serializer, input: EntitiesDetectionJobFilter) {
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
    // A null property is omitted entirely rather than written as JSON null, so a filter with every
    // property null produces an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // The enum is written as its wire string taken from value, not as its Kotlin name.
        input.jobStatus?.let { field(JOBSTATUS_DESCRIPTOR, it.value) }
        // SubmitTimeBefore is written before SubmitTimeAfter, unlike the descriptor order. In JSON
        // this changes only the member order, not the meaning.
        input.submitTimeBefore?.let { field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.submitTimeAfter?.let { field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}

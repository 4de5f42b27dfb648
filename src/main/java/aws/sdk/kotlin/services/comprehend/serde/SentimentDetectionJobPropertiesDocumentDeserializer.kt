/*
 * Reads one SentimentDetectionJobProperties JSON object from a Deserializer into a new builder,
 * then finishes it with correctErrors and build. Field descriptors map each wire key to an index
 * in the object descriptor, and the read loop dispatches on that index. Strings are copied
 * straight across and timestamps are read as epoch seconds. Enums go through their fromValue
 * lookups. The three nested structs are handed to their own document deserializers on the same
 * stream.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.SentimentDetectionJobProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeSentimentDetectionJobPropertiesDocument(deserializer: Deserializer): SentimentDetectionJobProperties {
    // Properties are set only when their key appears in the JSON.
    val builder = SentimentDetectionJobProperties.Builder()
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobName"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmitTime"))
    val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // Registering each descriptor here is what lets findNextFieldIndex report it by index in the
    // loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
        field(SUBMITTIME_DESCRIPTOR)
        field(VOLUMEKMSKEYID_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                // EndTime and SubmitTime are epoch-second numbers; for example, 1.5 decodes to one
                // and a half seconds after the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested objects are read by passing the same deserializer, which consumes the
                // whole sub-object before the loop asks for the next key.
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeInputDataConfigDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The status and language strings are mapped through fromValue rather than stored
                // as text.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeOutputDataConfigDocument(deserializer)
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // A null index means the closing brace was reached; unknown keys fall to
                // skipValue, so newer members are ignored instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, once every key present has been applied, and before build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a TargetedSentimentDetectionJobProperties by filling its builder
 * field by field. Each call builds one field descriptor per JSON key, registers them in an object
 * descriptor, and hands that to deserializeStruct. Inside, the loop asks for the index of the next
 * key present and stores the converted value on the matching builder property. Nested structures
 * go to their own document deserializers, and the builder is finished with correctErrors and build
 * only after the whole object has been read.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentDetectionJobProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTargetedSentimentDetectionJobPropertiesDocument(deserializer: Deserializer): TargetedSentimentDetectionJobProperties {
    val builder = TargetedSentimentDetectionJobProperties.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected under it, and the
    // deserializer uses that kind to read the value.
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
    // The when below matches on each descriptor's index within this object descriptor, so every
    // descriptor must be added here before OBJ_DESCRIPTOR is built.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(DATAACCESSROLEARN_DESCRIPTOR)
    descriptorBuilder.field(ENDTIME_DESCRIPTOR)
    descriptorBuilder.field(INPUTDATACONFIG_DESCRIPTOR)
    descriptorBuilder.field(JOBARN_DESCRIPTOR)
    descriptorBuilder.field(JOBID_DESCRIPTOR)
    descriptorBuilder.field(JOBNAME_DESCRIPTOR)
    descriptorBuilder.field(JOBSTATUS_DESCRIPTOR)
    descriptorBuilder.field(LANGUAGECODE_DESCRIPTOR)
    descriptorBuilder.field(MESSAGE_DESCRIPTOR)
    descriptorBuilder.field(OUTPUTDATACONFIG_DESCRIPTOR)
    descriptorBuilder.field(SUBMITTIME_DESCRIPTOR)
    descriptorBuilder.field(VOLUMEKMSKEYID_DESCRIPTOR)
    descriptorBuilder.field(VPCCONFIG_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // findNextFieldIndex returns the index of the next key it recognises and null once the object
    // ends; keys with no descriptor land in else and are skipped, so extra fields in a response do
    // not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                // Times arrive as numeric epoch seconds, so 1700000000.5 becomes an instant half a
                // second past second 1700000000.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read from the same deserializer and consumed in full before
                // the loop asks for the next key.
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeInputDataConfigDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The enum is read as its raw string and then mapped to JobStatus with fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeOutputDataConfigDocument(deserializer)
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // Reaching the end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field present has been read, so it sees the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an EntityRecognizerProperties by describing its eighteen known
 * members, walking the object's keys one at a time and storing each decoded value on a builder.
 * Scalar members are decoded inline as strings, enums or epoch-second timestamps, while nested
 * objects are handed to their own document deserializers on the same deserializer, so they all
 * share one read position in the input. Keys that match no descriptor are skipped, and once the
 * object ends the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerProperties
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeEntityRecognizerPropertiesDocument(deserializer: Deserializer): EntityRecognizerProperties {
    val builder = EntityRecognizerProperties.Builder()
    // Each descriptor pairs a JSON key with its wire kind, and the kind matches how that member is
    // read below: Timestamp members go through deserializeInstant, Struct members through a nested
    // document deserializer, and String and Enum members through deserializeString.
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val ENTITYRECOGNIZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityRecognizerArn"))
    val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelArn"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val MODELKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelKmsKeyId"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val RECOGNIZERMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecognizerMetadata"))
    val SOURCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceModelArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmitTime"))
    val TRAININGENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingEndTime"))
    val TRAININGSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingStartTime"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))

    // Registering the descriptors here gives each one the index that findNextFieldIndex reports,
    // so the when branches below depend on every descriptor being added to this object descriptor;
    // a descriptor left out would never match, and its value would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ENTITYRECOGNIZERARN_DESCRIPTOR)
        field(FLYWHEELARN_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(MODELKMSKEYID_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
        field(RECOGNIZERMETADATA_DESCRIPTOR)
        field(SOURCEMODELARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBMITTIME_DESCRIPTOR)
        field(TRAININGENDTIME_DESCRIPTOR)
        field(TRAININGSTARTTIME_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
        field(VOLUMEKMSKEYID_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next key present in the input, so members
            // may arrive in any order, and a member absent from the input leaves its builder
            // property unset; an index matching no branch is skipped by skipValue so that reading
            // can continue past it.
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                // The value is read as seconds since the epoch, so a JSON value of 1700000000
                // becomes an instant 1,700,000,000 seconds after the epoch; the other three
                // timestamp members are read the same way.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENTITYRECOGNIZERARN_DESCRIPTOR.index -> builder.entityRecognizerArn = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                // A nested object is read by a separate function that consumes the whole
                // sub-object from the same deserializer before the loop asks for the next key.
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeEntityRecognizerInputDataConfigDocument(deserializer)
                // Enum members arrive as JSON strings and are turned into the enum type by passing
                // the string to fromValue; Status is handled the same way with ModelStatus.
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                MODELKMSKEYID_DESCRIPTOR.index -> builder.modelKmsKeyId = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeEntityRecognizerOutputDataConfigDocument(deserializer)
                RECOGNIZERMETADATA_DESCRIPTOR.index -> builder.recognizerMetadata = deserializeEntityRecognizerMetadataDocument(deserializer)
                SOURCEMODELARN_DESCRIPTOR.index -> builder.sourceModelArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ModelStatus.fromValue(deserializeString())
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRAININGENDTIME_DESCRIPTOR.index -> builder.trainingEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRAININGSTARTTIME_DESCRIPTOR.index -> builder.trainingStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // A null index marks the end of this object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been read and before build, on whatever subset of members the input
    // supplied.
    builder.correctErrors()
    return builder.build()
}

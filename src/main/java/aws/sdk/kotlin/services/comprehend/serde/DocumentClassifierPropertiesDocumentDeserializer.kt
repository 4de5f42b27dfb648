/*
 * Reads a DocumentClassifierProperties JSON object one field at a time into its builder. Each JSON
 * name gets a field descriptor, and the descriptors are registered in OBJ_DESCRIPTOR so that
 * findNextFieldIndex can report which one matched; a when maps that index to the builder property
 * to set. Strings are stored as read, enum fields are read as text and converted with fromValue,
 * timestamps are read as epoch seconds, and the four struct fields are handed to their own
 * document deserializers. Unmatched fields are skipped, and correctErrors runs on the builder
 * before the result is built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierMode
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierProperties
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDocumentClassifierPropertiesDocument(deserializer: Deserializer): DocumentClassifierProperties {
    // Fields can arrive in any order, and the builder collects them as they come; a field missing
    // from the JSON is never assigned here.
    val builder = DocumentClassifierProperties.Builder()
    val CLASSIFIERMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClassifierMetadata"))
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val DOCUMENTCLASSIFIERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentClassifierArn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelArn"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val MODELKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelKmsKeyId"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val SOURCEMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceModelArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmitTime"))
    val TRAININGENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingEndTime"))
    val TRAININGSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingStartTime"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))

    // A descriptor must be registered here for its index to be returned by findNextFieldIndex;
    // otherwise its value reaches the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFIERMETADATA_DESCRIPTOR)
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(DOCUMENTCLASSIFIERARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(FLYWHEELARN_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(MODELKMSKEYID_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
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
        // Each pass handles one field until findNextFieldIndex returns null. Each branch must
        // consume exactly its own field's value, so that the next call starts at the following
        // key.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Nested structs share this same deserializer, and their functions read the whole
                // sub-object before the loop moves on.
                CLASSIFIERMETADATA_DESCRIPTOR.index -> builder.classifierMetadata = deserializeClassifierMetadataDocument(deserializer)
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                DOCUMENTCLASSIFIERARN_DESCRIPTOR.index -> builder.documentClassifierArn = deserializeString()
                // Timestamps are parsed as epoch seconds, so a JSON value of 90.5 becomes the
                // Instant 90.5 seconds after the epoch; the other three timestamp fields are read
                // the same way.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig = deserializeDocumentClassifierInputDataConfigDocument(deserializer)
                // Enum-kinded fields are read as plain strings, and turning that text into a
                // LanguageCode, DocumentClassifierMode or ModelStatus is left entirely to that
                // type's fromValue.
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                MODE_DESCRIPTOR.index -> builder.mode = DocumentClassifierMode.fromValue(deserializeString())
                MODELKMSKEYID_DESCRIPTOR.index -> builder.modelKmsKeyId = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeDocumentClassifierOutputDataConfigDocument(deserializer)
                SOURCEMODELARN_DESCRIPTOR.index -> builder.sourceModelArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ModelStatus.fromValue(deserializeString())
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRAININGENDTIME_DESCRIPTOR.index -> builder.trainingEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRAININGSTARTTIME_DESCRIPTOR.index -> builder.trainingStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // A null index means no fields remain, so the labeled break leaves the while loop
                // and not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors must run before build so that the returned object reflects any changes it
    // makes to the builder.
    builder.correctErrors()
    return builder.build()
}

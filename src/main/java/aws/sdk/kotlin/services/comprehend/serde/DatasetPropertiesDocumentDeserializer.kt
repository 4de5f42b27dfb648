/*
 * Reads a DatasetProperties JSON object into its model. Ten keys are registered, covering strings,
 * two epoch-second timestamps, a Long document count and two enums converted from their wire
 * strings. The loop assigns each known key to the builder and skips the rest until the object
 * closes, after which the builder is finished and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetProperties
import aws.sdk.kotlin.services.comprehend.model.DatasetStatus
import aws.sdk.kotlin.services.comprehend.model.DatasetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one DatasetProperties object; fields absent from the input stay unset on the builder.
 */
internal fun deserializeDatasetPropertiesDocument(deserializer: Deserializer): DatasetProperties {
    val builder = DatasetProperties.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetArn"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val DATASETS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetS3Uri"))
    val DATASETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DatasetType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // NumberOfDocuments is read as a Long, unlike the Int counts in the classifier metadata
    // reader, so a count above 2,147,483,647 still fits.
    val NUMBEROFDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("NumberOfDocuments"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DATASETARN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(DATASETS3URI_DESCRIPTOR)
        field(DATASETTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NUMBEROFDOCUMENTS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Epoch seconds, possibly with a fraction.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                DATASETS3URI_DESCRIPTOR.index -> builder.datasetS3Uri = deserializeString()
                // The enum string is read first and then converted through DatasetType.fromValue;
                // the raw text is not kept on the builder.
                DATASETTYPE_DESCRIPTOR.index -> builder.datasetType = DatasetType.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // EndTime uses the same epoch-seconds format as CreationTime, so a value such as
                // 1.5 means one and a half seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NUMBEROFDOCUMENTS_DESCRIPTOR.index -> builder.numberOfDocuments = deserializeLong()
                // Status goes through DatasetStatus.fromValue, a different enum from DatasetType
                // even though both arrive as strings.
                STATUS_DESCRIPTOR.index -> builder.status = DatasetStatus.fromValue(deserializeString())
                // The loop exits only here, at the closing brace; a key that repeats overwrites
                // the value read before it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once, after every present key has been read and just before build.
    builder.correctErrors()
    return builder.build()
}

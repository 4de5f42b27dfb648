/*
 * Reads one JSON object into an EndpointProperties by matching each member name to a field
 * descriptor and assigning the decoded value to a builder. The descriptors are created on every
 * call and gathered into one object descriptor, which drives deserializeStruct. Inside it, the
 * loop asks for the next field index until the object ends. The builder is corrected and built
 * only after all members have been consumed.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EndpointProperties
import aws.sdk.kotlin.services.comprehend.model.EndpointStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEndpointPropertiesDocument(deserializer: Deserializer): EndpointProperties {
    val builder = EndpointProperties.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val CURRENTINFERENCEUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CurrentInferenceUnits"))
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val DESIREDDATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DesiredDataAccessRoleArn"))
    val DESIREDINFERENCEUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DesiredInferenceUnits"))
    val DESIREDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DesiredModelArn"))
    val ENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointArn"))
    val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelArn"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // The when branches below compare against each descriptor's index, so a descriptor left out of
    // this block can never be matched and its member would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTINFERENCEUNITS_DESCRIPTOR)
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(DESIREDDATAACCESSROLEARN_DESCRIPTOR)
        field(DESIREDINFERENCEUNITS_DESCRIPTOR)
        field(DESIREDMODELARN_DESCRIPTOR)
        field(ENDPOINTARN_DESCRIPTOR)
        field(FLYWHEELARN_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(MODELARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded as epoch seconds; for example, 1.5 becomes an
                // Instant 1.5 seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                CURRENTINFERENCEUNITS_DESCRIPTOR.index -> builder.currentInferenceUnits = deserializeInt()

                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()

                DESIREDDATAACCESSROLEARN_DESCRIPTOR.index -> builder.desiredDataAccessRoleArn = deserializeString()

                DESIREDINFERENCEUNITS_DESCRIPTOR.index -> builder.desiredInferenceUnits = deserializeInt()

                DESIREDMODELARN_DESCRIPTOR.index -> builder.desiredModelArn = deserializeString()

                ENDPOINTARN_DESCRIPTOR.index -> builder.endpointArn = deserializeString()

                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()

                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()

                // Status is read as a plain string and then mapped through
                // EndpointStatus.fromValue, so the enum type alone decides how an unrecognised
                // value is represented.
                STATUS_DESCRIPTOR.index -> builder.status = EndpointStatus.fromValue(deserializeString())

                // A null index means the object has no more members and ends the loop. Any member
                // not described above is skipped instead of failing the whole read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was set. Members absent from the input
    // stay unset on the builder.
    builder.correctErrors()
    return builder.build()
}

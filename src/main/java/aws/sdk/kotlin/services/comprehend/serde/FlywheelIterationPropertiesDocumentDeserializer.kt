/*
 * Reads a FlywheelIterationProperties struct from the given Deserializer into a builder, one field
 * at a time. A loop asks for the index of the next field and matches it against the local
 * descriptors. Scalars are read directly, and the status string is mapped through
 * FlywheelIterationStatus.fromValue. Both metrics fields are handed to
 * deserializeFlywheelModelEvaluationMetricsDocument on the same deserializer. Once the struct
 * ends, correctErrors runs on the builder, and then build produces the result.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationProperties
import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFlywheelIterationPropertiesDocument(deserializer: Deserializer): FlywheelIterationProperties {
    val builder = FlywheelIterationProperties.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val EVALUATEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EvaluatedModelArn"))
    val EVALUATEDMODELMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluatedModelMetrics"))
    val EVALUATIONMANIFESTS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EvaluationManifestS3Prefix"))
    val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelArn"))
    val FLYWHEELITERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlywheelIterationId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TRAINEDMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrainedModelArn"))
    val TRAINEDMODELMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TrainedModelMetrics"))
    // The when below dispatches on each descriptor's index within this object descriptor. A member
    // that is never registered here can't be matched, so its value falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EVALUATEDMODELARN_DESCRIPTOR)
        field(EVALUATEDMODELMETRICS_DESCRIPTOR)
        field(EVALUATIONMANIFESTS3PREFIX_DESCRIPTOR)
        field(FLYWHEELARN_DESCRIPTOR)
        field(FLYWHEELITERATIONID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRAINEDMODELARN_DESCRIPTOR)
        field(TRAINEDMODELMETRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields arrive in whatever order the input has them. Each case is a plain assignment, so
        // a repeated key overwrites the earlier value, and a field that never appears stays unset
        // on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads the timestamp as epoch seconds, so an input value of 100 becomes an
                // instant 100 seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVALUATEDMODELARN_DESCRIPTOR.index -> builder.evaluatedModelArn = deserializeString()
                // The nested struct is read from the current position of the same deserializer.
                // When the call returns, the outer loop carries on with the next field of this
                // struct.
                EVALUATEDMODELMETRICS_DESCRIPTOR.index -> builder.evaluatedModelMetrics = deserializeFlywheelModelEvaluationMetricsDocument(deserializer)
                EVALUATIONMANIFESTS3PREFIX_DESCRIPTOR.index -> builder.evaluationManifestS3Prefix = deserializeString()
                FLYWHEELARN_DESCRIPTOR.index -> builder.flywheelArn = deserializeString()
                FLYWHEELITERATIONID_DESCRIPTOR.index -> builder.flywheelIterationId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The raw string is read first and then converted, so the enum mapping depends
                // only on FlywheelIterationStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FlywheelIterationStatus.fromValue(it) }
                TRAINEDMODELARN_DESCRIPTOR.index -> builder.trainedModelArn = deserializeString()
                TRAINEDMODELMETRICS_DESCRIPTOR.index -> builder.trainedModelMetrics = deserializeFlywheelModelEvaluationMetricsDocument(deserializer)
                // Null from findNextFieldIndex marks the end of this struct and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read and before build(), so it sees the builder in its
    // final read state.
    builder.correctErrors()
    return builder.build()
}

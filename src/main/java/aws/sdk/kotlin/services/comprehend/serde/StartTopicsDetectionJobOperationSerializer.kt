/*
 * Builds the HTTP request that starts a topics detection job.
 * serializeStartTopicsDetectionJobOperationBody writes the request's fields into one JSON object
 * and returns its bytes. The serializer class puts those bytes in a POST to the root path. Nested
 * structures and tag elements are written by separate document serializer functions. The client
 * request token is always written, so the context must carry an idempotency token provider
 * whenever the caller leaves it null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a JSON key with its serial kind, and OBJ_DESCRIPTOR groups them into the
 * object that serializeStruct writes. The descriptors are rebuilt on every call rather than
 * shared.
 */
internal fun serializeStartTopicsDetectionJobOperationBody(context: ExecutionContext, input: StartTopicsDetectionJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobName"))
    val NUMBEROFTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfTopics"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(NUMBEROFTOPICS_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VOLUMEKMSKEYID_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    // Every field except the token is skipped when null. For example, a request with only jobName
    // set produces an object with just ClientRequestToken and JobName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.clientRequestToken != null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken)
        } else {
            // No token supplied by the caller: generate an idempotency token
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        if (input.dataAccessRoleArn != null) {
            field(DATAACCESSROLEARN_DESCRIPTOR, input.dataAccessRoleArn)
        }
        // Struct-valued fields pass their own serializer function, which writes the nested object
        // under this key.
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeInputDataConfigDocument) }
        if (input.jobName != null) {
            field(JOBNAME_DESCRIPTOR, input.jobName)
        }
        if (input.numberOfTopics != null) {
            field(NUMBEROFTOPICS_DESCRIPTOR, input.numberOfTopics)
        }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeOutputDataConfigDocument) }
        // A null tags list is left out, but an empty list still writes an empty JSON array,
        // because only null is checked. Each element is wrapped with serializeTagDocument so the
        // list writer can emit it as an object.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        if (input.volumeKmsKeyId != null) {
            field(VOLUMEKMSKEYID_DESCRIPTOR, input.volumeKmsKeyId)
        }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    return serializer.toByteArray()
}

internal class StartTopicsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartTopicsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTopicsDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is never an empty object, since the token field is written unconditionally.
        val payload = serializeStartTopicsDetectionJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already present in place. The header is added
        // only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

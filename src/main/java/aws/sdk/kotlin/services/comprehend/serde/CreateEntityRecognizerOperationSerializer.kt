/*
 * Builds the HTTP request for creating an entity recognizer: a POST to the root path whose body is
 * the request's members written as JSON. The top-level function makes one field descriptor per
 * member, registers them all in an object descriptor, and then writes each member that is set. The
 * class calls that function and installs the resulting bytes as the request body. The client
 * request token is the only member written even when the caller leaves it null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerRequest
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

internal fun serializeCreateEntityRecognizerOperationBody(context: ExecutionContext, input: CreateEntityRecognizerRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the JSON key written into the body. For example,
    // this one emits "ClientRequestToken". They are rebuilt on every call.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val MODELKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelKmsKeyId"))
    val MODELPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelPolicy"))
    val RECOGNIZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecognizerName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionName"))
    val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // The object descriptor must list the same descriptor instances that the writes below pass to
    // field(), so each key is known to the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(MODELKMSKEYID_DESCRIPTOR)
        field(MODELPOLICY_DESCRIPTOR)
        field(RECOGNIZERNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSIONNAME_DESCRIPTOR)
        field(VOLUMEKMSKEYID_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token is replaced with one from the context's idempotencyTokenProvider, so the
        // body always carries ClientRequestToken.
        if (input.clientRequestToken != null) this.field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken) else field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null members are skipped entirely, so their keys are absent from the JSON rather than
        // written as null.
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        // Nested structs are written by their own document serializers, which write into this same
        // serializer inside the field's object.
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it) { it1 -> serializeEntityRecognizerInputDataConfigDocument(this, it1) } }
        // The enum is written by its value string, not by the Kotlin constant name.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.modelKmsKeyId?.let { field(MODELKMSKEYID_DESCRIPTOR, it) }
        input.modelPolicy?.let { field(MODELPOLICY_DESCRIPTOR, it) }
        input.recognizerName?.let { field(RECOGNIZERNAME_DESCRIPTOR, it) }
        // Tags become a JSON array. Each element is wrapped with serializeTagDocument as an
        // SdkSerializable, and an empty list yields an empty array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                this.serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        } }
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
        input.volumeKmsKeyId?.let { field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it) { it1 -> serializeVpcConfigDocument(this, it1) } }
    }
    // The finished JSON bytes are returned only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

internal class CreateEntityRecognizerOperationSerializer : HttpSerializer.NonStreaming<CreateEntityRecognizerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEntityRecognizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body must exist before the Content-Type check below, which inspects it.
        val payload = serializeCreateEntityRecognizerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds the JSON 1.1 content type only when no Content-Type header is already
        // present, and only for a non-empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

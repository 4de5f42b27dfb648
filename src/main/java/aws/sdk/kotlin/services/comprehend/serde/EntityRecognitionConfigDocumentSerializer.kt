/*
 * Writes an EntityRecognitionConfig as a JSON object with a single EntityTypes array. Each element
 * is written by serializeEntityTypesListItemDocument, wrapped through asSdkSerializable.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognitionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEntityRecognitionConfigDocument(serializer: Serializer, `input`: EntityRecognitionConfig) {
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYTYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The array is written even when empty, and elements keep the list's order. The key name
        // matches the one read by deserializeEntityRecognitionConfigDocument.
        listField(ENTITYTYPES_DESCRIPTOR) {
            for (el0 in input.entityTypes) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeEntityTypesListItemDocument))
            }
        }
    }
}

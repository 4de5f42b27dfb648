/*
 * Writes an EntityTypesListItem as a JSON object with one Type member, the reverse of
 * deserializeEntityTypesListItemDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEntityTypesListItemDocument(serializer: Serializer, input: EntityTypesListItem) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    // Type is a plain string here, not an enum: recognizers name their own entity types.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // input.type goes to field without a null check or conversion, so the output key is always
        // Type, carrying the item's string as written.
        field(TYPE_DESCRIPTOR, input.type)
    }
}

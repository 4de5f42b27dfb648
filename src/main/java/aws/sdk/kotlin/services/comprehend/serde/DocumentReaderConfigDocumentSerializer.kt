/*
 * Writes a DocumentReaderConfig as a JSON object, emitting each enum through its value string and
 * omitting the optional keys that are null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentReaderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDocumentReaderConfigDocument(serializer: Serializer, input: DocumentReaderConfig) {
    val DOCUMENTREADACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentReadAction"))
    val DOCUMENTREADMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentReadMode"))
    val FEATURETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FeatureTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTREADACTION_DESCRIPTOR)
        field(DOCUMENTREADMODE_DESCRIPTOR)
        field(FEATURETYPES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, so this key appears in every serialized object.
        field(DOCUMENTREADACTION_DESCRIPTOR, input.documentReadAction.value)
        // A null mode is skipped entirely; the key is not written with a null value.
        input.documentReadMode?.let { field(DOCUMENTREADMODE_DESCRIPTOR, it.value) }
        // Feature types are enums too, so each element goes out as its wire string.
        input.featureTypes?.let {
            // A non-null but empty list still produces the key with an empty array, which differs
            // from leaving featureTypes null.
            listField(FEATURETYPES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
    }
}

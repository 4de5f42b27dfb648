/*
 * Writes an InputDataConfig as one JSON object, the counterpart of
 * deserializeInputDataConfigDocument. S3Uri is always written, while the format and the reader
 * config are written only when non-null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputDataConfigDocument(serializer: Serializer, input: InputDataConfig) {
    val DOCUMENTREADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentReaderConfig"))
    val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InputFormat"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTREADERCONFIG_DESCRIPTOR)
        field(INPUTFORMAT_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // it.value sends the enum's string form, which InputFormat.fromValue maps back when
        // reading.
        input.inputFormat?.let { field(INPUTFORMAT_DESCRIPTOR, it.value) }
        // Passes ::serializeDocumentReaderConfigDocument so the nested config is written as an
        // object under the DocumentReaderConfig key rather than as a plain value.
        input.documentReaderConfig?.let { field(DOCUMENTREADERCONFIG_DESCRIPTOR, it, ::serializeDocumentReaderConfigDocument) }
    }
}

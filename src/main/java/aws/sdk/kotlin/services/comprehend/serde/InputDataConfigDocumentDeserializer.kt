/*
 * Reads an InputDataConfig object. S3Uri is read as a string, InputFormat as a string mapped
 * through InputFormat.fromValue, and the nested DocumentReaderConfig object is handed to
 * deserializeDocumentReaderConfigDocument on the same deserializer. The loop ends at the end of
 * the object and skips unknown keys.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InputDataConfig
import aws.sdk.kotlin.services.comprehend.model.InputFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the input config of an analysis job as the service reports it back.
 */
internal fun deserializeInputDataConfigDocument(deserializer: Deserializer): InputDataConfig {
    val builder = InputDataConfig.Builder()
    val DOCUMENTREADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentReaderConfig"))
    val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InputFormat"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTREADERCONFIG_DESCRIPTOR)
        field(INPUTFORMAT_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader returns a built object and must consume the whole nested
                // value, so that the next findNextFieldIndex lands on the following key.
                DOCUMENTREADERCONFIG_DESCRIPTOR.index -> builder.documentReaderConfig = deserializeDocumentReaderConfigDocument(deserializer)
                INPUTFORMAT_DESCRIPTOR.index -> builder.inputFormat = InputFormat.fromValue(deserializeString())
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every key is read, just before build().
    builder.correctErrors()
    return builder.build()
}

/*
 * Round-trips several config shapes through their document writers and readers. Output is compared
 * as exact JSON strings, and input is checked member by member. The cases show that writers emit
 * keys in a fixed member order and leave out unset optional members. They also show that readers
 * accept keys in any order and drop a null from a plain string list instead of failing.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerAnnotations
import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerDocuments
import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerEntityList
import aws.sdk.kotlin.services.comprehend.model.DatasetEntityRecognizerInputDataConfig
import aws.sdk.kotlin.services.comprehend.model.DocumentClassificationConfig
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierMode
import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierOutputDataConfig
import aws.sdk.kotlin.services.comprehend.model.EntityRecognitionConfig
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerAnnotations
import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.sdk.kotlin.services.comprehend.model.InputFormat
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class ConfigsTest {
    /**
     * Builds a list item with only Type set, so each item is written as {"Type":...}.
     */
    private fun type(name: String) = EntityTypesListItem.Builder().apply { type = name }.build()

    @Test
    fun `entity recognition config and recognizer annotations both ways`() {
        val config = EntityRecognitionConfig.Builder().apply { entityTypes = listOf(type("ENGINEER"), type("MANAGER")) }.build()
        val json = """{"EntityTypes":[{"Type":"ENGINEER"},{"Type":"MANAGER"}]}"""
        // The match is exact, so extra whitespace or a different key order from the writer would
        // fail here.
        assertEquals(json, write(config, ::serializeEntityRecognitionConfigDocument))
        assertEquals(listOf("ENGINEER", "MANAGER"), read(json, ::deserializeEntityRecognitionConfigDocument).entityTypes.map { it.type })

        // testS3Uri is optional; the next case leaves it unset to show that its key is omitted
        // while S3Uri is still written.
        val annotations = EntityRecognizerAnnotations.Builder().apply { s3Uri = "s3://ann"; testS3Uri = "s3://ann-test" }.build()
        assertEquals("""{"S3Uri":"s3://ann","TestS3Uri":"s3://ann-test"}""", write(annotations, ::serializeEntityRecognizerAnnotationsDocument))
        val noTest = EntityRecognizerAnnotations.Builder().apply { s3Uri = "s3://ann" }.build()
        assertEquals("""{"S3Uri":"s3://ann"}""", write(noTest, ::serializeEntityRecognizerAnnotationsDocument))
        // The keys appear here in the reverse of write order, so the reader must match them by
        // name, not by position.
        val back = read("""{"TestS3Uri":"s3://ann-test","S3Uri":"s3://ann"}""", ::deserializeEntityRecognizerAnnotationsDocument)
        assertEquals(listOf("s3://ann", "s3://ann-test"), listOf(back.s3Uri, back.testS3Uri))
    }

    @Test
    fun `document classification config both ways, a null label dropped`() {
        val config = DocumentClassificationConfig.Builder().apply { mode = DocumentClassifierMode.MultiLabel; labels = listOf("sports", "news") }.build()
        // Mode is written before Labels, and MultiLabel goes out as its wire name MULTI_LABEL.
        assertEquals("""{"Mode":"MULTI_LABEL","Labels":["sports","news"]}""", write(config, ::serializeDocumentClassificationConfigDocument))
        // With neither member set, both keys are left out.
        assertEquals("{}", write(DocumentClassificationConfig.Builder().build(), ::serializeDocumentClassificationConfigDocument))

        // The null inside Labels is dropped, while a null in a list of structures fails, as other
        // tests show. The two remaining labels keep their order.
        val back = read("""{"Labels":["sports",null,"news"],"Mode":"MULTI_CLASS"}""", ::deserializeDocumentClassificationConfigDocument)
        assertEquals(listOf("sports", "news"), back.labels)
        assertIs<DocumentClassifierMode.MultiClass>(back.mode)
    }

    @Test
    fun `dataset entity recognizer input config writer`() {
        // Each nested config is written as its own object under its key, in the order Annotations,
        // Documents, EntityList.
        val full = DatasetEntityRecognizerInputDataConfig.Builder().apply {
            annotations = DatasetEntityRecognizerAnnotations.Builder().apply { s3Uri = "s3://ann" }.build()
            // InputFormat OneDocPerLine is written as ONE_DOC_PER_LINE, after S3Uri inside
            // Documents.
            documents = DatasetEntityRecognizerDocuments.Builder().apply { s3Uri = "s3://docs"; inputFormat = InputFormat.OneDocPerLine }.build()
            entityList = DatasetEntityRecognizerEntityList.Builder().apply { s3Uri = "s3://list" }.build()
        }.build()
        assertEquals(
            """{"Annotations":{"S3Uri":"s3://ann"},"Documents":{"S3Uri":"s3://docs","InputFormat":"ONE_DOC_PER_LINE"},"EntityList":{"S3Uri":"s3://list"}}""",
            write(full, ::serializeDatasetEntityRecognizerInputDataConfigDocument),
        )
        // With only documents set, the Annotations and EntityList keys are dropped, and the unset
        // InputFormat is left out of the nested object.
        val docsOnly = DatasetEntityRecognizerInputDataConfig.Builder().apply {
            documents = DatasetEntityRecognizerDocuments.Builder().apply { s3Uri = "s3://docs" }.build()
        }.build()
        assertEquals("""{"Documents":{"S3Uri":"s3://docs"}}""", write(docsOnly, ::serializeDatasetEntityRecognizerInputDataConfigDocument))
    }

    @Test
    fun `document classifier output config writer through its function object`() {
        // Here the serializer's function object is passed where the other cases pass a function
        // reference.
        val full = DocumentClassifierOutputDataConfig.Builder().apply {
            s3Uri = "s3://out"
            kmsKeyId = "kms-out"
            flywheelStatsS3Prefix = "s3://stats"
        }.build()
        assertEquals(
            """{"S3Uri":"s3://out","KmsKeyId":"kms-out","FlywheelStatsS3Prefix":"s3://stats"}""",
            write(full, DocumentClassifierOutputDataConfigSerializerFunction),
        )
        // With S3Uri and KmsKeyId unset, only FlywheelStatsS3Prefix is written.
        val statsOnly = DocumentClassifierOutputDataConfig.Builder().apply { flywheelStatsS3Prefix = "s3://stats" }.build()
        assertEquals("""{"FlywheelStatsS3Prefix":"s3://stats"}""", write(statsOnly, DocumentClassifierOutputDataConfigSerializerFunction))
    }
}

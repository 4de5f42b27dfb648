/*
 * Checks that three Comprehend operation serializers write the exact JSON body expected for a
 * request, and that each fills in a client request token. Every test builds a request with
 * builders, serializes it with the shared `context`, and passes the result to `bodyOf`. `bodyOf`
 * checks the POST line and the JSON 1.1 content type before returning the body text. A request is
 * written once with every member set and once nearly empty. The nearly empty case shows that unset
 * members are left out and that a UUID token is generated when the caller gives none.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsDocumentTypeFormat
import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerRequest
import aws.sdk.kotlin.services.comprehend.model.DocumentReadAction
import aws.sdk.kotlin.services.comprehend.model.DocumentReadFeatureTypes
import aws.sdk.kotlin.services.comprehend.model.DocumentReadMode
import aws.sdk.kotlin.services.comprehend.model.DocumentReaderConfig
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerAnnotations
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDataFormat
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDocuments
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerEntityList
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerInputDataConfig
import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.sdk.kotlin.services.comprehend.model.InputDataConfig
import aws.sdk.kotlin.services.comprehend.model.InputFormat
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.OutputDataConfig
import aws.sdk.kotlin.services.comprehend.model.Split
import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.Tag
import aws.sdk.kotlin.services.comprehend.model.VpcConfig
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

/**
 * A null `value` is left out of the JSON entirely, so `tag("draft")` serializes as
 * `{"Key":"draft"}` with no `Value` key.
 */
private fun tag(key: String, value: String? = null) = Tag.Builder().apply { this.key = key; this.value = value }.build()

private val vpc = VpcConfig.Builder().apply { securityGroupIds = listOf("sg-1"); subnets = listOf("subnet-a", "subnet-b") }.build()
/**
 * Has no surrounding braces, so it can be spliced in as the last member of each expected object.
 */
private const val VPC_JSON = """"VpcConfig":{"SecurityGroupIds":["sg-1"],"Subnets":["subnet-a","subnet-b"]}"""

/** The generated token in [json], after checking it is a UUID. */
private fun generatedToken(json: String): String {
    // Takes the token from the body text; the `!!` fails the test if the body has no
    // `ClientRequestToken`.
    val token = Regex(""""ClientRequestToken":"([^"]*)"""").find(json)!!.groupValues[1]
    // `UUID.fromString` also accepts non-canonical forms, such as uppercase hex. Comparing against
    // its `toString()` requires the token to already be in lowercase canonical form.
    assertEquals(token, UUID.fromString(token).toString())
    return token
}

class RequestSerializersTest {
    @Test
    fun createEntityRecognizer() {
        val serializer = CreateEntityRecognizerOperationSerializer()
        val request = CreateEntityRecognizerRequest.Builder().apply {
            recognizerName = "parts"
            versionName = "v2"
            dataAccessRoleArn = "arn:role"
            languageCode = LanguageCode.En
            clientRequestToken = "caller-token"
            volumeKmsKeyId = "vol-key"
            modelKmsKeyId = "model-key"
            modelPolicy = "{}"
            tags = listOf(tag("team", "nlp"), tag("draft"))
            vpcConfig = vpc
            inputDataConfig = EntityRecognizerInputDataConfig.Builder().apply {
                dataFormat = EntityRecognizerDataFormat.AugmentedManifest
                entityTypes = listOf(EntityTypesListItem.Builder().apply { type = "PART_NUMBER" }.build())
                documents = EntityRecognizerDocuments.Builder().apply {
                    s3Uri = "s3://b/docs"; testS3Uri = "s3://b/test"; inputFormat = InputFormat.OneDocPerLine
                }.build()
                annotations = EntityRecognizerAnnotations.Builder().apply { s3Uri = "s3://b/ann" }.build()
                entityList = EntityRecognizerEntityList.Builder().apply { s3Uri = "s3://b/list" }.build()
                augmentedManifests = listOf(AugmentedManifestsListItem.Builder().apply {
                    s3Uri = "s3://b/man"; split = Split.Test; attributeNames = listOf("job-1", "job-2")
                    annotationDataS3Uri = "s3://b/ad"; sourceDocumentsS3Uri = "s3://b/src"
                    documentType = AugmentedManifestsDocumentTypeFormat.SemiStructuredDocument
                }.build())
            }.build()
        }.build()
        // Top-level members come out sorted by name, from `ClientRequestToken` to `VpcConfig`.
        // Inside `InputDataConfig` the order is fixed and not alphabetical: `DataFormat`,
        // `EntityTypes`, `Documents`, `Annotations`, `EntityList`, then `AugmentedManifests`. An
        // exact string comparison therefore pins both orders. The caller's token is written
        // unchanged.
        assertEquals(
            """{"ClientRequestToken":"caller-token","DataAccessRoleArn":"arn:role","InputDataConfig":{"DataFormat":"AUGMENTED_MANIFEST",""" +
                """"EntityTypes":[{"Type":"PART_NUMBER"}],"Documents":{"S3Uri":"s3://b/docs","TestS3Uri":"s3://b/test","InputFormat":"ONE_DOC_PER_LINE"},""" +
                """"Annotations":{"S3Uri":"s3://b/ann"},"EntityList":{"S3Uri":"s3://b/list"},"AugmentedManifests":[{"S3Uri":"s3://b/man","Split":"TEST",""" +
                """"AttributeNames":["job-1","job-2"],"AnnotationDataS3Uri":"s3://b/ad","SourceDocumentsS3Uri":"s3://b/src",""" +
                """"DocumentType":"SEMI_STRUCTURED_DOCUMENT"}]},"LanguageCode":"en","ModelKmsKeyId":"model-key","ModelPolicy":"{}",""" +
                """"RecognizerName":"parts","Tags":[{"Key":"team","Value":"nlp"},{"Key":"draft"}],"VersionName":"v2","VolumeKmsKeyId":"vol-key",$VPC_JSON}""",
            bodyOf(serializer.serialize(context, request)),
        )

        // Without a caller token each call gets a fresh one.
        val bare = CreateEntityRecognizerRequest.Builder().apply { recognizerName = "parts" }.build()
        // With only `RecognizerName` set, the body holds just that member and a generated token;
        // unset members are omitted rather than written as null.
        val first = bodyOf(serializer.serialize(context, bare))
        val token = generatedToken(first)
        assertEquals("""{"ClientRequestToken":"$token","RecognizerName":"parts"}""", first)
        // Serializing the same request again gives a different token, so the token is generated on
        // each call and not stored on the request or the serializer.
        assertNotEquals(token, generatedToken(bodyOf(serializer.serialize(context, bare))))
    }

    @Test
    fun startSentimentDetectionJob() {
        val serializer = StartSentimentDetectionJobOperationSerializer()
        val request = StartSentimentDetectionJobRequest.Builder().apply {
            jobName = "reviews"
            languageCode = LanguageCode.De
            dataAccessRoleArn = "arn:role"
            clientRequestToken = "caller-token"
            volumeKmsKeyId = "vol-key"
            vpcConfig = vpc
            tags = listOf(tag("team", "nlp"))
            inputDataConfig = InputDataConfig.Builder().apply {
                s3Uri = "s3://b/in"; inputFormat = InputFormat.OneDocPerFile
                documentReaderConfig = DocumentReaderConfig.Builder().apply {
                    documentReadAction = DocumentReadAction.TextractAnalyzeDocument
                    documentReadMode = DocumentReadMode.ForceDocumentReadAction
                    featureTypes = listOf(DocumentReadFeatureTypes.Tables, DocumentReadFeatureTypes.Forms)
                }.build()
            }.build()
            outputDataConfig = OutputDataConfig.Builder().apply { s3Uri = "s3://b/out"; kmsKeyId = "out-key" }.build()
        }.build()
        assertEquals(
            """{"ClientRequestToken":"caller-token","DataAccessRoleArn":"arn:role","InputDataConfig":{"S3Uri":"s3://b/in",""" +
                """"InputFormat":"ONE_DOC_PER_FILE","DocumentReaderConfig":{"DocumentReadAction":"TEXTRACT_ANALYZE_DOCUMENT",""" +
                """"DocumentReadMode":"FORCE_DOCUMENT_READ_ACTION","FeatureTypes":["TABLES","FORMS"]}},"JobName":"reviews","LanguageCode":"de",""" +
                """"OutputDataConfig":{"S3Uri":"s3://b/out","KmsKeyId":"out-key"},"Tags":[{"Key":"team","Value":"nlp"}],""" +
                """"VolumeKmsKeyId":"vol-key",$VPC_JSON}""",
            bodyOf(serializer.serialize(context, request)),
        )

        // A request with no members set still gets a body containing a generated token.
        val bare = bodyOf(serializer.serialize(context, StartSentimentDetectionJobRequest.Builder().build()))
        assertEquals("""{"ClientRequestToken":"${generatedToken(bare)}"}""", bare)
    }

    @Test
    fun startTopicsDetectionJob() {
        val serializer = StartTopicsDetectionJobOperationSerializer()
        val request = StartTopicsDetectionJobRequest.Builder().apply {
            jobName = "topics"
            numberOfTopics = 12
            dataAccessRoleArn = "arn:role"
            volumeKmsKeyId = "vol-key"
            vpcConfig = vpc
            tags = listOf(tag("team", "nlp"))
            inputDataConfig = InputDataConfig.Builder().apply { s3Uri = "s3://b/in"; inputFormat = InputFormat.OneDocPerLine }.build()
            outputDataConfig = OutputDataConfig.Builder().apply { s3Uri = "s3://b/out" }.build()
        }.build()
        // With no caller token, the expected string is built from the token found in the body
        // itself. `NumberOfTopics` must be written as the bare number 12, not as a string.
        val body = bodyOf(serializer.serialize(context, request))
        assertEquals(
            """{"ClientRequestToken":"${generatedToken(body)}","DataAccessRoleArn":"arn:role","InputDataConfig":{"S3Uri":"s3://b/in",""" +
                """"InputFormat":"ONE_DOC_PER_LINE"},"JobName":"topics","NumberOfTopics":12,"OutputDataConfig":{"S3Uri":"s3://b/out"},""" +
                """"Tags":[{"Key":"team","Value":"nlp"}],"VolumeKmsKeyId":"vol-key",$VPC_JSON}""",
            body,
        )

        // A caller token set on the topics request replaces generation, and every other member is
        // omitted.
        val withToken = StartTopicsDetectionJobRequest.Builder().apply { clientRequestToken = "caller-token" }.build()
        assertEquals("""{"ClientRequestToken":"caller-token"}""", bodyOf(serializer.serialize(context, withToken)))
    }
}

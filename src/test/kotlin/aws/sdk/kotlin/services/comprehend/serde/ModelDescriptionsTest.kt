/*
 * Checks that the JSON document readers for Comprehend model descriptions turn wire JSON into
 * typed properties objects, covering document classifiers, entity recognizers, endpoints and
 * flywheel iterations. Each test builds a JSON text, hands it to `read` with one document
 * deserializer, and compares the result against expected values. Members are gathered into lists
 * so one `assertEquals` covers many fields at once. The shared `common`, `manifest` and `at`
 * values keep the two model shapes checked against the same inputs. Enum members are compared by
 * their wire string through `.value`, and some are also checked by variant.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.sdk.kotlin.services.comprehend.model.FlywheelModelEvaluationMetrics
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class ModelDescriptionsTest {
    /**
     * Builds the expected `Instant` for a JSON epoch-seconds number; the fraction goes in `nanos`,
     * so 1700000001.25 on the wire is `at(1700000001, 250000000)`.
     */
    private fun at(seconds: Long, nanos: Long = 0) = Instant.ofEpochSecond(seconds, nanos)

    /**
     * One augmented manifest item is placed inside both the classifier and the recognizer input
     * configs, so both readers are checked against the same nested object.
     */
    private val manifest = """{"S3Uri":"s3://m","Split":"TEST","AttributeNames":["a1","a2"],"AnnotationDataS3Uri":"s3://ad",
        "SourceDocumentsS3Uri":"s3://sd","DocumentType":"SEMI_STRUCTURED_DOCUMENT"}"""

    /**
     * Projects an item into a list in the same order as the JSON keys, reading enum members
     * through `.value` so they compare against plain strings in `manifestFields`.
     */
    private fun AugmentedManifestsListItem.fields() =
        listOf(s3Uri, split?.value, attributeNames, annotationDataS3Uri, sourceDocumentsS3Uri, documentType?.value)

    private val manifestFields = listOf("s3://m", "TEST", listOf("a1", "a2"), "s3://ad", "s3://sd", "SEMI_STRUCTURED_DOCUMENT")

    // Times, arns and the other plain members both model shapes share.
    private val common = """"DataAccessRoleArn":"arn:role","EndTime":1700000004,"FlywheelArn":"arn:fw","LanguageCode":"es",
        "Message":"ok","ModelKmsKeyId":"kms-model","SourceModelArn":"arn:src","Status":"TRAINED_WITH_WARNING",
        "SubmitTime":1700000001.25,"TrainingEndTime":1700000003,"TrainingStartTime":1700000002,"VersionName":"v2",
        "VolumeKmsKeyId":"kms-vol","VpcConfig":{"SecurityGroupIds":["sg"],"Subnets":["sn"]}"""

    /**
     * The order must match the `listOf(...)` built inside each test's `with` block, not the JSON
     * key order. `VpcConfig` appears as two entries: its security groups, then its subnets.
     * `SubmitTime` shows a fractional timestamp: 1700000001.25 becomes 1700000001 seconds plus
     * 250000000 nanos.
     */
    private val commonFields = listOf(
        "arn:role", at(1700000004), "arn:fw", "es", "ok", "kms-model", "arn:src", "TRAINED_WITH_WARNING",
        at(1700000001, 250000000), at(1700000003), at(1700000002), "v2", "kms-vol", listOf("sg"), listOf("sn"),
    )

    @Test
    fun `document classifier properties with metadata, metrics and input config`() {
        // `$common` is spliced into the middle of the object after `Mode`, so the reader is
        // expected to take members in whatever order they arrive.
        val json = """{"DocumentClassifierArn":"arn:dc","Mode":"MULTI_LABEL",$common,
            "ClassifierMetadata":{"NumberOfLabels":3,"NumberOfTrainedDocuments":90,"NumberOfTestDocuments":10,
              "EvaluationMetrics":{"Accuracy":0.81,"Precision":0.82,"Recall":0.83,"F1Score":0.84,"MicroPrecision":0.85,
                "MicroRecall":0.86,"MicroF1Score":0.87,"HammingLoss":0.08}},
            "InputDataConfig":{"DataFormat":"AUGMENTED_MANIFEST","S3Uri":"s3://train","TestS3Uri":"s3://test","LabelDelimiter":"|",
              "AugmentedManifests":[$manifest],"DocumentType":"SEMI_STRUCTURED_DOCUMENT",
              "Documents":{"S3Uri":"s3://docs","TestS3Uri":"s3://docs-test"},
              "DocumentReaderConfig":{"DocumentReadAction":"TEXTRACT_DETECT_DOCUMENT_TEXT"}},
            "OutputDataConfig":{"S3Uri":"s3://out","KmsKeyId":"kms-out","FlywheelStatsS3Prefix":"s3://stats"}}"""
        // `read` wraps the text in a `JsonDeserializer` and passes it to the classifier document
        // reader, the same path a nested object takes inside a response body.
        val props = read(json, ::deserializeDocumentClassifierPropertiesDocument)
        with(props) {
            assertEquals(
                commonFields + listOf("arn:dc", "MULTI_LABEL"),
                listOf(dataAccessRoleArn, endTime, flywheelArn, languageCode?.value, message, modelKmsKeyId, sourceModelArn,
                    status?.value, submitTime, trainingEndTime, trainingStartTime, versionName, volumeKmsKeyId,
                    vpcConfig?.securityGroupIds, vpcConfig?.subnets, documentClassifierArn, mode?.value),
            )
        }
        // Beyond the raw `"TRAINED_WITH_WARNING"` string compared above, this checks that the
        // status is parsed into its dedicated enum variant.
        assertIs<ModelStatus.TrainedWithWarning>(props.status)
        val meta = props.classifierMetadata!!
        val m = meta.evaluationMetrics!!
        // The expected literals are `Int` and `Double`, so the comparison also fixes the Kotlin
        // types: a count read as `Long` would not equal `3`.
        assertEquals(
            listOf(3, 90, 10, 0.81, 0.82, 0.83, 0.84, 0.85, 0.86, 0.87, 0.08),
            listOf(meta.numberOfLabels, meta.numberOfTrainedDocuments, meta.numberOfTestDocuments, m.accuracy, m.precision,
                m.recall, m.f1Score, m.microPrecision, m.microRecall, m.microF1Score, m.hammingLoss),
        )
        val input = props.inputDataConfig!!
        // `LabelDelimiter` is the single character `|`, which has to come through as a plain
        // string.
        assertEquals(
            listOf("AUGMENTED_MANIFEST", "s3://train", "s3://test", "|", "SEMI_STRUCTURED_DOCUMENT", "s3://docs", "s3://docs-test",
                "TEXTRACT_DETECT_DOCUMENT_TEXT"),
            listOf(input.dataFormat?.value, input.s3Uri, input.testS3Uri, input.labelDelimiter, input.documentType?.value,
                input.documents?.s3Uri, input.documents?.testS3Uri, input.documentReaderConfig?.documentReadAction?.value),
        )
        // The manifest list has exactly one element, and its fields must match `manifestFields` in
        // order.
        assertEquals(listOf(manifestFields), input.augmentedManifests!!.map { it.fields() })
        val out = props.outputDataConfig!!
        assertEquals(listOf("s3://out", "kms-out", "s3://stats"), listOf(out.s3Uri, out.kmsKeyId, out.flywheelStatsS3Prefix))
    }

    @Test
    fun `entity recognizer properties with metadata, entity types and input config`() {
        // Here `OutputDataConfig` holds only `FlywheelStatsS3Prefix`, and that prefix is checked
        // together with the common members.
        val json = """{"EntityRecognizerArn":"arn:er",$common,
            "RecognizerMetadata":{"NumberOfTrainedDocuments":80,"NumberOfTestDocuments":20,
              "EvaluationMetrics":{"Precision":0.91,"Recall":0.92,"F1Score":0.93},
              "EntityTypes":[{"Type":"ENGINEER","NumberOfTrainMentions":40,"EvaluationMetrics":{"Precision":0.71,"Recall":0.72,"F1Score":0.73}},
                {"Type":"MANAGER"}]},
            "InputDataConfig":{"DataFormat":"COMPREHEND_CSV","EntityTypes":[{"Type":"ENGINEER"},{"Type":"MANAGER"}],
              "Documents":{"S3Uri":"s3://docs","TestS3Uri":"s3://docs-test","InputFormat":"ONE_DOC_PER_FILE"},
              "Annotations":{"S3Uri":"s3://ann","TestS3Uri":"s3://ann-test"},"EntityList":{"S3Uri":"s3://list"},
              "AugmentedManifests":[$manifest]},
            "OutputDataConfig":{"FlywheelStatsS3Prefix":"s3://stats"}}"""
        val props = read(json, ::deserializeEntityRecognizerPropertiesDocument)
        with(props) {
            assertEquals(
                commonFields + listOf("arn:er", "s3://stats"),
                listOf(dataAccessRoleArn, endTime, flywheelArn, languageCode?.value, message, modelKmsKeyId, sourceModelArn,
                    status?.value, submitTime, trainingEndTime, trainingStartTime, versionName, volumeKmsKeyId,
                    vpcConfig?.securityGroupIds, vpcConfig?.subnets, entityRecognizerArn, outputDataConfig?.flywheelStatsS3Prefix),
            )
        }
        val meta = props.recognizerMetadata!!
        val m = meta.evaluationMetrics!!
        assertEquals(listOf(80, 20, 0.91, 0.92, 0.93), listOf(meta.numberOfTrainedDocuments, meta.numberOfTestDocuments, m.precision, m.recall, m.f1Score))
        // `MANAGER` has no mention count and no metrics in the JSON, so every projected value is
        // null; the `?.` on `evaluationMetrics` keeps the missing object from throwing.
        assertEquals(
            listOf(listOf("ENGINEER", 40, 0.71, 0.72, 0.73), listOf("MANAGER", null, null, null, null)),
            meta.entityTypes!!.map { listOf(it.type, it.numberOfTrainMentions, it.evaluationMetrics?.precision, it.evaluationMetrics?.recall, it.evaluationMetrics?.f1Score) },
        )
        val input = props.inputDataConfig!!
        assertEquals(
            listOf("COMPREHEND_CSV", listOf("ENGINEER", "MANAGER"), "s3://docs", "s3://docs-test", "ONE_DOC_PER_FILE", "s3://ann", "s3://ann-test", "s3://list"),
            listOf(input.dataFormat?.value, input.entityTypes.map { it.type }, input.documents?.s3Uri, input.documents?.testS3Uri,
                input.documents?.inputFormat?.value, input.annotations?.s3Uri, input.annotations?.testS3Uri, input.entityList?.s3Uri),
        )
        assertEquals(listOf(manifestFields), input.augmentedManifests!!.map { it.fields() })
    }

    @Test
    fun `endpoint and flywheel iteration properties`() {
        // `CreationTime` 1700000000.75 is expected as `at(1700000000, 750000000)`, and the
        // whole-second `LastModifiedTime` has no nanos.
        val endpoint = read(
            """{"EndpointArn":"arn:ep","Status":"IN_SERVICE","Message":"up","ModelArn":"arn:m","DesiredModelArn":"arn:m2",
            "DesiredInferenceUnits":4,"CurrentInferenceUnits":2,"CreationTime":1700000000.75,"LastModifiedTime":1700000900,
            "DataAccessRoleArn":"arn:role","DesiredDataAccessRoleArn":"arn:role2","FlywheelArn":"arn:fw"}""",
            ::deserializeEndpointPropertiesDocument,
        )
        with(endpoint) {
            assertEquals(
                listOf("arn:ep", "IN_SERVICE", "up", "arn:m", "arn:m2", 4, 2, at(1700000000, 750000000), at(1700000900), "arn:role", "arn:role2", "arn:fw"),
                listOf(endpointArn, status?.value, message, modelArn, desiredModelArn, desiredInferenceUnits, currentInferenceUnits,
                    creationTime, lastModifiedTime, dataAccessRoleArn, desiredDataAccessRoleArn, flywheelArn),
            )
        }
        // `EndTime` 1700000500.5 should read as 1700000500 seconds plus 500000000 nanos.
        val iteration = read(
            """{"FlywheelArn":"arn:fw","FlywheelIterationId":"it-1","CreationTime":1700000000,"EndTime":1700000500.5,
            "Status":"EVALUATING","Message":"busy","EvaluatedModelArn":"arn:eval","TrainedModelArn":"arn:trained",
            "EvaluatedModelMetrics":{"AverageF1Score":0.61,"AveragePrecision":0.62,"AverageRecall":0.63,"AverageAccuracy":0.64},
            "TrainedModelMetrics":{"AverageF1Score":0.71,"AveragePrecision":0.72,"AverageRecall":0.73,"AverageAccuracy":0.74},
            "EvaluationManifestS3Prefix":"s3://manifest"}""",
            ::deserializeFlywheelIterationPropertiesDocument,
        )
        // The receiver is nullable, so an absent metrics object gives four nulls and the assertion
        // fails with a readable diff rather than a `NullPointerException`.
        fun FlywheelModelEvaluationMetrics?.all() = listOf(this?.averageF1Score, this?.averagePrecision, this?.averageRecall, this?.averageAccuracy)
        with(iteration) {
            assertEquals(
                listOf("arn:fw", "it-1", at(1700000000), at(1700000500, 500000000), "EVALUATING", "busy", "arn:eval", "arn:trained", "s3://manifest"),
                listOf(flywheelArn, flywheelIterationId, creationTime, endTime, status?.value, message, evaluatedModelArn, trainedModelArn,
                    evaluationManifestS3Prefix),
            )
            assertEquals(listOf(0.61, 0.62, 0.63, 0.64), evaluatedModelMetrics.all())
            assertEquals(listOf(0.71, 0.72, 0.73, 0.74), trainedModelMetrics.all())
        }
    }
}

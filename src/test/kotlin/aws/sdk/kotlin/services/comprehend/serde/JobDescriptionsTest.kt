/*
 * Reads one JSON job description through three job-properties readers. Each result is flattened
 * into a list of every member and compared against a single expected list, which checks the
 * readers against the body and against each other at once. A second test covers an unknown status
 * and members missing from the body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InputDataConfig
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.OutputDataConfig
import aws.sdk.kotlin.services.comprehend.model.VpcConfig
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull

class JobDescriptionsTest {
    // Every member of the three job properties shapes, with a distinct value each.
    private val job = """
        {"JobId":"j-1","JobArn":"arn:job/j-1","JobName":"weekly","JobStatus":"IN_PROGRESS","Message":"half done",
         "SubmitTime":1700000000.5,"EndTime":1700003600,
         "InputDataConfig":{"S3Uri":"s3://in/","InputFormat":"ONE_DOC_PER_LINE",
           "DocumentReaderConfig":{"DocumentReadAction":"TEXTRACT_ANALYZE_DOCUMENT",
             "DocumentReadMode":"FORCE_DOCUMENT_READ_ACTION","FeatureTypes":["TABLES","FORMS"]}},
         "OutputDataConfig":{"S3Uri":"s3://out/","KmsKeyId":"kms-out"},
         "LanguageCode":"zh-TW","DataAccessRoleArn":"arn:role","VolumeKmsKeyId":"kms-vol",
         "VpcConfig":{"SecurityGroupIds":["sg-1"],"Subnets":["sn-1","sn-2"]}}
    """

    /**
     * Order matters here: the ten top-level values come first, then the nine that configs returns.
     * Enums are compared by their wire strings, and SubmitTime 1700000000.5 must read back as an
     * Instant with 500000000 nanoseconds.
     */
    private val expected = listOf(
        "j-1", "arn:job/j-1", "weekly", "IN_PROGRESS", "half done",
        Instant.ofEpochSecond(1700000000, 500000000), Instant.ofEpochSecond(1700003600),
        "zh-TW", "arn:role", "kms-vol",
        "s3://in/", "ONE_DOC_PER_LINE", "TEXTRACT_ANALYZE_DOCUMENT", "FORCE_DOCUMENT_READ_ACTION", listOf("TABLES", "FORMS"),
        "s3://out/", "kms-out", listOf("sg-1"), listOf("sn-1", "sn-2"),
    )

    /**
     * Flattens the three nested configs into nine values in the order used by expected. The ?.
     * calls turn a missing config into nulls rather than throwing.
     */
    private fun configs(input: InputDataConfig?, output: OutputDataConfig?, vpc: VpcConfig?): List<Any?> {
        val reader = input?.documentReaderConfig
        return listOf(
            input?.s3Uri, input?.inputFormat?.value, reader?.documentReadAction?.value, reader?.documentReadMode?.value,
            reader?.featureTypes?.map { it.value }, output?.s3Uri, output?.kmsKeyId, vpc?.securityGroupIds, vpc?.subnets,
        )
    }

    @Test
    fun `each job properties reader reads every member with its nested configs`() {
        val keyPhrases = read(job, ::deserializeKeyPhrasesDetectionJobPropertiesDocument).run {
            // The ten members here must line up with the first ten entries of expected, and
            // configs supplies the rest.
            listOf(jobId, jobArn, jobName, jobStatus?.value, message, submitTime, endTime, languageCode?.value, dataAccessRoleArn, volumeKmsKeyId) +
                configs(inputDataConfig, outputDataConfig, vpcConfig)
        }
        val sentiment = read(job, ::deserializeSentimentDetectionJobPropertiesDocument).run {
            listOf(jobId, jobArn, jobName, jobStatus?.value, message, submitTime, endTime, languageCode?.value, dataAccessRoleArn, volumeKmsKeyId) +
                configs(inputDataConfig, outputDataConfig, vpcConfig)
        }
        val targeted = read(job, ::deserializeTargetedSentimentDetectionJobPropertiesDocument).run {
            listOf(jobId, jobArn, jobName, jobStatus?.value, message, submitTime, endTime, languageCode?.value, dataAccessRoleArn, volumeKmsKeyId) +
                configs(inputDataConfig, outputDataConfig, vpcConfig)
        }
        // All three readers are compared to the same list, so a member that one reader misses
        // fails only that reader's assertion.
        assertEquals(expected, keyPhrases)
        assertEquals(expected, sentiment)
        assertEquals(expected, targeted)
    }

    @Test
    fun `an unknown status is kept and absent members stay unset`() {
        val job = read("""{"JobStatus":"PAUSED","JobId":"j-2"}""", ::deserializeTargetedSentimentDetectionJobPropertiesDocument)
        // An unrecognized status is kept as SdkUnknown with its raw string, rather than being
        // dropped or raising an error.
        val status = assertIs<JobStatus.SdkUnknown>(job.jobStatus)
        assertEquals("PAUSED", status.value)
        assertEquals("j-2", job.jobId)
        assertNull(job.submitTime)
        // A nested config absent from the body stays null. The empty defaults for required members
        // apply only inside a config that is present.
        assertNull(job.inputDataConfig)
        assertNull(job.vpcConfig)
    }
}

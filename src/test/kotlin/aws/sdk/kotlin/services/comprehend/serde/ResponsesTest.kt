/*
 * Checks that four operation deserializers turn a 200 response body into the response object, and
 * a 400 body with a `__type` into the matching modelled exception. Each case goes through the `on`
 * helper, which wraps the status and body in an `HttpCall` and passes the body bytes on as the
 * payload. On errors, the exception class is chosen from `__type`, and the exception message is
 * taken from the body's `Message`.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetStatus
import aws.sdk.kotlin.services.comprehend.model.DatasetType
import aws.sdk.kotlin.services.comprehend.model.InvalidFilterException
import aws.sdk.kotlin.services.comprehend.model.JobNotFoundException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.KmsKeyValidationException
import aws.sdk.kotlin.services.comprehend.model.ResourceInUseException
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class ResponsesTest {
    @Test
    fun createFlywheel() {
        // Both fields are compared as one pair, so either value being wrong fails the check.
        val response = CreateFlywheelOperationDeserializer().on(200, """{"FlywheelArn":"arn:fw","ActiveModelArn":"arn:model"}""")
        assertEquals("arn:fw" to "arn:model", response.flywheelArn to response.activeModelArn)

        // The `__type` value selects `ResourceInUseException`, and `"name taken"` must become the
        // exception's message.
        val ex = assertFailsWith<ResourceInUseException> {
            CreateFlywheelOperationDeserializer().on(400, """{"__type":"ResourceInUseException","Message":"name taken"}""")
        }
        assertEquals("name taken", ex.message)
    }

    @Test
    fun listDatasets() {
        // `NumberOfDocuments` 3000000000 is above `Int.MAX_VALUE` (2147483647), so it reads
        // correctly only if the member is a `Long`. `CreationTime` 1700000000.25 tests a
        // fractional timestamp.
        val response = ListDatasetsOperationDeserializer().on(200, """{"NextToken":"page-2","DatasetPropertiesList":[{"DatasetArn":"arn:ds",
            "DatasetName":"train-1","DatasetType":"TRAIN","DatasetS3Uri":"s3://b/ds","Description":"first","Status":"COMPLETED",
            "Message":"ok","NumberOfDocuments":3000000000,"CreationTime":1700000000.25,"EndTime":1700000600}]}""")
        assertEquals("page-2", response.nextToken)
        // `single()` also requires the list to hold exactly one dataset.
        val dataset = response.datasetPropertiesList!!.single()
        assertEquals(listOf("arn:ds", "train-1", "s3://b/ds", "first", "ok"),
            listOf(dataset.datasetArn, dataset.datasetName, dataset.datasetS3Uri, dataset.description, dataset.message))
        assertIs<DatasetType.Train>(dataset.datasetType)
        assertIs<DatasetStatus.Completed>(dataset.status)
        assertEquals(3_000_000_000L, dataset.numberOfDocuments)
        // The .25 fraction becomes 250000000 nanoseconds.
        assertEquals(Instant.ofEpochSecond(1_700_000_000, 250_000_000), dataset.creationTime)
        assertEquals(Instant.ofEpochSecond(1_700_000_600), dataset.endTime)

        val ex = assertFailsWith<InvalidFilterException> {
            ListDatasetsOperationDeserializer().on(400, """{"__type":"InvalidFilterException","Message":"bad filter"}""")
        }
        assertEquals("bad filter", ex.message)
    }

    @Test
    fun startTargetedSentimentDetectionJob() {
        val deserializer = StartTargetedSentimentDetectionJobOperationDeserializer()
        // One deserializer instance handles both the success and the error response, so it keeps
        // no state between calls that affects the result.
        val response = deserializer.on(200, """{"JobId":"j-1","JobArn":"arn:job","JobStatus":"SUBMITTED"}""")
        assertEquals("j-1" to "arn:job", response.jobId to response.jobArn)
        assertIs<JobStatus.Submitted>(response.jobStatus)

        val ex = assertFailsWith<KmsKeyValidationException> {
            deserializer.on(400, """{"__type":"KmsKeyValidationException","Message":"key disabled"}""")
        }
        assertEquals("key disabled", ex.message)
    }

    @Test
    fun stopDominantLanguageDetectionJob() {
        val deserializer = StopDominantLanguageDetectionJobOperationDeserializer()
        // `STOP_REQUESTED` has to map to its own variant, not fall back to an unknown value.
        val response = deserializer.on(200, """{"JobId":"j-2","JobStatus":"STOP_REQUESTED"}""")
        assertEquals("j-2", response.jobId)
        assertIs<JobStatus.StopRequested>(response.jobStatus)

        // The message `"no job j-3"` is taken verbatim from the body.
        val ex = assertFailsWith<JobNotFoundException> {
            deserializer.on(400, """{"__type":"JobNotFoundException","Message":"no job j-3"}""")
        }
        assertEquals("no job j-3", ex.message)
    }
}

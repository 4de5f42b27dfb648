/*
 * Checks that the four filter writers emit their set members in a fixed order, with enums as wire
 * strings and instants as epoch-second numbers. A filter with nothing set writes an empty object.
 * The two instants differ by half a second, so each expected string shows whole seconds written
 * without a fraction and fractional ones as a decimal.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntitiesDetectionJobFilter
import aws.sdk.kotlin.services.comprehend.model.FlywheelFilter
import aws.sdk.kotlin.services.comprehend.model.FlywheelIterationFilter
import aws.sdk.kotlin.services.comprehend.model.FlywheelStatus
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.SentimentDetectionJobFilter
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class FiltersTest {
    /**
     * A whole second, which is written as the bare integer 1700000000 with no .0.
     */
    private val whole = Instant.ofEpochSecond(1700000000)
    /**
     * 500000000 nanoseconds is half a second, so this instant is written as 1700000000.5.
     */
    private val half = Instant.ofEpochSecond(1700000000, 500000000)

    @Test
    fun `job filters write every set member with epoch-second times`() {
        val entities = EntitiesDetectionJobFilter.Builder().apply {
            jobName = "weekly"
            jobStatus = JobStatus.StopRequested
            submitTimeBefore = half
            submitTimeAfter = whole
        }.build()
        // The keys follow the writer's order: JobName, JobStatus, then SubmitTimeBefore before
        // SubmitTimeAfter. STOP_REQUESTED is the wire form of StopRequested.
        assertEquals(
            """{"JobName":"weekly","JobStatus":"STOP_REQUESTED","SubmitTimeBefore":1700000000.5,"SubmitTimeAfter":1700000000}""",
            write(entities, ::serializeEntitiesDetectionJobFilterDocument),
        )
        val sentiment = SentimentDetectionJobFilter.Builder().apply {
            jobName = "daily"
            jobStatus = JobStatus.Completed
            submitTimeBefore = whole
            // Before and After are swapped relative to the entities case, so each time key is
            // checked in both its whole and its fractional form.
            submitTimeAfter = half
        }.build()
        assertEquals(
            """{"JobName":"daily","JobStatus":"COMPLETED","SubmitTimeBefore":1700000000,"SubmitTimeAfter":1700000000.5}""",
            write(sentiment, ::serializeSentimentDetectionJobFilterDocument),
        )
    }

    @Test
    fun `flywheel filters write every set member with epoch-second times`() {
        val flywheel = FlywheelFilter.Builder().apply {
            status = FlywheelStatus.Active
            creationTimeAfter = half
            creationTimeBefore = whole
        }.build()
        // Flywheel filters write CreationTimeAfter before CreationTimeBefore, the reverse of the
        // job filters' Before-then-After order.
        assertEquals(
            """{"Status":"ACTIVE","CreationTimeAfter":1700000000.5,"CreationTimeBefore":1700000000}""",
            write(flywheel, ::serializeFlywheelFilterDocument),
        )
        val iteration = FlywheelIterationFilter.Builder().apply {
            creationTimeAfter = whole
            // 250000000 nanoseconds is 0.25 seconds, which gives 1700000001.25 as a second
            // fractional case.
            creationTimeBefore = Instant.ofEpochSecond(1700000001, 250000000)
        }.build()
        assertEquals(
            """{"CreationTimeAfter":1700000000,"CreationTimeBefore":1700000001.25}""",
            write(iteration, ::serializeFlywheelIterationFilterDocument),
        )
    }

    @Test
    fun `unset filter members are left out`() {
        // Every filter member is optional, so an empty builder writes {} for all four writers.
        assertEquals("{}", write(EntitiesDetectionJobFilter.Builder().build(), ::serializeEntitiesDetectionJobFilterDocument))
        assertEquals("{}", write(SentimentDetectionJobFilter.Builder().build(), ::serializeSentimentDetectionJobFilterDocument))
        assertEquals("{}", write(FlywheelFilter.Builder().build(), ::serializeFlywheelFilterDocument))
        assertEquals("{}", write(FlywheelIterationFilter.Builder().build(), ::serializeFlywheelIterationFilterDocument))
    }
}

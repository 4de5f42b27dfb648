/*
 * Filter made of an optional status and creation time bounds; all fields are nullable, `build()`
 * never throws, and this `Builder` has no `correctErrors()` step.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class FlywheelFilter private constructor(builder: Builder) {
    val status: FlywheelStatus? = builder.status
    val creationTimeAfter: Instant? = builder.creationTimeAfter
    val creationTimeBefore: Instant? = builder.creationTimeBefore

    class Builder {
        var status: FlywheelStatus? = null
        var creationTimeAfter: Instant? = null
        var creationTimeBefore: Instant? = null

        fun build(): FlywheelFilter = FlywheelFilter(this)
    }
}

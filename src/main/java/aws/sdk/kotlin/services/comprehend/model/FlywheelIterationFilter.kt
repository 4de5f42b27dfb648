/*
 * Holds optional `creationTimeAfter` and `creationTimeBefore` bounds read from the builder at
 * `build()`; nothing checks that the two bounds form a valid range.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class FlywheelIterationFilter private constructor(builder: Builder) {
    val creationTimeAfter: Instant? = builder.creationTimeAfter
    val creationTimeBefore: Instant? = builder.creationTimeBefore

    class Builder {
        var creationTimeAfter: Instant? = null
        var creationTimeBefore: Instant? = null

        fun build(): FlywheelIterationFilter = FlywheelIterationFilter(this)
    }
}

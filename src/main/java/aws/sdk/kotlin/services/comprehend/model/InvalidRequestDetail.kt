/*
 * Wraps a nullable `InvalidRequestDetailReason` and serves as the detail field of
 * `InvalidRequestException`; `build()` cannot fail.
 */
package aws.sdk.kotlin.services.comprehend.model

class InvalidRequestDetail private constructor(builder: Builder) {
    val reason: InvalidRequestDetailReason? = builder.reason

    class Builder {
        var reason: InvalidRequestDetailReason? = null

        fun build(): InvalidRequestDetail = InvalidRequestDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

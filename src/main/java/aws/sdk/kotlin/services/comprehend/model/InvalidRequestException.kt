/*
 * Passes `message` to `ComprehendException` and adds two nullable fields: a top-level
 * `InvalidRequestReason` and a nested `InvalidRequestDetail` with its own reason. Nothing is
 * required, so `build()` always succeeds.
 */
package aws.sdk.kotlin.services.comprehend.model

class InvalidRequestException private constructor(builder: Builder) : ComprehendException(builder.message) {
    val reason: InvalidRequestReason? = builder.reason
    val detail: InvalidRequestDetail? = builder.detail

    class Builder {
        var message: String? = null
        var reason: InvalidRequestReason? = null
        var detail: InvalidRequestDetail? = null

        fun build(): InvalidRequestException = InvalidRequestException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

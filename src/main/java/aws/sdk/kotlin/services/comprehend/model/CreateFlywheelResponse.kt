/*
 * Response of a flywheel creation, holding the flywheel ARN and an active model ARN, both
 * nullable.
 */
package aws.sdk.kotlin.services.comprehend.model

class CreateFlywheelResponse private constructor(builder: Builder) {
    val flywheelArn: String? = builder.flywheelArn
    val activeModelArn: String? = builder.activeModelArn

    class Builder {
        var flywheelArn: String? = null
        var activeModelArn: String? = null

        fun build(): CreateFlywheelResponse = CreateFlywheelResponse(this)

        /**
         * Neither ARN is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

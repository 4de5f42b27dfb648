/*
 * Endpoint description holding ARNs for the endpoint, model, flywheel and data-access role,
 * current and desired inference units, status and message, and two java.time.Instant timestamps.
 */
package aws.sdk.kotlin.services.comprehend.model

import java.time.Instant

class EndpointProperties private constructor(builder: Builder) {
    val creationTime: Instant? = builder.creationTime
    val currentInferenceUnits: Int? = builder.currentInferenceUnits
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    /**
     * The desired fields sit beside their current counterparts, so the two values can differ, and
     * both are nullable.
     */
    val desiredDataAccessRoleArn: String? = builder.desiredDataAccessRoleArn
    val desiredInferenceUnits: Int? = builder.desiredInferenceUnits
    val desiredModelArn: String? = builder.desiredModelArn
    val endpointArn: String? = builder.endpointArn
    val flywheelArn: String? = builder.flywheelArn
    val lastModifiedTime: Instant? = builder.lastModifiedTime
    val message: String? = builder.message
    val modelArn: String? = builder.modelArn
    val status: EndpointStatus? = builder.status

    class Builder {
        var creationTime: Instant? = null
        var currentInferenceUnits: Int? = null
        var dataAccessRoleArn: String? = null
        var desiredDataAccessRoleArn: String? = null
        var desiredInferenceUnits: Int? = null
        var desiredModelArn: String? = null
        var endpointArn: String? = null
        var flywheelArn: String? = null
        var lastModifiedTime: Instant? = null
        var message: String? = null
        var modelArn: String? = null
        var status: EndpointStatus? = null

        fun build(): EndpointProperties = EndpointProperties(this)

        /**
         * No field is required, so the builder is returned unchanged and any field may be null
         * after build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds two required string lists. The constructor rejects a null list, and the builder's
 * correctErrors can substitute empty lists before build so that it passes.
 */
package aws.sdk.kotlin.services.comprehend.model

class VpcConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if build runs while the
     * list is still null.
     */
    val securityGroupIds: List<String> = requireNotNull(builder.securityGroupIds) { "A non-null value must be provided for securityGroupIds" }
    val subnets: List<String> = requireNotNull(builder.subnets) { "A non-null value must be provided for subnets" }

    class Builder {
        var securityGroupIds: List<String>? = null
        var subnets: List<String>? = null

        fun build(): VpcConfig = VpcConfig(this)

        internal fun correctErrors(): Builder {
            if (securityGroupIds == null) securityGroupIds = emptyList()
            if (subnets == null) subnets = emptyList()
            return this
        }
    }
}

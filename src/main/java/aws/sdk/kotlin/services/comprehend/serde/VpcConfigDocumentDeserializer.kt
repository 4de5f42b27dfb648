/*
 * Turns a JSON VpcConfig object into the model. An outer loop walks the keys in any order. Each
 * known key hands off to an inner loop that collects that array's strings, and unknown keys are
 * skipped whole. The builder runs its correction step and builds only after the object closes, so
 * a list that was never seen is handled at that point.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a VpcConfig object. Both lists are required, so a missing key is left to correctErrors().
 */
internal fun deserializeVpcConfigDocument(deserializer: Deserializer): VpcConfig {
    val builder = VpcConfig.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subnets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key appears twice, the later array replaces the earlier one, because each
            // branch assigns the builder field outright.
            when (findNextFieldIndex()) {
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // An empty array ends this loop at once, so [] sets an empty list rather
                        // than leaving the field unset. ["sg-1","sg-2"] gives two ids in body
                        // order.
                        while (hasNextElement()) {
                            // A null id is rejected rather than dropped, as for the other lists.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETS_DESCRIPTOR.index -> builder.subnets =
                    deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // With ["sn-1",null], the throw happens on the second element, so no
                            // partial list ever reaches builder.subnets.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Subnets'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A body with only SecurityGroupIds therefore builds with subnets as an empty list, which the
    // tests assert.
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes a VpcConfig as a JSON object with SecurityGroupIds before Subnets, each as an array of
 * strings. The descriptors only name the keys and kinds; serializeStruct and listField open and
 * close the object and the arrays around the two loops.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Both lists are required, so both keys are always written, even as empty arrays.
 */
internal fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subnets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(SECURITYGROUPIDS_DESCRIPTOR) {
            // Elements go out in list order with nothing filtered, so ["sg-2","sg-1","sg-2"] is
            // written exactly as given, duplicate included.
            for (el0 in input.securityGroupIds) {
                serializeString(el0)
            }
        }
        listField(SUBNETS_DESCRIPTOR) {
            for (el0 in input.subnets) {
                serializeString(el0)
            }
        }
    }
}

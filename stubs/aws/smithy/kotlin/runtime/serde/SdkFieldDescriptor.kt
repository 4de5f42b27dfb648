// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde

/** Marks a descriptor with format-specific facts, such as its JSON key. */
interface FieldTrait

/**
 * One member of a structure. [index] is given when an [SdkObjectDescriptor] registers the field;
 * until then it matches nothing a deserializer returns.
 */
class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    var index: Int = -1
        internal set
}

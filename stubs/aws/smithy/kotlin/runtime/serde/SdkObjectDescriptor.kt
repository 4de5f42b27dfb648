// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        // A field's index is its position in registration order.
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

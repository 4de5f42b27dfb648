// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.operation

/** The state of one operation call, handed to its serializer and deserializer. */
class ExecutionContext

// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Lacks Boolean, Map, Blob and other kinds that the runtime's SerialKind has.
 */
enum class SerialKind {
    String,
    Integer,
    Long,
    Float,
    Double,
    Enum,
    List,
    Struct,
    Timestamp,
}

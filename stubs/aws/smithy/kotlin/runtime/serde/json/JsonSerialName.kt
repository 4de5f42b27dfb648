// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/** The JSON key of a field. */
class JsonSerialName(val name: String) : FieldTrait

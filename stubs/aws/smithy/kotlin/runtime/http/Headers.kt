// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/** HTTP headers; names are case-insensitive. */
class Headers {
    /**
     * Holds one value per name in this stub; the runtime's headers keep a list of values for each
     * name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    /** Sets [name] only when it has no value yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

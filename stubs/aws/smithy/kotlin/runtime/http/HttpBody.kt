// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    open fun readAll(): ByteArray? = null

    object Empty : HttpBody()

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

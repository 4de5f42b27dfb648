// Stand-in for the runtime library, written for this project from its own calls; jackson-core
// reads the JSON.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode
import java.time.Instant

/**
 * Reads one JSON document token by token. Struct and list readers share the one parser, so a
 * nested reader continues where its caller stands.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator {
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = read { parser.nextToken() }
        return peeked
    }

    private fun next(): JsonToken? {
        val token = peek()
        peeked = null
        return token
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    private fun <T> read(block: () -> T): T = try {
        block()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException(ex.originalMessage, ex)
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return read { parser.text }
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return read { parser.intValue }
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return read { parser.longValue }
    }

    /**
     * Only JSON number tokens are accepted here and in deserializeDouble. The runtime's JSON
     * reader also accepts the strings "NaN", "Infinity" and "-Infinity" for floating-point
     * members, but this stub rejects them with a DeserializationException.
     */
    override fun deserializeFloat(): Float {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return read { parser.floatValue }
    }

    override fun deserializeDouble(): Double {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return read { parser.doubleValue }
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = read { parser.decimalValue }
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        val nanos = seconds.subtract(whole).movePointRight(9).setScale(0, RoundingMode.HALF_UP)
        return Instant.ofEpochSecond(whole.longValueExact(), nanos.toLong())
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {

        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
                val name = read { parser.currentName() }
                // A key whose value is null reads as an absent key.
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                // An unknown key gives descriptor.fields.size in this stub. The runtime's JSON
                // reader gives its UNKNOWN_FIELD constant, -1, instead.
                return descriptor.fields.find { it.serialName == name }?.index ?: descriptor.fields.size
            }
        }

        override fun skipValue() {
            val token = next()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) read { parser.skipChildren() }
        }
    }
}

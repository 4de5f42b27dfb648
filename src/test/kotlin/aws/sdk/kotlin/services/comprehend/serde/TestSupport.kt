package aws.sdk.kotlin.services.comprehend.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.assertEquals

val context = ExecutionContext()

/** A call as the transport hands it on: [status], the given headers, and [body] already read. */
fun call(status: Int, body: String?, vararg headers: Pair<String, String>): HttpCall {
    val all = Headers()
    // A name given twice keeps its first value, and names match without regard to case.
    headers.forEach { (name, value) -> all.setMissing(name, value) }
    // A null or empty body becomes HttpBody.Empty.
    return HttpCall(HttpResponse(HttpStatusCode(status), all, HttpBody.fromBytes(body?.encodeToByteArray())))
}

/** Runs an operation deserializer on a call with [status] and [body]. */
fun <T> HttpDeserializer.NonStreaming<T>.on(status: Int, body: String?, vararg headers: Pair<String, String>): T =
    deserialize(context, call(status, body, *headers), body?.encodeToByteArray())

/** The JSON body of a built request, after checking the request line and Content-Type. */
fun bodyOf(request: HttpRequestBuilder): String {
    // Every request built here must be a POST to the root path with the JSON 1.1 content type.
    assertEquals("POST /", "${request.method} ${request.url.path.encoded}")
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // An empty body reads as null, so a request built without a body fails here.
    return request.body.readAll()!!.decodeToString()
}

/** Reads [json] with a document reader, as a response body's nested object is read. */
fun <T> read(json: String, reader: (Deserializer) -> T): T = reader(JsonDeserializer(json.encodeToByteArray()))

/** Writes [value] with a document writer and returns the JSON. */
fun <T> write(value: T, writer: (Serializer, T) -> Unit): String {
    val serializer = JsonSerializer()
    writer(serializer, value)
    // The generator buffers its output, so it must be flushed before the bytes are taken.
    return serializer.toByteArray().decodeToString()
}

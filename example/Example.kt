// Example caller: one BatchDetectSentiment call through the serde layer, with the response read
// from standard input instead of the network.
package example

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentRequest
import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.serde.BatchDetectSentimentOperationDeserializer
import aws.sdk.kotlin.services.comprehend.serde.BatchDetectSentimentOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main(args: Array<String>) {
    // Needs at least three arguments (a status code, a language code and one text), otherwise
    // require throws IllegalArgumentException carrying the usage string.
    require(args.size >= 3) { "usage: <http status> <language code> <text> [<text> ...]" }
    // The same context goes to both the serializer and the deserializer.
    val context = ExecutionContext()
    val input = BatchDetectSentimentRequest.Builder().apply {
        languageCode = LanguageCode.fromValue(args[1])
        // Every argument after the first two becomes one text, in order: arguments 200 en good bad
        // give textList [good, bad].
        textList = args.drop(2)
    }.build()

    val request = BatchDetectSentimentOperationSerializer().serialize(context, input)
    println("${request.method} ${request.url.path.encoded}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // readAll may return null, and then the safe call makes println print null.
    println(request.body.readAll()?.decodeToString())

    // Empty standard input becomes a null payload rather than an empty array.
    val payload = System.`in`.readBytes().takeIf { it.isNotEmpty() }
    // toInt throws NumberFormatException for a non-numeric status argument, and the built response
    // carries no headers.
    val call = HttpCall(HttpResponse(HttpStatusCode(args[0].toInt()), Headers(), HttpBody.fromBytes(payload)))
    try {
        val response = BatchDetectSentimentOperationDeserializer().deserialize(context, call, payload)
        // When resultList or errorList is null, nothing is printed for that list.
        response.resultList?.forEach { result ->
            val score = result.sentimentScore
            println("result ${result.index}: ${result.sentiment?.value} positive=${score?.positive} negative=${score?.negative} neutral=${score?.neutral} mixed=${score?.mixed}")
        }
        response.errorList?.forEach { error ->
            println("error ${error.index}: ${error.errorCode}: ${error.errorMessage}")
        }
    } catch (ex: ComprehendException) {
        // Only ComprehendException and its subclasses, such as BatchSizeLimitExceededException,
        // are caught here; any other exception leaves main.
        println("${ex::class.simpleName} (${ex.sdkErrorMetadata.errorCode}): ${ex.message}")
    }
}

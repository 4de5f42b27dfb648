/*
 * Checks the four batch-detect operations at the serde layer. Each test serializes a request and
 * compares the exact JSON body. It then decodes a success body carrying both results and per-item
 * errors. Finally it decodes an error body whose __type decides which modeled exception is thrown.
 * Three of the success bodies append the shared itemError fragment, so they all expect one error
 * entry at Index 1.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageRequest
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentRequest
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxRequest
import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentRequest
import aws.sdk.kotlin.services.comprehend.model.BatchSizeLimitExceededException
import aws.sdk.kotlin.services.comprehend.model.InvalidRequestDetailReason
import aws.sdk.kotlin.services.comprehend.model.InvalidRequestException
import aws.sdk.kotlin.services.comprehend.model.InvalidRequestReason
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.PartOfSpeechTagType
import aws.sdk.kotlin.services.comprehend.model.SentimentType
import aws.sdk.kotlin.services.comprehend.model.SyntaxLanguageCode
import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentEntityType
import aws.sdk.kotlin.services.comprehend.model.TextSizeLimitExceededException
import aws.sdk.kotlin.services.comprehend.model.UnsupportedLanguageException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class BatchDetectOperationsTest {
    /**
     * This is a bare JSON member without braces, so it can follow ResultList inside a body's
     * object; it yields a single ErrorList entry at Index 1.
     */
    private val itemError = """"ErrorList":[{"Index":1,"ErrorCode":"INTERNAL_SERVER_ERROR","ErrorMessage":"try again"}]"""

    @Test
    fun batchDetectDominantLanguage() {
        val serializer = BatchDetectDominantLanguageOperationSerializer()
        val request = BatchDetectDominantLanguageRequest.Builder().apply { textList = listOf("Bonjour", "Hallo") }.build()
        assertEquals("""{"TextList":["Bonjour","Hallo"]}""", bodyOf(serializer.serialize(context, request)))
        // An unset textList is left out entirely, so an empty request serializes to {} rather than
        // to a null TextList.
        assertEquals("{}", bodyOf(serializer.serialize(context, BatchDetectDominantLanguageRequest.Builder().build())))

        // The scores are JSON numbers that compare equal to Float literals such as 0.99f, and the
        // language codes come back as the raw strings fr and zh-TW.
        val response = BatchDetectDominantLanguageOperationDeserializer().on(200, """{"ResultList":[{"Index":0,"Languages":[
            {"LanguageCode":"fr","Score":0.99},{"LanguageCode":"zh-TW","Score":0.01}]}],$itemError}""")
        // also checks the index while passing the same single result on, so the index and the
        // languages are taken from one item.
        val languages = response.resultList!!.single().also { assertEquals(0, it.index) }.languages!!
        assertEquals(listOf("fr" to 0.99f, "zh-TW" to 0.01f), languages.map { it.languageCode to it.score })
        val error = response.errorList!!.single()
        // Triple compares all three error members at once, so a mismatch in any of them shows in a
        // single failure.
        assertEquals(Triple(1, "INTERNAL_SERVER_ERROR", "try again"), Triple(error.index, error.errorCode, error.errorMessage))

        val ex = assertFailsWith<BatchSizeLimitExceededException> {
            // The __type value names the modeled exception to throw, and Message becomes its
            // message, here "26 > 25".
            BatchDetectDominantLanguageOperationDeserializer().on(400, """{"__type":"BatchSizeLimitExceededException","Message":"26 > 25"}""")
        }
        assertEquals("26 > 25", ex.message)
    }

    @Test
    fun batchDetectSentiment() {
        val request = BatchDetectSentimentRequest.Builder().apply { languageCode = LanguageCode.En; textList = listOf("I love it") }.build()
        // LanguageCode is written before TextList, and the enum goes out as its wire value en.
        assertEquals("""{"LanguageCode":"en","TextList":["I love it"]}""", bodyOf(BatchDetectSentimentOperationSerializer().serialize(context, request)))

        // Here ErrorList precedes ResultList, so the reader must accept the keys in either order;
        // this error entry carries only Index.
        val response = BatchDetectSentimentOperationDeserializer().on(200, """{"ErrorList":[{"Index":1}],"ResultList":[{"Index":0,
            "Sentiment":"POSITIVE","SentimentScore":{"Positive":0.9,"Negative":0.01,"Neutral":0.08,"Mixed":0.02}}]}""")
        val result = response.resultList!!.single()
        assertEquals(0, result.index)
        assertIs<SentimentType.Positive>(result.sentiment)
        val score = result.sentimentScore!!
        // The four scores are listed in positive, negative, neutral, mixed order, matching the
        // keys in the body.
        assertEquals(listOf(0.9f, 0.01f, 0.08f, 0.02f), listOf(score.positive, score.negative, score.neutral, score.mixed))
        assertEquals(1, response.errorList!!.single().index)

        // The same error path with a different __type gives a second modeled exception, and its
        // message is still kept.
        val ex = assertFailsWith<UnsupportedLanguageException> {
            BatchDetectSentimentOperationDeserializer().on(400, """{"__type":"UnsupportedLanguageException","Message":"no"}""")
        }
        assertEquals("no", ex.message)
    }

    @Test
    fun batchDetectSyntax() {
        // SyntaxLanguageCode is a separate enum from LanguageCode; Es is written as es.
        val request = BatchDetectSyntaxRequest.Builder().apply { languageCode = SyntaxLanguageCode.Es; textList = listOf("Hola") }.build()
        assertEquals("""{"LanguageCode":"es","TextList":["Hola"]}""", bodyOf(BatchDetectSyntaxOperationSerializer().serialize(context, request)))

        // Score 1 is a JSON integer but still decodes to 1f, which the score assertion below
        // relies on.
        val response = BatchDetectSyntaxOperationDeserializer().on(200, """{"ResultList":[{"Index":0,"SyntaxTokens":[
            {"TokenId":1,"Text":"Hola","BeginOffset":0,"EndOffset":4,"PartOfSpeech":{"Tag":"INTJ","Score":0.97}},
            {"TokenId":2,"Text":"!","BeginOffset":4,"EndOffset":5,"PartOfSpeech":{"Tag":"PUNCT","Score":1}}]}],$itemError}""")
        val tokens = response.resultList!!.single().syntaxTokens!!
        assertEquals(listOf(1, 2), tokens.map { it.tokenId })
        // Offsets pair as begin to end: Hola spans 0 to 4 and ! spans 4 to 5, so the adjacent
        // tokens share the boundary 4.
        assertEquals(listOf("Hola" to (0 to 4), "!" to (4 to 5)), tokens.map { it.text to (it.beginOffset to it.endOffset) })
        // The tag strings INTJ and PUNCT map to their enum variants, checked by type rather than
        // by string.
        assertIs<PartOfSpeechTagType.Intj>(tokens[0].partOfSpeech!!.tag)
        assertIs<PartOfSpeechTagType.Punct>(tokens[1].partOfSpeech!!.tag)
        assertEquals(listOf(0.97f, 1f), tokens.map { it.partOfSpeech!!.score })
        assertEquals(1, response.errorList!!.single().index)

        val ex = assertFailsWith<TextSizeLimitExceededException> {
            // A third modeled error shows that each __type resolves to its own class, not to one
            // shared exception.
            BatchDetectSyntaxOperationDeserializer().on(400, """{"__type":"TextSizeLimitExceededException","Message":"too long"}""")
        }
        assertEquals("too long", ex.message)
    }

    @Test
    fun batchDetectTargetedSentiment() {
        val request = BatchDetectTargetedSentimentRequest.Builder().apply { languageCode = LanguageCode.En; textList = listOf("Ana likes Acme") }.build()
        assertEquals("""{"LanguageCode":"en","TextList":["Ana likes Acme"]}""",
            bodyOf(BatchDetectTargetedSentimentOperationSerializer().serialize(context, request)))

        // The nesting runs four levels deep: entity, mention, mentionSentiment and sentimentScore.
        // Only Positive and Mixed appear in the score object.
        val response = BatchDetectTargetedSentimentOperationDeserializer().on(200, """{"ResultList":[{"Index":0,"Entities":[
            {"DescriptiveMentionIndex":[0,1],"Mentions":[{"Score":0.99,"GroupScore":0.98,"Text":"Acme","Type":"BRAND","BeginOffset":10,
            "EndOffset":14,"MentionSentiment":{"Sentiment":"POSITIVE","SentimentScore":{"Positive":0.95,"Mixed":0.01}}}]}]}],$itemError}""")
        val result = response.resultList!!.single()
        assertEquals(0, result.index)
        val entity = result.entities!!.single()
        // DescriptiveMentionIndex is a list of integers and is read back as [0, 1].
        assertEquals(listOf(0, 1), entity.descriptiveMentionIndex)
        val mention = entity.mentions!!.single()
        assertEquals(listOf(0.99f, 0.98f), listOf(mention.score, mention.groupScore))
        // Offsets 10 and 14 bracket the four characters of the mention text within the request's
        // text.
        assertEquals(Triple("Acme", 10, 14), Triple(mention.text, mention.beginOffset, mention.endOffset))
        assertIs<TargetedSentimentEntityType.Brand>(mention.type)
        assertIs<SentimentType.Positive>(mention.mentionSentiment!!.sentiment)
        val score = mention.mentionSentiment!!.sentimentScore!!
        // Negative and Neutral are absent from the body, so they stay null rather than defaulting
        // to 0.
        assertEquals(listOf(0.95f, null, null, 0.01f), listOf(score.positive, score.negative, score.neutral, score.mixed))
        assertEquals(1, response.errorList!!.single().index)

        val ex = assertFailsWith<InvalidRequestException> {
            // Reason and Detail.Reason are enums in the error body, and both are read into the
            // exception alongside Message.
            BatchDetectTargetedSentimentOperationDeserializer().on(400, """{"__type":"InvalidRequestException","Message":"bad document",
                "Reason":"INVALID_DOCUMENT","Detail":{"Reason":"DOCUMENT_SIZE_EXCEEDED"}}""")
        }
        assertEquals("bad document", ex.message)
        assertIs<InvalidRequestReason.InvalidDocument>(ex.reason)
        // detail is a nested structure, so its own Reason is reached through ex.detail.
        assertIs<InvalidRequestDetailReason.DocumentSizeExceeded>(ex.detail!!.reason)
    }
}

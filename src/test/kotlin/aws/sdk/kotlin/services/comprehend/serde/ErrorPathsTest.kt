/*
 * Drives every listed operation deserializer through the same error bodies and headers. Each run
 * checks which exception class comes back, its message and its error metadata. An unmodeled error
 * type yields the base exception with the bare type name as its error code. A body that cannot be
 * parsed yields the base exception with the parse failure as its cause.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.InternalServerException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

/** Every operation has its own throw function, so each rule is checked through all of them. */
class ErrorPathsTest {
    /**
     * The eight deserializers span batch detection, creation, listing, starting and stopping, so
     * the rules are not tied to one kind of operation.
     */
    private val operations = listOf(
        BatchDetectDominantLanguageOperationDeserializer(), BatchDetectSentimentOperationDeserializer(),
        BatchDetectSyntaxOperationDeserializer(), BatchDetectTargetedSentimentOperationDeserializer(),
        CreateFlywheelOperationDeserializer(), ListDatasetsOperationDeserializer(),
        StartTargetedSentimentDetectionJobOperationDeserializer(), StopDominantLanguageDetectionJobOperationDeserializer(),
    )

    @Test
    fun errorCodeIsCleanedAndKeptInMetadata() {
        for (operation in operations) {
            val name = operation::class.simpleName
            val unknown = assertFailsWith<ComprehendException>(name) {
                // The type carries a namespace prefix before #, and the message key is lowercase.
                // The expected error code below is the bare name after #.
                operation.on(400, """{"__type":"com.amazonaws.comprehend#NewLimitException","message":"not modeled yet"}""", "X-Amzn-Requestid" to "r1")
            }
            // Comparing classes exactly rules out a modeled subclass, which assertFailsWith alone
            // would accept.
            assertEquals(ComprehendException::class, unknown::class, name)
            assertEquals("not modeled yet", unknown.message, name)
            assertEquals("NewLimitException" to "r1", unknown.sdkErrorMetadata.errorCode to unknown.sdkErrorMetadata.requestId, name)

            // The header names the error even when the body says otherwise.
            val modeled = assertFailsWith<InternalServerException>(name) {
                // The header value has a namespace before # and a suffix after :, and both are
                // absent from the expected code.
                operation.on(500, """{"__type":"ThrottlingException","Message":"down"}""", "X-Amzn-Requestid" to "r2",
                    "X-Amzn-Errortype" to "aws.x#InternalServerException:http://internal.example.com/")
            }
            assertEquals("down", modeled.message, name)
            assertEquals("InternalServerException" to "r2", modeled.sdkErrorMetadata.errorCode to modeled.sdkErrorMetadata.requestId, name)
        }
    }

    @Test
    fun bodyThatIsNotJsonGivesTheBaseExceptionWithTheParseFailure() {
        for (operation in operations) {
            val name = operation::class.simpleName
            // An HTML body cannot be read as JSON, and without an X-Amzn-Errortype header nothing
            // else names the error.
            val ex = assertFailsWith<ComprehendException>(name) {
                operation.on(502, "<html>Bad Gateway</html>", "X-Amzn-Requestid" to "r3")
            }
            assertEquals(ComprehendException::class, ex::class, name)
            assertIs<DeserializationException>(ex.cause, name)
            assertEquals("r3", ex.sdkErrorMetadata.requestId, name)
            assertNull(ex.sdkErrorMetadata.errorCode, name)
        }
    }
}

/*
 * Builds a JobNotFoundException from an HTTP response by reading the whole body and handing it to
 * the matching error parser; no status check is made here.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.JobNotFoundException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class JobNotFoundExceptionDeserializer : HttpDeserialize<JobNotFoundException> {
    /**
     * The exception is returned, not thrown, so raising it is up to the caller.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): JobNotFoundException {
        val builder = JobNotFoundException.Builder()
        // If readAll yields null, parsing is skipped and an exception with no body fields is
        // built.
        response.body.readAll()?.let { payload -> builder.deserializeJobNotFoundExceptionError(payload) }
        return builder.build()
    }
}

/*
 * Turns a response to the import-model call into an ImportModelResponse by reading the whole body
 * into a builder.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.ImportModelResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportModelOperationDeserializer : HttpDeserialize<ImportModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ImportModelResponse {
        // The status is checked before the body is read, so failure bodies go to
        // throwImportModelError rather than the success parser.
        if (!(response.status.isSuccess())) throwImportModelError(context, response)

        val builder = ImportModelResponse.Builder()
        // If readAll yields null, parsing is skipped and build() still returns a response with no
        // body fields set.
        response.body.readAll()?.let { payload -> builder.deserializeImportModelOperationBody(payload) }
        return builder.build()
    }
}

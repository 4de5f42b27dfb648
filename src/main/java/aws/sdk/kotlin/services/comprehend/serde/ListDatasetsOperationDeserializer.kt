/*
 * Turns a ListDatasets HTTP response into a ListDatasetsResponse. A non-success status is handed
 * to throwListDatasetsError before any body parsing; otherwise the body bytes fill the builder,
 * which is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDatasetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDatasetsOperationDeserializer : HttpDeserializer.NonStreaming<ListDatasetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDatasetsResponse {
        if (!call.response.status.isSuccess()) {
            throwListDatasetsError(context, call, payload)
        }

        val builder = ListDatasetsResponse.Builder()

        // With a null payload nothing is parsed, and the response is built from an empty builder.
        if (payload != null) {
            deserializeListDatasetsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

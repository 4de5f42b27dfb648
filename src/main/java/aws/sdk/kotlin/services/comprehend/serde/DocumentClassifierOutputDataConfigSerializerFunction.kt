/*
 * Exposes serializeDocumentClassifierOutputDataConfigDocument as a (Serializer,
 * DocumentClassifierOutputDataConfig) -> Unit function object. invoke forwards both arguments
 * unchanged.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierOutputDataConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object DocumentClassifierOutputDataConfigSerializerFunction : (Serializer, DocumentClassifierOutputDataConfig) -> Unit {
    override fun invoke(
        serializer: Serializer,
        obj: DocumentClassifierOutputDataConfig
    ) = serializeDocumentClassifierOutputDataConfigDocument(serializer, obj)
}

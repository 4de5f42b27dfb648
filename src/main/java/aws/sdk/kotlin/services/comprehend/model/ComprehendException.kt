/*
 * Open base type for this service's exceptions.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.ServiceException

open class ComprehendException : ServiceException {
    constructor(message: String?) : super(message)
    /**
     * Passes the message and an optional cause straight to ServiceException.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

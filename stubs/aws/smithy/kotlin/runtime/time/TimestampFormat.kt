// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.time

/**
 * Only epoch seconds here; the runtime's TimestampFormat also has ISO 8601 and RFC 5322 forms.
 */
enum class TimestampFormat {
    /** A JSON number of seconds since the epoch, with a fraction where the instant has one. */
    EPOCH_SECONDS,
}

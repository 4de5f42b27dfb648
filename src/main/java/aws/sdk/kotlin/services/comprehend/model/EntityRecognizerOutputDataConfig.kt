/*
 * Holds an optional `flywheelStatsS3Prefix`; with no required field, `build()` never throws and
 * `correctErrors()` returns the builder untouched.
 */
package aws.sdk.kotlin.services.comprehend.model

class EntityRecognizerOutputDataConfig private constructor(builder: Builder) {
    val flywheelStatsS3Prefix: String? = builder.flywheelStatsS3Prefix

    class Builder {
        var flywheelStatsS3Prefix: String? = null

        fun build(): EntityRecognizerOutputDataConfig = EntityRecognizerOutputDataConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Stand-in for the Tolbaaken logging library, which no registry serves: the members this app
// calls, writing to android.util.Log.
package com.q42.tolbaaken

import android.util.Log

enum class TolbaakenLogLevel(val priority: Int) {
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR),
}

fun interface TolbaakenLogger {
    fun log(level: TolbaakenLogLevel, tag: String, message: String, throwable: Throwable?)
}

object Tolbaaken {
    private const val DEFAULT_TAG = "Tolbaaken"

    var logger: TolbaakenLogger? = TolbaakenLogger { level, tag, message, throwable ->
        Log.println(level.priority, tag, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    fun log(logger: TolbaakenLogger, tag: String?, message: String, throwable: Throwable?, level: TolbaakenLogLevel) {
        logger.log(level, tag ?: DEFAULT_TAG, message, throwable)
    }

    inline fun info(message: () -> String) {
        logger?.let { log(it, null, message(), null, TolbaakenLogLevel.Info) }
    }

    inline fun error(message: () -> String) {
        logger?.let { log(it, null, message(), null, TolbaakenLogLevel.Error) }
    }
}

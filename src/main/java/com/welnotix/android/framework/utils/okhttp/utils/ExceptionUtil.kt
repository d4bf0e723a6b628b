package com.welnotix.android.framework.utils.okhttp.utils

/**
 * Rethrows a cause with its own type where the caller can declare it.
 */
object ExceptionUtil {
    /** Throws t when it is an instance of type. */
    @JvmStatic
    fun <T : Throwable> throwIfType(t: Throwable, type: Class<T>) {
        if (type.isInstance(t)) {
            throw type.cast(t)!!
        }
    }

    /** Throws t as it is when unchecked, else wrapped in a RuntimeException. */
    @JvmStatic
    fun propagate(t: Throwable): RuntimeException {
        when (t) {
            is RuntimeException -> throw t
            is Error -> throw t
            else -> throw RuntimeException(t)
        }
    }
}

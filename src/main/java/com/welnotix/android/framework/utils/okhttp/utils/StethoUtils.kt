package com.welnotix.android.framework.utils.okhttp.utils

import java.io.InputStream
import java.io.OutputStream

/**
 * Stream helpers of the network inspector.
 */
object StethoUtils {
    /** Copies input to output until the end of input, through buffer. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream, buffer: ByteArray) {
        var n = input.read(buffer)
        while (n != -1) {
            output.write(buffer, 0, n)
            n = input.read(buffer)
        }
    }
}

/*
 * Decompresses gzip data as it is written. Bytes written here go into a pipe, and a worker thread
 * from the pool reads the other end of that pipe, gunzips it and copies the result to the wrapped
 * output stream. wrap sets up the pipe and starts the worker. close ends the pipe, then waits for
 * the worker and rethrows its IOException.
 */
package com.welnotix.android.framework.utils.okhttp.utils

import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.zip.GZIPInputStream

/**
 * mCopyFuture tracks the worker that wrap starts. FilterOutputStream forwards every write to the
 * pipe's writing end.
 */
class GunzippingOutputStream private constructor(out: OutputStream, private val mCopyFuture: Future<Void?>) : FilterOutputStream(out) {

    @Throws(IOException::class)
    override fun close() {
        try {
            // The pipe must be closed first so that the worker's read reaches end-of-stream.
            // Waiting on the future before closing would block forever.
            super.close()
        } finally {
            getResult(mCopyFuture)
        }
    }

    private class GunzippingCallable(private val mIn: InputStream, private val mOut: OutputStream) : Callable<Void?> {

        @Throws(IOException::class)
        override fun call(): Void? {
            return gunzip()
        }


        @Throws(IOException::class)
        fun gunzip(): Void? {
            var gzipInput: GZIPInputStream? = null
            try {
                // The GZIPInputStream constructor reads the gzip header, so bad input fails here
                // and leaves gzipInput null.
                gzipInput = GZIPInputStream(mIn)
                StethoUtils.copy(gzipInput, mOut, ByteArray(1024))
            } finally {
                // Whichever input layer exists gets closed, and the final output is always closed,
                // so the caller's stream ends up closed by the worker thread.
                if (gzipInput != null) gzipInput.close() else mIn.close()
                mOut.close()
            }
            return null
        }
    }

    companion object {

        private val threadPool = Executors.newCachedThreadPool()

        @Throws(IOException::class)
        fun wrap(finalOut: OutputStream): GunzippingOutputStream {
            val input = PipedInputStream()
            val out = PipedOutputStream(input)

            val copyFuture = threadPool.submit<Void>(GunzippingCallable(input, finalOut))

            return GunzippingOutputStream(out, copyFuture)
        }

        @Throws(IOException::class)
        private fun <T> getResult(future: Future<T>): T {
            // After an interruption, get is simply retried. An ExecutionException is unwrapped so
            // an IOException from the worker surfaces unchanged. Any other cause goes to
            // ExceptionUtil.propagate.
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    // loop
                } catch (e: ExecutionException) {
                    val cause = e.cause ?: throw NullPointerException()
                    ExceptionUtil.throwIfType(cause, IOException::class.java)
                    ExceptionUtil.propagate(cause)
                }

            }
        }
    }
}

/*
 * OkHttp request body that streams the bytes behind a content URI through the ContentResolver. The
 * media type comes from the resolver, and contentLength is not overridden.
 */
package com.elvedor.android.base

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import okio.Source
import java.io.IOException

/**
 * 以 content:// Uri 指向的内容作为请求体
 */
class ContentUriRequestBody(
    private val contentResolver: ContentResolver,
    private val contentUri: Uri
) : RequestBody() {


    override fun contentType(): MediaType? {
        // If the resolver knows no type, the body has no content type. An unparsable type string
        // also yields null from MediaType.parse.
        val type: String = contentResolver.getType(contentUri) ?: return null
        return MediaType.parse(type)
    }

    override fun writeTo(sink: BufferedSink) {
        // A null stream is turned into an IOException, which fails the request.
        val inputStream = contentResolver.openInputStream(contentUri) ?: throw IOException("Couldn't open content URI for reading: $contentUri")
        val source: Source = Okio.source(inputStream)
        // use closes the source, and with it the stream, even if writeAll throws.
        source.use {
            sink.writeAll(it)
        }
    }
}

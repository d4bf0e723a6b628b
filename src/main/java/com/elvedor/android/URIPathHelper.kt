/*
 * Turns a uri into a file-system path string, or null when it cannot. File uris give their own
 * path and document-provider uris are resolved per authority. Other content uris go to
 * getDataColumn, which queries the _data column and returns null on any query failure.
 */
package com.elvedor.android

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Local file path of a picked uri: file uris directly, media and document uris through their
 * _data column.
 */
object URIPathHelper {

    /**
     * The checks run in order: file, then document, then content. A document uri is also a content
     * uri, so testing it first sends it to its provider-specific branch.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // A storage or media docId has the form type:rest, e.g. "image:42" splits into
            // ["image", "42"]. A docId without a colon gives one part, so index 1 falls back to an
            // empty string.
            val parts = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" -> if ("primary".equals(parts[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + parts.getOrElse(1) { "" }
                }
                "com.android.providers.downloads.documents" -> {
                    // A downloads document's whole docId must parse as a Long; anything else
                    // returns null without a query.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return getDataColumn(context, contentUri, null, null)
                }
                "com.android.providers.media.documents" -> {
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
            }
            // Reached by any other authority, and by a storage document whose volume is not
            // primary.
            return null
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        }
        return null
    }

    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        return try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("_data")) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}

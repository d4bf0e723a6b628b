/*
 * Hands out the stream's backing array so callers avoid the copy that toByteArray makes.
 */
package com.welnotix.android.sdk.lib.stream;

import java.io.ByteArrayOutputStream;

/**
 * 原生的ByteArrayOutputStream,为了减少大量的copy字节数组开销
 */
public class OriginalByteArrayOutputStream extends ByteArrayOutputStream {

	public OriginalByteArrayOutputStream() {
		super();
	}

	public OriginalByteArrayOutputStream(int size) {
		super(size);
	}
	
	/**
	 * Returns the live array, often longer than the data; only the first size() bytes are valid.
	 */
	public byte[] getBuffer() {
		return buf;
	}
	
}

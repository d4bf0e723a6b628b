/*
 * Holds a byte array; getData returns that same array, not a copy.
 */
package com.sensetime.model;

public class ByteWrapper {
    private byte[] data;

    public ByteWrapper(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

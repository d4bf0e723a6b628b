/*
 * PlayStickerCode maps a sticker data error to -1 and a download failure to -2, read through
 * getResultCode.
 */
package com.sensetime.model;

public class ErrorCode {

    public enum PlayStickerCode {
        DATA_ERROR(-1), DOWNLOAD_FAIL(-2);

        private final int resultCode;

        PlayStickerCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}

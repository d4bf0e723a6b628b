/*
 * Holds a seat-failure title and message whose getters never return null: an unset title gives an
 * empty string, and an unset message gives a fixed fallback text.
 */
package com.welnotix.android.framework.support.im.message;

public class PPFamilyTakeSeatFailureContent {
      private String title;
      private String message;


    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message == null ? "当前无空麦位" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): show a toast with a text. */
package io.rong.imkit.event.uievent;

public class ToastEvent implements PageEvent {
    private final String message;

    public ToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

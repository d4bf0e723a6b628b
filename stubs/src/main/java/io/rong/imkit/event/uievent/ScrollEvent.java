/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): scroll the list to a message position. */
package io.rong.imkit.event.uievent;

public class ScrollEvent implements PageEvent {
    private final int position;

    public ScrollEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): scroll the list to a message position. */
package io.rong.imkit.event.uievent;

public class SmoothScrollEvent implements PageEvent {
    private final int position;

    public SmoothScrollEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

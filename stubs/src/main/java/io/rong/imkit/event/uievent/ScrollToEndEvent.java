/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): scroll the list to its end. */
package io.rong.imkit.event.uievent;

public class ScrollToEndEvent implements PageEvent {
}

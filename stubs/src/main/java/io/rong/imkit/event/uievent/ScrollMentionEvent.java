/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): recheck the unread mention bar after a scroll. */
package io.rong.imkit.event.uievent;

public class ScrollMentionEvent implements PageEvent {
}

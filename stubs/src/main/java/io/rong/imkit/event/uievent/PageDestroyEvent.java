/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): close the chat page. */
package io.rong.imkit.event.uievent;

public class PageDestroyEvent implements PageEvent {
}

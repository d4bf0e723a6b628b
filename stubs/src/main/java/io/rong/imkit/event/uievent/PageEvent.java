/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): an event a chat page's view model posts to its fragment. */
package io.rong.imkit.event.uievent;

public interface PageEvent {
}

/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): show the long-press menu of a message. */
package io.rong.imkit.event.uievent;

public class ShowLongClickDialogEvent implements PageEvent {
}

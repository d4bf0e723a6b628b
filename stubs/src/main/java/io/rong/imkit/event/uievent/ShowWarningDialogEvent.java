/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): show a warning dialog. */
package io.rong.imkit.event.uievent;

public class ShowWarningDialogEvent implements PageEvent {
}

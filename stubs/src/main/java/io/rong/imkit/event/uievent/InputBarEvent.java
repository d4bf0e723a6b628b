/* Stand-in for the IM UI kit (io.rong.imkit.event.uievent): asks the input bar to do something (e.g. re-edit a recalled text). */
package io.rong.imkit.event.uievent;

public class InputBarEvent implements PageEvent {
    public enum Type {
        ReEdit, ShowMoreMenu, HideMoreMenu, ActiveMoreMenu, InactiveMoreMenu
    }

    public Type mType;
    public String mExtra;

    public InputBarEvent(Type type, String extra) {
        this.mType = type;
        this.mExtra = extra;
    }
}

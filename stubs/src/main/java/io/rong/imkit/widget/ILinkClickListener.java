/* Stand-in for the IM UI kit (io.rong.imkit.widget): told of a tapped link in message text; true means handled. */
package io.rong.imkit.widget;

public interface ILinkClickListener {
    boolean onLinkClick(String link);
}

/* Stand-in for the IM UI kit (io.rong.imkit.config): whether new messages ring or vibrate while the app is in front. */
package io.rong.imkit.config;

public class FeatureConfig {
    private boolean soundInForeground = true;
    private boolean vibrateInForeground = true;

    public void setSoundInForeground(boolean on) { soundInForeground = on; }
    public boolean isSoundInForeground() { return soundInForeground; }
    public void setVibrateInForeground(boolean on) { vibrateInForeground = on; }
    public boolean isVibrateInForeground() { return vibrateInForeground; }
}

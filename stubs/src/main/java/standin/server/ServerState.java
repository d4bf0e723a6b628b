/*
 * Stand-in for the app's servers (not reachable here): everything the stand-in server remembers,
 * in memory, plus its clock.
 */
package standin.server;

import java.util.function.Function;

public final class ServerState {
    public final Users users = new Users(this);
    public final Tokens tokens = new Tokens(this);
    public final Devices devices = new Devices(this);
    public final AuthCodes authCodes = new AuthCodes();
    public final SmsCodes smsCodes = new SmsCodes();
    public final Captchas captchas = new Captchas();
    public final RemoteConfigs remoteConfigs = new RemoteConfigs();
    public final LaunchPages launchPages = new LaunchPages();
    public final Relations relations = new Relations(this);
    public final Picks picks = new Picks(this);
    public final Money money = new Money(this);
    public final RedPackets redPackets = new RedPackets(this);
    public final WebHandlers.Shares shares = new WebHandlers.Shares();
    public final TaskHandlers.Rewards taskRewards = new TaskHandlers.Rewards();

    /** Added to the real clock: a test moves the server's time with it. */
    public volatile long clockOffsetMillis;

    /**
     * Turns the password field of a login form into the password kept on the account. The app
     * encodes the password before sending it; a test sets the matching decoder, or stores the
     * encoded form on the account and keeps this identity.
     */
    public volatile Function<String, String> passwordReader = Function.identity();

    /** Wrong passwords after which a login must also bring a picture code. */
    public volatile int wrongPasswordsBeforeAuthCode = 3;

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }
}

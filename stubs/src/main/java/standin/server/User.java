/*
 * Stand-in for the app's servers (not reachable here): an account the stand-in server keeps.
 */
package standin.server;

public final class User {
    public final long id;
    /** The account's number (mm_no), which also logs in as a user name. */
    public final long number;
    public final String userName;
    public String password;
    public String nickName;
    public String mobile;
    /** 0 female, 1 male, -1 not set (the app's UserInfo default). */
    public int sex = -1;
    public String pic = "";
    public String location = "";
    public long coins;
    public long coinsSpent;
    public long beans;
    public long beansTotal;
    public int vip;
    /** The user whose invite code this user bound (partner/bind), 0 when none. */
    public long invitedBy;
    public final long registeredAt;
    /** Logins granted so far; the first one reports first_login. */
    public int logins;
    /** Wrong passwords since the last good login. */
    public int failedLogins;
    /** Youth mode: 1 on, 0 off; its four-digit password, "" when none is set. */
    public int youthStatus;
    public String youthPassword = "";
    /** The IM token handed out by rongcloud/token, made on first ask. */
    public String imToken;

    User(long id, long number, String userName, String password, String nickName, long registeredAt) {
        this.id = id;
        this.number = number;
        this.userName = userName;
        this.password = password;
        this.nickName = nickName;
        this.registeredAt = registeredAt;
    }
}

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
    /** The signature (autograph), null until the user writes one. */
    public String autograph;
    /** The sign's place in the app's list plus one; 0: none chosen. */
    public int constellation;
    /** The birthday the user picked, yyyy-MM-dd as the app sends it; null until one is picked. */
    public String birthday;
    public long coins;
    public long coinsSpent;
    /** Each spend of coins, oldest first: {time, coins}. */
    public final java.util.List<long[]> spends = new java.util.ArrayList<long[]>();
    public long beans;
    public long beansTotal;
    public int vip;
    /** The server's trust in the user, 0-100 (PersonInfoData.risk_score); a chat warns below 80. */
    public double riskScore = 100;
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
    /** A VIP hides from room lists and viewer lists (vip_hiding). */
    public boolean vipHiding;
    /** The user refuses all friend applications (friend/refuse_apply). */
    public boolean refusesFriendApplies;
    /** The host's chat helper is on (pick_star/chatHelper); the host passed the real-person check. */
    public boolean chatHelper;
    public boolean realPersonAuth;
    /** The real-name check passed (identity_auth); its outside verification service is not served, so tests set it. */
    public boolean identityAuth;
    /** The name and ID number that check verified (user/info real_name), null before; tests set them with it. */
    public String realName;
    public String idNumber;
    /** The photo of the user's real-person check (user/real-person-auth), null before one. */
    public String realPersonPic;
    /** The platform role (pick_star): 1 a host who is paid for chats and calls, 0 a plain user. */
    public int pickStar;
    /** The live role (UserInfo "priv", UserRole): 2 a star, who may withdraw beans to a bank card. */
    public int priv;
    /** The IM token handed out by rongcloud/token, made on first ask. */
    public String imToken;
    /** The server time of the user's last online heartbeat (data/online), 0 before the first. */
    public long lastOnline;
    /** Why the account is banned; null while it is not. */
    public String banReason;
    /** The video ringtone shown to those the user calls (use_in_crbt), and one waiting for review (audit_in_crbt); null when none. */
    public String ringtone;
    public String ringtoneInReview;
    /** Interest tags by category (PersonInfoData.interest), null until the user saves some. */
    public java.util.Map<String, Object> interest;

    User(long id, long number, String userName, String password, String nickName, long registeredAt) {
        this.id = id;
        this.number = number;
        this.userName = userName;
        this.password = password;
        this.nickName = nickName;
        this.registeredAt = registeredAt;
    }

    /** Takes coins the user spends at this time (the caller checked the balance), counting them as spent. */
    public void spend(long price, long at) {
        coins -= price;
        coinsSpent += price;
        spends.add(new long[] {at, price});
    }
}

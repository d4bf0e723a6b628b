/*
 * Stand-in for the app's servers (not reachable here): the failure codes the stand-in server
 * answers with, each one a code the app's login and token code reacts to (its ResultCode).
 */
package standin.server;

public final class Codes {
    private Codes() {
    }

    /** Unknown or replaced access token, sent with HTTP 401: the app refreshes its token (ResultCode.ERROR_CODE_401). */
    public static final int UNAUTHORIZED = 401;
    /** No account by that name: the login screens say the account does not exist (ResultCode.ERROR_CODE_1000). */
    public static final int NO_SUCH_ACCOUNT = 1000;
    /** Wrong password: the login screen shows its password error (ResultCode.ERROR_CODE_1005). */
    public static final int WRONG_PASSWORD = 1005;
    /** Refresh token unknown: the login has lapsed (ResultCode.ERROR_CODE_1505). */
    public static final int LOGIN_LAPSED = 1505;
    /** Access token past its lifetime (ResultCode.ACCESS_TOKEN_EXPIRED, numbered 30405 in the app). */
    public static final int ACCESS_TOKEN_EXPIRED = 30405;
    /** A picture code is needed, or the one given is wrong (ResultCode.AUTH_CODE_ERROR, numbered 30408 in the app). */
    public static final int AUTH_CODE_ERROR = 30408;
    /** A parameter missing or not understood (ResultCode.PARAMETER_NOT_VALID, numbered 30414 in the app). */
    public static final int PARAMETER_NOT_VALID = 30414;
}

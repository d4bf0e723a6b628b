/*
 * Stand-in for the app's servers (not reachable here): the handlers of the calls the app makes
 * from launch to its main screen: launch pictures, server time, device activation, remote config,
 * login and token refresh, the user's own data and IM token. Request and answer fields follow the
 * app's request code (PublicAPI, UserSystemAPI, ApiHostService, FlintService) and its result
 * classes (AccessTokenResult, UserInfo, PersonInfoData, ImTokenResult, TimeStampResult, ...).
 */
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class StartupHandlers {

    /** The remote config spaces the app reads (FlintManager: "meme" and "miniProgram"). */
    static final String[] CONFIG_SPACES = {"meme", "miniProgram"};
    /** Where the remote config tables live under the base URL (APIConfig.getFlintAppsUrl, custom environment). */
    static final String FLINT_APPS = "api/v1/apps";

    private StartupHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("appload/load_page", StartupHandlers::launchPages)
                .handle("public/t_hex", StartupHandlers::serverTime)
                .handle("devices/active", StartupHandlers::activateDevice)
                .handle("states", StartupHandlers::configState)
                .handle(FLINT_APPS + "/states", StartupHandlers::configState)
                .handle("oauth2/token", StartupHandlers::token)
                .handle("authcode/fetch", StartupHandlers::newAuthCode)
                .handle("authcode/pic", StartupHandlers::authCodePicture)
                .handle("user/info", StartupHandlers::userInfo)
                .handle("pick_star/info", StartupHandlers::personInfo)
                .handle("user/doc", StartupHandlers::personInfo)
                .handle("rongcloud/token", StartupHandlers::imToken);
        for (String space : CONFIG_SPACES) {
            server.handle(space, StartupHandlers::configContent);
            server.handle(FLINT_APPS + "/" + space, StartupHandlers::configContent);
        }
    }

    /** GET appload/load_page?package&channel: the launch pictures of the channel not yet ended. */
    static Reply launchPages(Call call) {
        ServerState state = call.server.state();
        return Reply.ok(state.launchPages.forChannel(call.param("channel"), state.now()));
    }

    /** GET public/t_hex: the server clock in seconds, as hex. */
    static Reply serverTime(Call call) {
        return Reply.ok(Long.toHexString(call.server.state().now() / 1000));
    }

    /** POST devices/active: records the device (from its device-id header) as active. */
    static Reply activateDevice(Call call) {
        String id = call.deviceId();
        if (!call.isPost() || id == null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "device id needed (POST)");
        }
        Devices.Device device = call.server.state().devices.activate(id, call.header("channel"),
                call.header("platform"), call.header("app-version"));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("device_id", device.id);
        data.put("first_active", device.firstActive);
        data.put("activations", device.activations);
        return Reply.ok(data);
    }

    /** GET [api/v1/apps/]states/{space}/{name}: the state number of a remote config table (FlintStateResult.state). */
    static Reply configState(Call call) {
        if (call.rest.size() != 2) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "states/{space}/{name}");
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("state", call.server.state().remoteConfigs.state(call.rest.get(0), call.rest.get(1)));
        return Reply.okFields(fields);
    }

    /** GET [api/v1/apps/]{space}/{name}: the remote config table itself, as bare JSON. */
    static Reply configContent(Call call) {
        if (call.rest.size() != 1) {
            return Reply.error(404, 404, "{space}/{name}");
        }
        String[] segments = call.path.split("/");
        String space = segments[segments.length - 2];
        String json = call.server.state().remoteConfigs.content(space, call.rest.get(0));
        return Reply.raw(200, "application/json; charset=utf-8", json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * POST oauth2/token (form). grant_type=password with username and password, plus auth_key and
     * auth_code once a picture code is needed; grant_type=refresh_token with refresh_token.
     * Answers AccessTokenResult's fields beside "code".
     */
    static Reply token(Call call) {
        ServerState state = call.server.state();
        String grant = call.param("grant_type");
        Tokens.Pair pair;
        if ("password".equals(grant)) {
            User user = state.users.byLogin(call.param("username"));
            if (user == null) {
                return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
            }
            synchronized (user) {
                boolean codeNeeded = user.failedLogins >= state.wrongPasswordsBeforeAuthCode;
                if (call.has("auth_key") || codeNeeded) {
                    if (!state.authCodes.check(call.param("auth_key"), call.param("auth_code"))) {
                        return Reply.error(Codes.AUTH_CODE_ERROR, "picture code needed or wrong");
                    }
                }
                String given = call.param("password");
                String password = given == null ? null : state.passwordReader.apply(given);
                if (password == null || !password.equals(user.password)) {
                    user.failedLogins++;
                    return Reply.error(Codes.WRONG_PASSWORD, "wrong password");
                }
                user.failedLogins = 0;
                user.logins++;
            }
            pair = state.tokens.issue(user.id);
        } else if ("refresh_token".equals(grant)) {
            pair = state.tokens.refresh(call.param("refresh_token"));
            if (pair == null) {
                return Reply.error(Codes.LOGIN_LAPSED, "refresh token unknown");
            }
        } else {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "grant_type not served: " + grant);
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("access_token", pair.accessToken);
        fields.put("refresh_token", pair.refreshToken);
        fields.put("expires_in", pair.expiresInSeconds());
        return Reply.okFields(fields);
    }

    /** GET authcode/fetch: a new picture code; data {auth_key, auth_pic_url}. */
    static Reply newAuthCode(Call call) {
        String key = call.server.state().authCodes.issue();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("auth_key", key);
        data.put("auth_pic_url", call.server.baseUrl() + "/authcode/pic/" + key);
        return Reply.ok(data);
    }

    /** Five rows of three pixels for each digit, top row first. */
    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** GET authcode/pic/{key}: the code of the key drawn as a PNG. */
    static Reply authCodePicture(Call call) {
        String code = call.server.state().authCodes.codeOf(call.restAt(0));
        if (code == null) {
            return Reply.error(404, Codes.PARAMETER_NOT_VALID, "no such picture code");
        }
        int scale = 6;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String bits = DIGITS[code.charAt(i) - '0'];
            for (int bit = 0; bit < 15; bit++) {
                if (bits.charAt(bit) == '1') {
                    int left = (1 + i * 4 + bit % 3) * scale;
                    int top = (1 + bit / 3) * scale;
                    for (int x = left; x < left + scale; x++) {
                        for (int y = top; y < top + scale; y++) {
                            image.setRGB(x, y, 0x202020);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.raw(200, "image/png", png.toByteArray());
    }

    /**
     * The user an access token belongs to, or the refusal: HTTP 401 for a token never issued or
     * replaced (the app then refreshes), ACCESS_TOKEN_EXPIRED for one past its lifetime.
     */
    static Object signedInUser(Call call, String accessToken) {
        ServerState state = call.server.state();
        Tokens.Pair pair = state.tokens.forAccess(accessToken);
        if (pair == null) {
            return Reply.error(401, Codes.UNAUTHORIZED, "access token unknown");
        }
        if (state.tokens.isExpired(pair)) {
            return Reply.error(Codes.ACCESS_TOKEN_EXPIRED, "access token expired");
        }
        User user = state.users.byId(pair.userId);
        return user != null ? user : Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
    }

    /**
     * GET user/info/{access_token}: the signed-in user's own data (UserInfoResult / UserInfo).
     * GET /user/info?user_id=: another user's profile (PersonInfoResult).
     */
    static Reply userInfo(Call call) {
        String token = call.restAt(0);
        if (token == null && call.has("user_id")) {
            return personInfo(call);
        }
        if (token == null) {
            token = call.accessToken();
        }
        Object who = signedInUser(call, token);
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("_id", user.id);
        data.put("mm_no", call.server.state().money.shownNumber(user));
        data.put("mm_nos", call.server.state().money.prettyNumbersOf(user.id));
        data.put("user_name", user.userName);
        data.put("nick_name", user.nickName);
        data.put("pic", user.pic);
        data.put("sex", user.sex);
        data.put("location", user.location);
        data.put("vip", user.vip);
        data.put("vip_hiding", user.vipHiding ? 1 : 0);
        data.put("pick_star", user.pickStar);
        data.put("priv", user.priv);
        data.put("first_login", user.logins <= 1);
        data.put("timestamp", user.registeredAt);
        data.put("identity_auth", user.identityAuth);
        data.put("finance", finance(user));
        Map<String, Object> youth = new LinkedHashMap<String, Object>();
        youth.put("status", user.youthStatus);
        youth.put("password", user.youthPassword);
        data.put("youth", youth);
        // the withdrawal application (star/withdraw-apply): 0 none made, 1 approved, 3 waiting for review
        int applied = LiveRooms.of(call.server.state()).applicationStatus(user);
        data.put("bank_info_verify", applied == 2 ? 1 : applied);
        data.put("real_name", user.realName);
        FamilyHandlers.Family family = FamilyHandlers.state(call.server).of(user.id);
        if (family != null) {
            Map<String, Object> mine = new LinkedHashMap<String, Object>();
            mine.put("family_id", family.id);
            mine.put("family_name", family.name);
            mine.put("badge_name", family.name);
            mine.put("family_priv", FamilyHandlers.ROLES.indexOf(family.members.get(user.id)) + 1);
            data.put("family", mine);
        }
        data.put("access_token", token);
        return Reply.ok(data);
    }

    /** GET /pick_star/info?access_token&user_id (and /user/doc, one's own): a user's profile (PersonInfoData; black: the viewer blocked them); no user_id: one's own. */
    static Reply personInfo(Call call) {
        ServerState state = call.server.state();
        User user;
        if (call.has("user_id")) {
            long id;
            try {
                id = Long.parseLong(call.param("user_id"));
            } catch (NumberFormatException e) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "user_id");
            }
            user = state.users.byId(id);
            if (user == null) {
                return Reply.error(Codes.NO_SUCH_ACCOUNT, "no such account");
            }
        } else {
            Object who = signedInUser(call, call.accessToken());
            if (who instanceof Reply) {
                return (Reply) who;
            }
            user = (User) who;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("id", user.id);
        data.put("user_id", user.id);
        data.put("mm_no", user.number);
        data.put("nickname", user.nickName);
        data.put("pic", user.pic);
        data.put("sex", user.sex);
        data.put("location", user.location);
        data.put("constellation", user.constellation);
        data.put("birthday", user.birthday);
        data.put("autograph", user.autograph);
        data.put("timestamp", user.registeredAt);
        data.put("finance", finance(user));
        Object viewer = signedInUser(call, call.accessToken());
        data.put("black", viewer instanceof User
                && SocialHandlers.state(call.server).blockedBy(((User) viewer).id).contains(user.id));
        return Reply.ok(data);
    }

    private static Map<String, Object> finance(User user) {
        Map<String, Object> finance = new LinkedHashMap<String, Object>();
        finance.put("coin_count", user.coins);
        finance.put("coin_spend_total", user.coinsSpent);
        finance.put("bean_count", user.beans);
        finance.put("bean_count_total", user.beansTotal);
        return finance;
    }

    /** GET rongcloud/token?access_token: the user's IM token (ImTokenResult data.token), the same on each ask; "<user id>@..." (the IM stand-in takes the text before "@" as the user id). */
    static Reply imToken(Call call) {
        Object who = signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        synchronized (user) {
            if (user.imToken == null) {
                user.imToken = user.id + "@" + Tokens.randomHex(12);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("token", user.imToken);
        data.put("user_id", user.id);
        return Reply.ok(data);
    }
}

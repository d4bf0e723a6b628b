/*
 * Stand-in for the app's servers (not reachable here): the account calls of the login screens,
 * the first profile and account security: the captcha (geetest3), SMS codes, login by SMS code (which registers a new
 * mobile), user-name check, profile edits, binding a mobile and changing or resetting the
 * password; the settings switches (a VIP hiding, refusing friend applications); the host guide's
 * chat helper; the real-person check's photo. Request and answer fields follow UserSystemAPI, PPAPIService and their result
 * classes (AccessTokenResult, ValidUnameResult, MobileBindStatusResult, PersonInfoData).
 */
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountHandlers {

    /** A wrong SMS code at login: SmsCodeActivity shows its code error (ResultCode.ERROR_CODE_4002). */
    static final int LOGIN_SMS_CODE_WRONG = 4002;
    /** A wrong SMS code elsewhere (ResultCode.ERROR_SMS_AUTH_CODE, numbered 30409 in the app). */
    static final int SMS_CODE_WRONG = 30409;
    /** A captcha result not made for a challenge of this server: SmsCodeActivity starts the captcha again (4011). */
    static final int CAPTCHA_NEEDED = 4011;

    static final String LOGIN = "login";
    static final String BIND = "bind";
    static final String PASSWORD = "password";

    private AccountHandlers() {
    }

    static void register(StandInServer server) {
        server.handle("authcode/geetest3", AccountHandlers::captcha)
                .handle("verify_code/quick_login", call -> sendCode(call, LOGIN))
                .handle("verify_code/mobile_bind", call -> sendCode(call, BIND))
                .handle("verify_code/pwd_update", call -> sendCode(call, PASSWORD))
                .handle("oauth2/quick_login", AccountHandlers::smsLogin)
                .handle("valid_uname", AccountHandlers::validUserName)
                .handle("user/update", AccountHandlers::updateProfile)
                .handle("user/edit", AccountHandlers::updateProfile)
                .handle("mobile/info", AccountHandlers::mobileInfo)
                .handle("mobile/bind", AccountHandlers::bindMobile)
                .handle("user/is_set_pwd", AccountHandlers::hasPassword)
                .handle("user/change_pwd_v2", AccountHandlers::changePassword)
                .handle("pwd/update", AccountHandlers::resetPassword)
                .handle("api/v5/youth/password", AccountHandlers::youthPassword)
                .handle("api/v5/youth/status", AccountHandlers::youthStatus)
                .handle("user/vip_hiding", AccountHandlers::vipHiding)
                .handle("friend/refuse_apply", AccountHandlers::refuseFriendApplies)
                .handle("pick_star/chatHelper", AccountHandlers::chatHelper)
                .handle("user/real-person-auth", AccountHandlers::realPersonAuth);
    }

    /** GET authcode/geetest3: the captcha is open, with a new challenge (GeeTestInfoResult's data). */
    static Reply captcha(Call call) {
        Captchas captchas = call.server.state().captchas;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("is_open", true);
        data.put("success", 1);
        data.put("gt", captchas.gt);
        data.put("challenge", captchas.issue());
        return Reply.ok(data);
    }

    /**
     * POST verify_code/{purpose} {mobile, nation_code[, geetest_challenge, geetest_validate,
     * geetest_seccode]}: "sends" a code to the mobile; a captcha result given must answer a
     * challenge made here.
     */
    static Reply sendCode(Call call, String purpose) {
        String mobile = call.param("mobile");
        if (mobile == null || !mobile.matches("\\d{5,15}")) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "mobile");
        }
        if (call.has("geetest_challenge") && !call.server.state().captchas.check(call.param("geetest_challenge"),
                call.param("geetest_validate"), call.param("geetest_seccode"))) {
            return Reply.error(CAPTCHA_NEEDED, "captcha not passed");
        }
        User owner = call.server.state().users.byLogin(mobile);
        if (BIND.equals(purpose) && owner != null) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "mobile already bound");
        }
        if (PASSWORD.equals(purpose) && owner == null) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no account with this mobile");
        }
        call.server.state().smsCodes.send(purpose, mobile);
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /**
     * POST oauth2/quick_login {mobile, sms_code}: signs in the account of the mobile, making one
     * when the mobile is new. Answers AccessTokenResult's fields.
     */
    static Reply smsLogin(Call call) {
        ServerState state = call.server.state();
        String mobile = call.param("mobile");
        if (mobile == null || !call.has("sms_code")) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "mobile and sms_code needed");
        }
        if (!state.smsCodes.check(LOGIN, mobile, call.param("sms_code"))) {
            return Reply.error(LOGIN_SMS_CODE_WRONG, "wrong sms code");
        }
        User user;
        synchronized (state.users) {
            user = state.users.byLogin(mobile);
            if (user == null) {
                user = state.users.add("m" + mobile, null, "");
                user.mobile = mobile;
                user.nickName = "user" + user.number;
            }
        }
        synchronized (user) {
            user.failedLogins = 0;
            user.logins++;
        }
        Tokens.Pair pair = state.tokens.issue(user.id);
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("access_token", pair.accessToken);
        fields.put("refresh_token", pair.refreshToken);
        fields.put("expires_in", pair.expiresInSeconds());
        return Reply.okFields(fields);
    }

    /** GET valid_uname?uname: whether an account has this login name (ValidUnameResult.result). */
    static Reply validUserName(Call call) {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("result", call.server.state().users.byLogin(call.param("uname")) != null);
        return Reply.okFields(fields);
    }

    /**
     * POST /user/update (JSON PersonInfoData) or user/edit (form): sets the fields given: sex
     * (0 or 1), nickname / nick_name, pic, location, autograph, constellation, birthday, interest (category -> tags).
     */
    static Reply updateProfile(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String sex = call.param("sex");
        if (sex != null && !sex.equals("0") && !sex.equals("1")) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "sex is 0 or 1");
        }
        String nick = call.has("nickname") ? call.param("nickname") : call.param("nick_name");
        if (nick != null && nick.trim().isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "empty nickname");
        }
        synchronized (user) {
            if (sex != null) {
                user.sex = Integer.parseInt(sex);
            }
            if (nick != null) {
                user.nickName = nick.trim();
            }
            if (call.has("pic")) {
                user.pic = call.param("pic");
            }
            if (call.has("location")) {
                user.location = call.param("location");
            }
            if (call.has("autograph")) {
                user.autograph = call.param("autograph");
            }
            if (call.has("constellation")) {
                user.constellation = Integer.parseInt(call.param("constellation"));
            }
            if (call.has("birthday")) {
                user.birthday = call.param("birthday");
            }
            if (call.json.get("interest") instanceof Map) {
                user.interest = new LinkedHashMap<String, Object>((Map<String, Object>) call.json.get("interest"));
            }
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** POST mobile/info?access_token: whether the user has a mobile (MobileBindStatusResult). */
    static Reply mobileInfo(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("mobileBind", ((User) who).mobile != null);
        return Reply.okFields(fields);
    }

    /** POST mobile/bind?access_token {mobile, sms_code}: binds the mobile the code was sent to. */
    static Reply bindMobile(Call call) {
        ServerState state = call.server.state();
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String mobile = call.param("mobile");
        if (!state.smsCodes.check(BIND, mobile, call.param("sms_code"))) {
            return Reply.error(SMS_CODE_WRONG, "wrong sms code");
        }
        synchronized (state.users) {
            User owner = state.users.byLogin(mobile);
            if (owner != null && owner != who) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "mobile already bound");
            }
            ((User) who).mobile = mobile;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET user/is_set_pwd?access_token: whether the account has a password (HasPasswordResult). */
    static Reply hasPassword(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("is_set_pwd", ((User) who).password != null);
        return Reply.okFields(fields);
    }

    /** GET user/change_pwd_v2/{access_token}?oldpwd&newpwd: changes the password when the old one is right. */
    static Reply changePassword(Call call) {
        ServerState state = call.server.state();
        Object who = StartupHandlers.signedInUser(call, call.restAt(0) != null ? call.restAt(0) : call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String old = call.has("oldpwd") ? state.passwordReader.apply(call.param("oldpwd")) : null;
        String fresh = call.has("newpwd") ? state.passwordReader.apply(call.param("newpwd")) : null;
        if (fresh == null || fresh.isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "newpwd");
        }
        synchronized (user) {
            if (user.password != null && !user.password.equals(old)) {
                return Reply.error(Codes.WRONG_PASSWORD, "wrong password");
            }
            user.password = fresh;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** POST pwd/update {mobile, sms_code, password}: sets a new password for the mobile's account. */
    static Reply resetPassword(Call call) {
        ServerState state = call.server.state();
        String mobile = call.param("mobile");
        User user = state.users.byLogin(mobile);
        if (user == null || !mobile.equals(user.mobile)) {
            return Reply.error(Codes.NO_SUCH_ACCOUNT, "no account with this mobile");
        }
        if (!state.smsCodes.check(PASSWORD, mobile, call.param("sms_code"))) {
            return Reply.error(SMS_CODE_WRONG, "wrong sms code");
        }
        String fresh = call.has("password") ? state.passwordReader.apply(call.param("password")) : null;
        if (fresh == null || fresh.isEmpty()) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "password");
        }
        synchronized (user) {
            user.password = fresh;
            user.failedLogins = 0;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** POST api/v5/youth/password (form access_token, password): sets the four-digit youth password; DELETE clears it and ends youth mode. */
    static Reply youthPassword(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        synchronized (user) {
            if ("DELETE".equals(call.method)) {
                user.youthPassword = "";
                user.youthStatus = 0;
            } else {
                String password = call.param("password");
                if (password == null || !password.matches("\\d{4}")) {
                    return Reply.error(Codes.PARAMETER_NOT_VALID, "password is four digits");
                }
                user.youthPassword = password;
            }
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** POST api/v5/youth/status (form access_token, status): turns youth mode on (needs a password) or off. */
    static Reply youthStatus(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String status = call.param("status");
        if (!"0".equals(status) && !"1".equals(status)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "status is 0 or 1");
        }
        synchronized (user) {
            if ("1".equals(status) && user.youthPassword.isEmpty()) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "set a youth password first");
            }
            user.youthStatus = Integer.parseInt(status);
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET user/vip_hiding/{access_token}/{1|0}: a VIP hides or shows again; others are refused. */
    static Reply vipHiding(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.restAt(0));
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String hiding = call.restAt(1);
        if (!"0".equals(hiding) && !"1".equals(hiding)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "hiding is 0 or 1");
        }
        synchronized (user) {
            if (user.vip <= 0) {
                return Reply.error(Codes.PARAMETER_NOT_VALID, "only a VIP can hide");
            }
            user.vipHiding = "1".equals(hiding);
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET friend/refuse_apply?access_token&status: 1 refuses every friend application, 0 takes them again. */
    static Reply refuseFriendApplies(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String status = call.param("status");
        if (!"0".equals(status) && !"1".equals(status)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "status is 0 or 1");
        }
        ((User) who).refusesFriendApplies = "1".equals(status);
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /** GET /pick_star/chatHelper?start=true|false: the host turns the chat helper on or off. */
    static Reply chatHelper(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        String start = call.param("start");
        if (!"true".equals(start) && !"false".equals(start)) {
            return Reply.error(Codes.PARAMETER_NOT_VALID, "start is true or false");
        }
        ((User) who).chatHelper = "true".equals(start);
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }

    /**
     * GET /user/real-person-auth?pic: the real-person check's photo; passes when the photo is a
     * file the user uploaded (SocialHandlers' upload), else HTTP 400 (the newer request layer).
     */
    static Reply realPersonAuth(Call call) {
        Object who = StartupHandlers.signedInUser(call, call.accessToken());
        if (who instanceof Reply) {
            return (Reply) who;
        }
        User user = (User) who;
        String pic = call.param("pic");
        Long uploader = SocialHandlers.uploaderOf(call.server, pic);
        if (uploader == null || uploader != user.id) {
            return Reply.error(400, Codes.PARAMETER_NOT_VALID, "pic is not a photo the user uploaded");
        }
        synchronized (user) {
            user.realPersonPic = pic;
            user.realPersonAuth = true;
        }
        return Reply.okFields(new LinkedHashMap<String, Object>());
    }
}

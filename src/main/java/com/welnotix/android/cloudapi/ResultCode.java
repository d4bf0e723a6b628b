package com.welnotix.android.cloudapi;

/**
 * Result codes of the server and of the app's own local failures. A code named by its number
 * (ERROR_CODE_1505) has that number; 401 is the HTTP status the token interceptor compares with.
 * Codes with only a name use numbers of this build's own (local failures are negative).
 */
public enum ResultCode {
    SUCCESS(1, "成功"),
    ERROR_GENERAL(0, "请求失败"),
    ERROR_CODE_401(401, "登录已失效"),
    ERROR_CODE_1000(1000, "账号或密码错误"),
    ERROR_CODE_1005(1005, "账号不存在"),
    ERROR_CODE_1006(1006, "登录已失效，请重新登录"),
    ERROR_CODE_1007(1007, "账号已在另一台设备登录"),
    ERROR_CODE_1101(1101, "操作过于频繁"),
    ERROR_CODE_1505(1505, "登录已失效"),
    ERROR_CODE_2600(2600, "今天已经签到过了"),
    ERROR_CODE_2601(2601, "签到失败"),
    ERROR_CODE_2602(2602, "签到活动未开始"),
    ERROR_CODE_4002(4002, "需要绑定手机号"),
    ERROR_CODE_30519(30519, "操作失败"),
    ERROR_CODE_30539(30539, "操作失败"),
    ERROR_CODE_100000(100000, "操作失败"),
    ERROR_CODE_100001(100001, "操作失败"),
    ERROR_CODE_100007(100007, "操作失败"),
    ERROR_CODE_500102(500102, "操作失败"),
    ERROR_CODE_505018(505018, "操作失败"),
    ACCESS_TOKEN_EXPIRED(30405, "登录已过期"),
    ERROR_AUTHENTICATION(30406, "身份验证失败"),
    ERROR_USERNAME_OR_PASSWORD(30407, "用户名或密码错误"),
    AUTH_CODE_ERROR(30408, "验证码错误"),
    ERROR_SMS_AUTH_CODE(30409, "短信验证码错误"),
    ERROR_PASSWORD_FORMAT(30410, "密码格式错误"),
    BAD_USER_LOGIN(30411, "账号异常，无法登录"),
    FREEZE_USER(30412, "账号已被冻结"),
    ERROR_CODE_BAN(30413, "账号已被封禁"),
    PARAMETER_NOT_VALID(30414, "参数错误"),
    PERMISSION_DENIED(30415, "没有权限"),
    ERROR_NEED_VIP(30416, "需要开通会员"),
    NOT_ENOUGH_MONEY(30417, "余额不足"),
    NOT_ENOUGH_MONEY_NEW(30418, "余额不足"),
    ERROR_CODE_MAX_GIFT(30419, "超过礼物数量上限"),
    ERROR_OCCUR_SHUT_UP(30420, "你已被禁言"),
    REGISTER_EMAIL_EXIST(30421, "该邮箱已被注册"),
    MODIFY_NICKNAME_ILLEGAL(30422, "昵称含有违规内容"),
    MODIFY_IMAGE_ILLEGAL(30423, "图片含有违规内容"),
    HEAD_ICON_EDIT_MAX(30424, "头像修改次数已达上限"),
    VERIFYING(30425, "正在审核中"),
    ALREADY_CREATED(30426, "已经创建过了"),
    UNMATCHED_NORM(30427, "不符合条件"),
    ERROR_CODE_STAR_CANNOT_GRAB_REDPACKET(30428, "主播不能抢红包"),
    ERROR_RED_PACKET_GRAB_COMMPLETE(30429, "红包已被抢完"),
    ERROR_RED_PACKET_GRAB_ERROR(30430, "抢红包失败"),
    ERROR_RED_PACKET_SIGN_CODE(30431, "红包口令错误"),
    ERROR_RED_PACKET_USER_NOT_IN_ROOM(30432, "不在房间内，无法抢红包"),
    ERROR_CODE_QQCANCEL(-10, "QQ登录已取消"),
    ERROR_CODE_QQERROR(-11, "QQ登录失败"),
    ERROR_CODE_WECHATERROR(-12, "微信登录失败");

    private final int code;
    private final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The constant with this code; ERROR_GENERAL for a code no constant has. */
    public static ResultCode fromCode(int code) {
        for (ResultCode resultCode : values()) {
            if (resultCode.code == code) {
                return resultCode;
            }
        }
        return ERROR_GENERAL;
    }
}

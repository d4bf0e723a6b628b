/*
 * Validates nickname and password input for login and registration, optionally raising a toast
 * that names the first rule broken, and opens the login-selector and logout-confirm dialogs.
 * Nickname validation reads the current user's spending through UserUtils to get a level, so a
 * user profile must be loaded before it runs. The logout confirm handler clears the cache, opens
 * the entry login screen, logs the user out and sends two commands through CommandCenter, in that
 * order.
 */
package com.welnotix.android.utils

import android.content.Context
import android.content.Intent
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.dialog.LoginSelectorDialog
import com.elvedor.android.R
import java.util.regex.Pattern

/**
 * 登录注册验证工具类
 */
object LoginUtils {

    /**
     * Checks run in order and the first failure returns false: empty, then longer than 16, then
     * one of two branches chosen by StringUtils.isNormalChars. Users at level 3 or above skip the
     * special-character and letter-count limits. In the letter branch they also skip the numeral
     * checks below.
     */
    @JvmStatic
    fun validateNickname(nickName: String, context: Context?, showPrompt: Boolean): Boolean {
        if (StringUtils.isEmpty(nickName)) {
            if (showPrompt) PromptUtils.showToast(R.string.nickname_must_not_be_null)
            return false
        }

        if (nickName.length > 16) {
            if (showPrompt) PromptUtils.showToast(R.string.nickname_must_less_than_16)
            return false
        }

        if (!StringUtils.isNormalChars(nickName)) {
            val level = LevelUtils.getUserLevelInfo(UserUtils.getUserInfo().data.finance.coinSpendTotal)
            if (level.level < 3) {
                if (showPrompt) PromptUtils.showToast(R.string.nickname_special_char_too_much)
                return false
            }
        } else {
            if (StringUtils.countLetters(nickName) > 4) {
                val level = LevelUtils.getUserLevelInfo(UserUtils.getUserInfo().data.finance.coinSpendTotal)
                if (level.level < 3) {
                    if (showPrompt) PromptUtils.showToast(R.string.nickname_letter_too_much)
                    return false
                }
            } else {
                // These two toasts appear only when showPrompt is true.
                if (hasTooManyNumerals(nickName)) {
                    if (showPrompt) PromptUtils.showToast(R.string.nickname_number_exceed)
                    return false
                }

                // This runs after the count check, so a name with one to three digits is rejected
                // here with a different toast than a name with four or more.
                if (hasDigitOrSeparator(nickName)) {
                    if (showPrompt) PromptUtils.showToast(R.string.nickname_number_special)
                    return false
                }
            }
        }

        return true
    }

    /**
     * True when the string holds at least one digit, '&' or ';'.
     */
    fun hasDigitOrSeparator(s: String?) = Pattern.compile("([\\d&;]){1}").matcher(s).find()

    @JvmStatic
    fun hasTooManyNumerals(s: String?): Boolean {
        // Each find consumes one character that is a digit or one of the listed characters. So
        // "12a34" reaches four matches and returns true, while "12a3" returns false.
        val p = Pattern.compile("([\\d\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396\u96f6\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469\u3220\u3221\u3222\u3223\u3224\u3225\u3226\u3227\u3228\u3229\u2474\u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u247d\u2776\u2777\u2778\u2779\u277a\u277b\u277c\u277d\u277e\u277f\u2488\u2489\u248a\u248b\u248c\u248d\u248e\u248f\u2490]){1}")
        val matcher = p.matcher(s)
        var count = 0
        // 匹配到第 4 个数字字符即返回
        while (matcher.find()) {
            if (++count >= 4) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun hasOnlyAllowedCharacters(s: String?) = !Pattern.compile("[^\\w\\d\\u4e00-\\u9fa5,\\.\\/'\";:<>\\?~!@#\$%\\^\\&\\*\\(\\)_\\-\\+=]+").matcher(s).matches()

    @JvmStatic
    fun validatePassword(password: String, showPrompt: Boolean, minLen: Int): Boolean {
        // Bounds are inclusive. With minLen 8, lengths 8 to 20 pass, 7 shows the minimum-length
        // toast formatted with minLen, and 21 shows the maximum-length toast.
        return if (password.length in minLen..20) {
            true
        } else {
            if (showPrompt) {
                if (password.length < minLen) {
                    PromptUtils.showToast(String.format(BaseApplication.getApplication().getString(R.string.password_len_more_than_8), minLen))
                } else {
                    PromptUtils.showToast(R.string.password_len_less_than_20)
                }
            }

            false
        }
    }

    @JvmStatic
    fun validatePasswordChange(oldPassword: String?, newPassword: String): Boolean {
        // Prompts are always shown here. The old password is only checked for being non-empty, and
        // the new one must be 8 to 20 characters.
        if (StringUtils.isEmpty(oldPassword)) {
            PromptUtils.showToast(R.string.old_password_null)
            return false
        } else if (StringUtils.isEmpty(newPassword)) {
            PromptUtils.showToast(R.string.new_password_null)
            return false
        } else {
            return validatePassword(newPassword, true, 8)
        }
    }

    @JvmStatic
    fun showLoginSelector(context: Context?, hint: String?) {
        val dialog = LoginSelectorDialog(context)
        // A null or empty hint falls back to the default login/register hint string.
        dialog.setContentText(if (StringUtils.isEmpty(hint)) BaseApplication.getApplication().getString(R.string.login_register_hint_1) else hint)
        dialog.show()
    }

    @JvmStatic
    fun showLogoutConfirm(context: Context) {
        val dialog = StandardDialog(context)
        dialog.setConfirmText(R.string.logout)
        dialog.setMainContentText(R.string.exit_confirm)
        dialog.setConfirmListener {
            Cache.clearAll()
            context.startActivity(Intent(context, EntryLoginActivity::class.java))
            UserUtils.logout()
            // LOGOUT goes to the USER_SYSTEM module, and the properties request that follows is
            // sent without a module ID.
            CommandCenter.getInstance().sendCommand(
                Command(CommandID.LOGOUT),
                ModuleID.USER_SYSTEM
            )
            CommandCenter.getInstance().sendCommand(
                Command(CommandID.REQUEST_PROPERTIES_ANDROID)
            )
        }
        dialog.show()
    }
}

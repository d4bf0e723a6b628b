/*
 * Keeps the logged-in user's session in one static place. It reads the user info, access token,
 * friend list, favourites, mounts, guard stars and bind status from Cache, and holds further
 * session and profile values in static fields that other code sets. Login is judged from two cache
 * entries: the user info and the access token result. Most getters fall back to -1, 0, null or
 * false when nothing is cached. Logout runs through clearUserData, which removes cache entries and
 * preferences, resets the session fields, logs out of IM, may clear cookies and then sends the
 * LOGOUT command. The mobile-bind answer is kept in a volatile three-state field that is filled
 * from the cache on first use.
 */
package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.GuardStar;
import com.welnotix.android.cloudapi.result.AccessTokenResult;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.FriendListResult;
import com.welnotix.android.cloudapi.result.GameDetailResult;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.cloudapi.result.MissionStatusResult;
import com.welnotix.android.cloudapi.result.MobileBindStatusResult;
import com.welnotix.android.cloudapi.result.MyGuardStarListResult;
import com.welnotix.android.cloudapi.result.MyMountResult;
import com.welnotix.android.cloudapi.result.NewUserEnterInfo;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.usersystem.FamilyMemberRole;
import com.welnotix.android.framework.modules.usersystem.NobilityLevel;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.support.im.ChatInfoManager;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.framework.widget.dialog.LoginFailedDialog;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;

import com.elvedor.android.base.PPUserGroupData;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class UserUtils
{
    /**
     * Written through setLoginFlag, but isLoggedIn does not read it; login is decided from the
     * cached user info and token instead.
     */
    public static boolean loginFlag = false;

    /** Whether the user's messages come through the phone maker's push channel. */
    public static boolean pushEnabled = false;

    /**
     * Both user names and passwords must be 6 to 14 characters long, inclusive.
     */
    private static final int MIN_NAME_LENGTH = 6;
    private static final int MAX_NAME_LENGTH = 14;
    public static final int MAX_LIST_SIZE = 20;
    public static final int MAX_DISPLAY_COUNT = 8;

    // 手机绑定状态缓存：-1 未知，0 未绑定，1 已绑定
    private static volatile int mMobileBind = -1;

    /**
     * nobilityLevel, roomId, lastCity and savedPickStarId are cleared by resetSessionState on
     * logout; callSource is not cleared there.
     */
    private static String nobilityLevel = null;
    /**
     * Shared with the family id: setFamilyId and getFamilyId use this same field, so hasRoom,
     * isNoRoom and getRoomIdText also reflect the family id.
     */
    private static long roomId = 0;
    private static String lastCity = null;
    private static Long savedPickStarId = null;
    private static String callSource = null;
    /**
     * 用来记录要删除的账户id
     */
    public static long pendingRemoveUserId = 0;

    /**
     * Only read and written through isLoginDialogShowing and setLoginDialogShowing.
     */
    private static boolean isLoginDialogShowing = false;

    public static void setLoginFlag(boolean loginFlag)
    {
        UserUtils.loginFlag = loginFlag;
    }

    /**
     * Both cache entries must be present. The token's expiry is not checked here;
     * isAccessTokenValid does that.
     */
    public static boolean isLoggedIn()
    {
        return getUserInfoResult() != null && UserUtils.hasAccessToken();
    }

    /**
     * Always returns false.
     */
    public static boolean isNotSupported(){ return false;}

    /**
     * When the user is not logged in, shows the please-login toast and returns false so the caller
     * can stop.
     */
    public static boolean requireLogin()
    {
        if (!isLoggedIn())
        {
            PromptUtils.showToast(R.string.please_login);
            return false;
        }
        return true;
    }

    public static String getAccessToken()
    {
        return Cache.getAccessToken();
    }

    /**
     * Returns null when no token result is cached.
     */
    public static String getRefreshToken()
    {
        AccessTokenResult accessTokenResult = Cache.getAccessTokenResult();
        if (accessTokenResult != null)
        {
            return accessTokenResult.getRefreshTtoken();
        }
        return null;
    }

    public static boolean hasAccessToken()
    {
        return Cache.getAccessTokenResult() != null;
    }

    /**
     * The expiry is the update time plus the lifetime, compared with currentTimeMillis, so both
     * values are treated as milliseconds. For example, an update time of 1,000,000 with a lifetime
     * of 3,600,000 stays valid until 4,600,000.
     */
    public static boolean isAccessTokenValid()
    {
        AccessTokenResult accessTokenResult = Cache.getAccessTokenResult();
        if (accessTokenResult != null)
        {
            long expireTime = accessTokenResult.getUpdateTime() + accessTokenResult.getExpiresIn();
            return System.currentTimeMillis() < expireTime;
        }
        return false;
    }

    /**
     * Falls back to VipType.NONE when no user info is cached. getData is not null-checked, so the
     * cached result must carry data.
     */
    public static VipType getVipType2()
    {
        return getUserInfoResult() != null ? getUserInfoResult().getData().getVipType() : VipType.NONE;
    }

    public static UserInfoResult getUserInfoResult()
    {
        return Cache.getUserInfo();
    }

    public static UserInfoResult getUserInfo()
    {
        return getUserInfoResult();
    }

    /**
     * Returns -1 when no user info is cached. Callers such as isCurrentUser guard with isLoggedIn
     * first.
     */
    public static long getUserId()
    {
        UserInfoResult userInfoResult = getUserInfoResult();
        return userInfoResult != null ? userInfoResult.getData().getId() : -1;
    }

    /**
     * Returns 0 when no user info or data is cached. Otherwise it returns the boxed value from the
     * data, which getTipsMode compares without unboxing.
     */
    public static Integer getPickStar()
    {
        if (getUserInfoResult() != null && getUserInfoResult().getData() != null)
        {
            return getUserInfoResult().getData().getPickStar();
        }
        return 0;
    }

    /**
     * Returns -1 when unknown. isFemale treats 0 as female and isMale treats 1 as male, so -1
     * counts as neither.
     */
    public static int getSex()
    {
        if (getUserInfoResult() != null && getUserInfoResult().getData() != null)
        {
            return getUserInfoResult().getData().getSex();
        }
        return -1;
    }

    public static String getPicUrl()
    {
        if (getUserInfoResult() != null && getUserInfoResult().getData() != null)
        {
            return getUserInfoResult().getData().getPicUrl();
        }
        return null;
    }

    /**
     * True only when the stored level string equals the LEVEL_2 or the LEVEL_3 value; a null level
     * gives false.
     */
    public static boolean isNobilityVip()
    {
        boolean isLivelVip2 = nobilityLevel != null && nobilityLevel.equals(NobilityLevel.LEVEL_2.getLevel());
        boolean isLivelVip3 = nobilityLevel != null && nobilityLevel.equals(NobilityLevel.LEVEL_3.getLevel());

        return isLivelVip2 || isLivelVip3;
    }

    public static String getNobilityLevel()
    {
        return nobilityLevel;
    }

    public static void setNobilityLevel(String nobilityLeve)
    {
        UserUtils.nobilityLevel = nobilityLeve;
    }

    /**
     * Gives "0" when no room is set.
     */
    public static String getRoomIdText()
    {
        return String.valueOf(roomId);
    }

    /**
     * Zero or a negative id counts as no room.
     */
    public static boolean isNoRoom()
    {
        return roomId <= 0;
    }

    public static boolean hasRoom()
    {
        return !isNoRoom();
    }

    public static void setRoomId(long roomId)
    {
        UserUtils.roomId = roomId;
    }

    public static String getLastCity()
    {
        return lastCity;
    }

    public static void setLastCity(String city)
    {
        lastCity = city;
    }

    public static Long getSavedPickStarId()
    {
        return savedPickStarId;
    }

    public static void setSavedPickStarId(Long savedPickStarId)
    {
        UserUtils.savedPickStarId = savedPickStarId;
    }

    /**
     * Records where the next call is started from, e.g. "CHAT5_TIP".
     */
    public static void setCallSource(String callSource)
    {
        UserUtils.callSource = callSource;
    }

    public static long getCuteNum2()
    {
        UserInfoResult userInfoResult = getUserInfoResult();

        // Returns -1 without cached user info; getData must be non-null.
        return userInfoResult != null ? userInfoResult.getData().getCuteNum() : -1;
    }

    /**
     * True only for a positive number that differs from the user id. For example, id 1001 with
     * number 1001 gives false, and id 1001 with number 8888 gives true.
     */
    public static boolean hasDistinctCuteNum()
    {
        UserInfoResult userInfoResult = getUserInfoResult();

        if (userInfoResult != null)
        {
            long cuteNum = userInfoResult.getData().getCuteNum();
            long id = userInfoResult.getData().getId();
            return cuteNum > 0 && cuteNum != id;
        }

        return false;
    }

    public static void clearUserInfoCache()
    {
        Cache.remove(ObjectCacheID.USER_INFO);
    }

    /**
     * Not logged in gives false. A missing Finance counts as 0 coins, so a count of 0 still
     * passes. The Long is unboxed for the comparison, so a null count throws NullPointerException.
     */
    public static Boolean hasEnoughCoins(Long count)
    {
        if (!UserUtils.isLoggedIn())
        {
            return false;
        }
        Finance finance = UserUtils.getUserInfoResult().getData().getFinance();
        return (finance != null ? finance.getCoinCount() : 0L) >= count;
    }

    public static boolean isValidNameAndPasswordAndCode(String name, String password, String code, boolean showAlert)
    {
        // The && chain stops at the first failing check, so with showAlert at most one toast is
        // shown: the one for the name, then the password, then the code.
        return isValidUserName(name, showAlert) && isValidPassword(password, showAlert) && isValidVerifyCode(code, showAlert);
    }

    public static boolean isValidPasswordAndCode(String password, String code, boolean showAlert)
    {
        return isValidPassword(password, showAlert) && isValidVerifyCode(code, showAlert);
    }

    public static boolean isFavStar(long starId)
    {
        // Scans the cached favourites linearly by user id; with no cached list the answer is
        // false.
        FavStarListResult favStarListResult = Cache.getFavStarList();
        if (favStarListResult != null)
        {
            List<FavStar.StarInfo> favStarList = favStarListResult.getData().getStarInfoList();
            for (FavStar.StarInfo starInfo : favStarList)
            {
                if (starInfo.getUser().getId() == starId)
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The car id is matched against the map's values, not its keys.
     */
    public static boolean hasCar(long carId)
    {
        MyMountResult result = Cache.getMyMount();
        if (result != null)
        {
            HashMap<String, Long> cars = result.getData().getCars();
            if (cars != null)
            {
                return cars.containsValue(carId);
            }
        }

        return false;
    }

    public static boolean isFriend(long friendId)
    {
        // Needs both a login and a cached friend list; a null user list inside the cache also
        // gives false.
        if (isLoggedIn() && Cache.contains(ObjectCacheID.FRIEND_LIST))
        {
            List<FriendListResult.User> friends = Cache.getFriendList().getData().getUsersList();
            if (friends != null)
            {
                for (FriendListResult.User user : friends)
                {
                    if (user.getId() == friendId)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Looks in the cached friend list first. On a miss, including when not logged in, it builds a
     * new User from the chat archive's finance, nickname and picture, with the asked id. The
     * archive result and its data are used without null checks.
     */
    public static FriendListResult.User getFriendUser(long userId)
    {
        FriendListResult.User result = null;
        if (UserUtils.isLoggedIn() && Cache.contains(ObjectCacheID.FRIEND_LIST))
        {
            List<FriendListResult.User> friends = Cache.getFriendList().getData().getUsersList();
            if (friends != null)
            {
                for (FriendListResult.User user : friends)
                {
                    if (user.getId() == userId)
                    {
                        result = user;
                        break;
                    }
                }
            }
        }

        if (result == null)
        {
            String friendId = String.valueOf(userId);
            UserArchiveResult.Data data = ChatInfoManager.getUserArchive(friendId, friendId).getData();
            result = new FriendListResult.User();
            result.setFinance(data.getFinance());
            result.setId(userId);
            result.setNickName(data.getNickName());
            result.setPic(data.getPicUrl());
        }

        return result;
    }

    public static boolean isStar()
    {
        return isLoggedIn() && getUserInfoResult().getData() != null && getUserInfoResult().getData().getPrivType() == UserRole.STAR;
    }

    /** Whether the given user is a star, as far as the cached friend list tells. */
    public static boolean isStarUser(long userId)
    {
        // getFriendUser falls back to the chat archive when the id is not in the friend list, so
        // the role may come from a newly built User rather than a list entry.
        FriendListResult.User user = getFriendUser(userId);
        return user != null && user.getRole() == UserRole.STAR;
    }

    /** Self-service items (account, logout) need a logged-in user. */
    public static boolean isSelfServiceEnabled()
    {
        return isLoggedIn();
    }

    public static boolean isProxy()
    {
        // Same checks as isStar, but matches the PROXY role.
        return isLoggedIn() && getUserInfoResult().getData() != null && getUserInfoResult().getData().getPrivType() == UserRole.PROXY;
    }

    /**
     * Removes the first entry with the id in place and breaks right away. Going on with the
     * for-each after remove would throw ConcurrentModificationException. The list is written back
     * to the cache only when something was removed.
     */
    public static void removeFriend(long id)
    {
        if (isLoggedIn() && Cache.contains(ObjectCacheID.FRIEND_LIST))
        {
            FriendListResult friendListResult = Cache.getFriendList();
            List<FriendListResult.User> friends = friendListResult.getData().getUsersList();
            boolean found = false;
            for (FriendListResult.User user : friends)
            {
                if (user.getId() == id)
                {
                    friends.remove(user);
                    found = true;
                    break;
                }
            }

            if (found)
            {
                Cache.setFriendList(friendListResult);
            }
        }
    }

    /**
     * Works without a login. It starts a new FriendListResult when none is cached and appends
     * without checking for duplicates, so adding the same id twice leaves two entries.
     */
    public static void addFriend(long id, String nickName, String picUrl)
    {
        FriendListResult friendListResult = Cache.getFriendList();
        if (friendListResult == null)
        {
            friendListResult = new FriendListResult();
        }
        List<FriendListResult.User> friends = friendListResult.getData().getUsersList();
        FriendListResult.User user = new FriendListResult.User();
        user.setId(id);
        user.setNickName(nickName);
        user.setPic(picUrl);
        friends.add(user);
        Cache.setFriendList(friendListResult);
    }

    public static boolean isCurrentUser(long userId)
    {
        // Guarded by isLoggedIn, so the -1 that getUserId gives without a login never matches a
        // real id.
        return isLoggedIn() && getUserId() == userId;
    }

    public static boolean isLoggedInForUser(long userId)
    {
        // The user id is ignored; this is the same as isLoggedIn.
        return isLoggedIn();
    }

    /**
     * The first cached entry for the room decides the answer, and it is true only while that
     * entry's expire time is still ahead of the clock. An expired entry gives false even if a
     * later entry for the same room exists.
     */
    public static boolean isGuardOfRoom(long roomId)
    {
        boolean result = false;
        MyGuardStarListResult myGuardStarListResult = Cache.getMyGuardStars();
        if (myGuardStarListResult != null)
        {
            List<GuardStar> guardStarList = myGuardStarListResult.getDataList();
            for (GuardStar guardStar : guardStarList)
            {
                if (roomId == guardStar.getRoomId())
                {
                    result = guardStar.getExpireTime() > System.currentTimeMillis();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the first cached guard entry for the room whether or not it has expired, or null
     * when there is none.
     */
    public static GuardStar getGuardStarOfRoom(long roomId)
    {
        GuardStar result = null;
        MyGuardStarListResult myGuardStarListResult = Cache.getMyGuardStars();
        if (myGuardStarListResult != null)
        {
            List<GuardStar> guardStarList = myGuardStarListResult.getDataList();
            for (GuardStar guardStar : guardStarList)
            {
                if (roomId == guardStar.getRoomId())
                {
                    result = guardStar;
                    break;
                }
            }
        }
        return result;
    }

    public static boolean isValidNameAndPassword(String name, String password, boolean showAlert)
    {
        return isValidUserName(name, showAlert) && isValidPassword(password, showAlert);
    }

    /**
     * The checks run in this order: empty, contains a space, pattern, digits only, length. The
     * first failure returns false, with a toast only when showAlert is set.
     */
    private static boolean isValidUserName(String name, boolean showAlert)
    {
        if (StringUtils.isEmpty(name))
        {
            if (showAlert)
            {
                PromptUtils.showToast(R.string.pls_input_user_name);
            }
            return false;
        }

        if (name.contains(" "))
        {
            if (showAlert)
            {
                PromptUtils.showToast(R.string.user_name_contains_space);
            }
            return false;
        }
        if (!name.matches(""))
        {
            if (showAlert)
            {
                PromptUtils.showToast(R.string.user_name_contains_valid_word);
            }
            return false;
        }
        if (name.matches("[0-9]+"))
        {
            if (showAlert)
            {
                PromptUtils.showToast(R.string.user_name_only_number);
            }
            return false;
        }
        // For example, a 5 or a 15 character name fails, while 6 and 14 pass.
        if (name.length() < MIN_NAME_LENGTH || name.length() > MAX_NAME_LENGTH)
        {
            if (showAlert)
            {
                PromptUtils.showToast(R.string.user_name_length_out_range);
            }
            return false;
        }

        return true;
    }

    private static boolean isValidPassword(String password, boolean showAlert)
    {
        if (StringUtils.isEmpty(password))
        {
            if (showAlert)
            {
                PromptUtils.showToast("");
            }
            return false;
        }

        // Passwords share the name length bounds, 6 to 14 characters.
        if (password.length() < MIN_NAME_LENGTH || password.length() > MAX_NAME_LENGTH)
        {
            if (showAlert)
            {
                PromptUtils.showToast(R.string.password_length_out_range);
            }
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked; the code's format and length are not.
     */
    private static boolean isValidVerifyCode(String verifyCode, boolean showAlert)
    {
        if (StringUtils.isEmpty(verifyCode))
        {
            if (showAlert)
            {
                PromptUtils.showToast("验证码不能为空");
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the first saved login whose user id matches, or null for a null list or no match.
     * Each entry must carry user info with data.
     */
    public static LoginInfo findLoginInfo(List<LoginInfo> loginInfos, long userId)
    {
        if (loginInfos != null)
        {
            for (LoginInfo loginInfo : loginInfos)
            {
                if (loginInfo.getUserInfoResult().getData().getId() == userId)
                {
                    return loginInfo;
                }
            }
        }

        return null;
    }

    /**
     * The lookup runs through the download Manager's calculation executor. The runnable is posted
     * to the main handler only when an entry was found and the shortened list was saved, so with
     * no match it never runs.
     */
    public static void removeLoginAccount(final long userId, final Runnable runnable)
    {
        Manager.getInstance().executeCalculation(new Runnable()
        {
            @Override
            public void run()
            {
                List<LoginInfo> loginInfos = Cache.getLoginInfos();
                if (loginInfos != null)
                {
                    LoginInfo loginInfo = null;
                    for (LoginInfo item : loginInfos)
                    {
                        if (item.getUserInfoResult().getData().getId() == userId)
                        {
                            loginInfo = item;
                            break;
                        }
                    }

                    if (loginInfo != null)
                    {
                        loginInfos.remove(loginInfo);
                        Cache.setLoginInfos(loginInfos);
                        Manager.getInstance().getMainHandler().post(runnable);
                    }
                }
            }
        });
    }

    /**
     * Picks the message from the error code and shows the dialog over the current activity. When
     * there is no usable activity, or the current one is the entry login screen, a toast is shown
     * instead. Any Throwable is caught and only printed.
     */
    public static void showLoginFailedDialog(int errorCode)
    {
        try
        {
            final Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity != null && !activity.isFinishing() && !"EntryLoginActivity".equals(activity.getClass().getSimpleName()))
            {
                LoginFailedDialog loginFailedDialog = new LoginFailedDialog(activity);

                // For the first code the content stays empty. The setMessage call after the
                // branches sets the final text for every code.
                String content = "";
                if (errorCode == ResultCode.ERROR_CODE_1505.getCode())
                {
                    loginFailedDialog.setMessage(content);
                } else if (errorCode == ResultCode.ERROR_CODE_1007.getCode())
                {
                    // 在别的设备登录
                    long currentTimeMillis = System.currentTimeMillis();
                    // The current hour and minute, taken from the clock when the dialog is built,
                    // are put into the message.
                    content = String.format("你的账号于 %s:%s 在另一台设备登录了么么。如非本人操作 ,则密码可能已泄露 ,请重新登陆后点击「我」-「联系客服」修改密码。", TimeUtils.getHourPart(currentTimeMillis), TimeUtils.getMinutePart(currentTimeMillis));
                } else if (errorCode == ResultCode.ERROR_CODE_1006.getCode())
                {
                    content = ResultCode.ERROR_CODE_1006.getMessage();
                }

                loginFailedDialog.setMessage(content);
                loginFailedDialog.setRetryText("");
                // Retry first starts the asynchronous removal of the pending account, if there is
                // one, and then moves to the login screen and logs out. The removal and the
                // navigation are not ordered against each other.
                loginFailedDialog.setListener(new LoginFailedDialog.OnLoginFailedClickListener()
                {
                    @Override
                    public void onRetry()
                    {
                        if (pendingRemoveUserId > 0)
                        {
                            removeLoginAccount(pendingRemoveUserId, new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // Tells the login user list to refresh once the account is
                                    // removed; clearing pendingRemoveUserId here stops a later
                                    // retry from removing it again.
                                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_LOGIN_USER_LIST);
                                    pendingRemoveUserId = 0;
                                }
                            });
                        }
                        try
                        {
                            // The login activity is found by class name, so if that class cannot
                            // be loaded, the navigation, the fragment notification and the logout
                            // are all skipped and only the stack trace is printed.
                            Class<?> clazz = Class.forName("com.welnotix.android.activity.EntryLoginActivity");

                            Intent intent = new Intent(activity, clazz);
                            // NEW_TASK together with CLEAR_TOP and SINGLE_TOP reuses an existing
                            // login activity and closes the activities above it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT, "LoginDefaultFragment");

                            // Logout runs after the current activity has been finished and the
                            // login screen started.
                            UserUtils.logout();
                        } catch (ClassNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClose()
                    {

                    }
                });

                loginFailedDialog.show();
            } else
            {
                PromptUtils.showToast("您的身份信息已过期，请重新登录。");
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A full logout: clearUserData also sends the LOGOUT command to the user-system module.
     */
    public static void logout()
    {
        clearUserData(true);
    }

    /**
     * The steps run in order: cache entries, IM logout, watch time, preferences, static session
     * fields, cookies and finally the optional LOGOUT command. Passing false clears the same data
     * without sending the command.
     */
    public static void clearUserData(boolean call_logout)
    {
        Cache.remove(ObjectCacheID.USER_INFO);
        Cache.remove(ObjectCacheID.USER_PROFILE);
        Cache.remove(ObjectCacheID.ACCESS_TOKEN_RESULT);
        Cache.remove(ObjectCacheID.ACCESS_TOKEN);
        Cache.remove(ObjectCacheID.ACCOUNT_INFO);
        Cache.remove(ObjectCacheID.FAV_STAR_LIST);
        Cache.remove(ObjectCacheID.BAG_GIFT_LIST);
        Cache.remove(ObjectCacheID.MAIL_CONVERSATION_MAP);
        Cache.remove(ObjectCacheID.COST_LOG);
        Cache.remove(ObjectCacheID.RECEIVE_GIFT_LOG);
        Cache.remove(ObjectCacheID.NOTICE_LIST);
        Cache.remove(ObjectCacheID.MY_FAMILY);
        Cache.remove(ObjectCacheID.MY_MOUNT);
        Cache.remove(ObjectCacheID.FRIEND_LIST);
        Cache.remove(ObjectCacheID.NEW_FRIEND_MESSAGE_LIST);
        Cache.remove(ObjectCacheID.FRIEND_APPLY_LIST);
        Cache.remove(ObjectCacheID.TRANSFER_RECORD);
        Cache.remove(ObjectCacheID.MY_MANAGE_STAR_LIST);
        Cache.remove(ObjectCacheID.MY_GUARD_STARS);
        Cache.remove(ObjectCacheID.NEW_REMIND_MSG_COUNT);
        Cache.remove(ObjectCacheID.NEW_SYS_NOTICE_COUNT);
        Cache.remove(ObjectCacheID.NEW_FRIEND_APPLY_IDS);
        Cache.remove(ObjectCacheID.MOBILE_BIND_STATUS);
        Cache.remove(ObjectCacheID.CHAT_LIST_NEW);

        ImHelper.instance.logout2();
        LiveWatchTimeRecoder.totalWatchTime = 0;
        // Each preference key is removed and committed on its own with a synchronous commit.
        Preferences.getEditor().remove("day_time_mills_key").commit();
        Preferences.getEditor().remove("authorize_info").commit();
        Preferences.getEditor().remove("notify_box_out_of_date").commit();
        Preferences.getEditor().remove("send_category_id").commit();
        Preferences.getEditor().remove("send_gift_id").commit();
        Preferences.getEditor().remove("send_mobile_category_id").commit();
        Preferences.getEditor().remove("send_mobile_gift_id").commit();
        Preferences.getEditor().remove("recomm_star_visibility_state").commit();

        // Resetting the session also sets roomId to 0, which clears the family id that shares it.
        resetSessionState();

        // Cookies are cleared only when a live, unfinished activity exists and it is not one of
        // the three entry or login screens.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing())
        {
            // 登录相关页面不清除cookie
            String contextName = activity.getClass().getSimpleName();
            if (!StringUtils.isEqual(contextName, "EntryActivity")
                    && !StringUtils.isEqual(contextName, "EntryLoginActivity")
                    && !StringUtils.isEqual(contextName, "LoginActivity"))
            {
                AppUtils.clearCookies(activity);
            }
        }

        if (call_logout)
        {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM);
        }
    }

    /**
     * Only these five fields are reset. callSource, the profile flags below and the mobile-bind
     * field keep their values.
     */
    private static void resetSessionState()
    {
        sessionFlag = false;
        nobilityLevel = null;
        roomId = 0;
        lastCity = null;
        savedPickStarId = null;
    }
    /**
     * sessionFlag is cleared by resetSessionState; the other three flags are only assigned from
     * outside this class.
     */
    public static boolean sessionFlag = false;
    public static boolean isPushEnabled = false;
    public static boolean isRealNameChecked = false;
    public static boolean showLoginPrompt = false;

    /**
     * Once the field is known it goes straight to resolveMobileBound. Otherwise the cached bind
     * status is stored as 1 or 0. With neither, the user profile's detail flag decides. For
     * example, a cached 0 with a profile that says bound still gives true.
     */
    public static boolean isMobileBound()
    {
        if (mMobileBind >= 0)
            return resolveMobileBound();

        MobileBindStatusResult result = Cache.getMobileBindStatus();
        if (result != null)
        {
            mMobileBind = result.getBind() ? 1 : 0;
            return resolveMobileBound();
        }
        return isMobileBoundInDetail();
    }

    /**
     * The profile's detail flag can turn a cached 0 into true; in that case the mismatch is
     * reported before returning.
     */
    private static boolean resolveMobileBound()
    {
        if (mMobileBind == 1 || isMobileBoundInDetail())
        {
            // 缓存状态与用户资料不一致时上报
            if (mMobileBind != 1)
                reportMobileBindEvent();
            return true;
        }
        return false;
    }

    /**
     * Drops the remembered answer and reloads it from the cache. With no cached status it stays
     * -1, so the next isMobileBound reads the profile instead.
     */
    public static void refreshMobileBindState()
    {
        mMobileBind = -1;
        MobileBindStatusResult result = Cache.getMobileBindStatus();
        if (result != null)
            mMobileBind = result.getBind() ? 1 : 0;
    }

    /**
     * Sends both the cached state and the profile flag as a debug event, and flushes the reporter
     * at once.
     */
    private static final void reportMobileBindEvent()
    {
        EventParam param = new EventParam();
        param.setEvent(MemeReportEventKt.getMobile_bind());
        param.setEvent_type(MemeReportEventKt.getMobile_bind());
        String content = "mMobileBind = " + mMobileBind + " userbind = " + isMobileBoundInDetail();
        param.setContent(content);
        MemeReporter.Companion.getInstance().reportDebug(param);
        MemeReporter.Companion.getInstance().flush();
    }

    public static final boolean isMobileBoundInDetail()
    {
        // No null checks: it needs cached user info with data and detail info, or it throws.
        return getUserInfoResult().getData().getDetailInfo().isMobile_bind();
    }

    /**
     * Only a realAuthed value of exactly 1 counts.
     */
    public static boolean isRealAuthed()
    {
        UserInfoResult userInfoResult = getUserInfoResult();

        return userInfoResult != null && userInfoResult.getData() != null && userInfoResult.getData().getRealAuthed() == 1;
    }

    /**
     * The level is looked up from the user's total coins spent through LevelUtils. It is 0 when
     * not logged in or when no level info is found. Finance must be non-null.
     */
    public static int getUserLevel()
    {
        if (isLoggedIn() && getUserInfoResult().getData() != null)
        {
            LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(getUserInfoResult().getData().getFinance().getCoinSpendTotal());
            if (levelInfo != null)
            {
                return (int) levelInfo.getLevel();
            }
        }
        return 0;
    }

    /**
     * Uses the same lookup as getUserLevel; the progress value is cut to an int.
     */
    public static int getLevelProgress()
    {
        if (isLoggedIn() && getUserInfoResult().getData() != null)
        {
            LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(getUserInfoResult().getData().getFinance().getCoinSpendTotal());
            if (levelInfo != null)
            {
                return (int) levelInfo.getProgress();
            }
        }
        return 0;
    }

    /**
     * Reads "last_city" from SecretFileUtil, not from the lastCity field, and does not use the
     * passed game detail. A missing or empty value gives true.
     */
    public static boolean hasLastCity(GameDetailResult gameDetailResult)
    {
        String city = SecretFileUtil.getInstance().getString("last_city", "");

        if (TextUtils.isEmpty(city))
        {
            return true;
        } else
        {
            return !TextUtils.isEmpty(city) && (city.contains("") || city.contains(""));
        }
    }

    public static boolean isLoginDialogShowing()
    {
        return isLoginDialogShowing;
    }

    public static void setLoginDialogShowing(boolean isLoginDialogShowing)
    {
        UserUtils.isLoginDialogShowing = isLoginDialogShowing;
    }

    /**
     * Parses the digits before the first dot. For example, "12.5" gives 12 and "-3.7" gives -3. A
     * string with no dot makes substring throw, so it gives 0, and so do ".5", null and
     * non-numeric text.
     */
    public static int parseIntBeforeDot(String str)
    {
        int result;
        try
        {
            result = Integer.parseInt(str.substring(0, str.indexOf(".")));
        } catch (Exception e)
        {
            result = 0;
        }
        return result;
    }

    /**
     * The coin shortfall is divided by 100 and rounded up, and never goes below 0. For example, an
     * upgrade need of 1050 with 300 coins gives 7.5, which becomes 8, while 2000 coins gives 0.
     * Returns 0 when not logged in. Finance must be non-null.
     */
    public static double getCoinsNeeded(long upgradeCoin)
    {
        double coinsNeeded = 0.0f;
        if (isLoggedIn())
        {
            coinsNeeded = (Math.ceil((((double) upgradeCoin) - UserUtils.getUserInfoResult().getData().getFinance().getCoinCount()) / 100));
            return Math.max(coinsNeeded, 0);
        } else
        {
            return coinsNeeded;
        }
    }

    /**
     * The registration time is compared in milliseconds; 2 × 86,400,000 is 172,800,000, which fits
     * in an int.
     */
    public static boolean isRegisteredWithinTwoDays()
    {
        boolean isNewUser = false;
        if (isLoggedIn())
        {
            long timeStamp = getUserInfoResult().getData().getTimeStamp();
            isNewUser = (System.currentTimeMillis() - timeStamp) < 2 * 86400000;
        }
        return isNewUser;
    }

    /**
     * The upper bound reduces to nextNatualDay plus 2 × 86,400,000. The window opens at
     * registration and lasts until two days after the day boundary that truncateToDay gives for
     * the moment one day later. A clock earlier than the registration time gives false.
     */
    public static boolean isRecentlyRegistered()
    {
        boolean isNewUser = false;
        if (isLoggedIn())
        {
            long timeStamp = getUserInfoResult().getData().getTimeStamp();
            long nextNatualDay = DateUtils.truncateToDay(timeStamp + 86400000).getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long systemTime = System.currentTimeMillis();
            isNewUser = systemTime >= timeStamp && systemTime <= (timeStamp + nextNatualDay - timeStamp + 2 * 86400000); // 注册开始到注册当天的24:00:00再之后的两天
        }
        return isNewUser;
    }

    /**
     * Not logged in gives false whatever the cached enter info says.
     */
    public static boolean hasNewUserAward()
    {
        boolean hasAward = false;

        if (isLoggedIn())
        {
            hasAward = isNewUserAwardAvailable();
        }
        return hasAward;
    }

    /**
     * Visible when the award flag is set, or when the items are non-empty, or when the index is 0,
     * checked in that order. Any other case, or no cached info, hides it. getItems must not be
     * null.
     */
    public static boolean isNewUserAwardAvailable()
    {
        boolean isAwardVisible;
        NewUserEnterInfo newUserEnterInfo = Cache.getNewUserEnterInfo();
        if (newUserEnterInfo != null)
        {
            if (newUserEnterInfo.isHas_award())
            {
                isAwardVisible = true;
            } else if (!newUserEnterInfo.getItems().isEmpty())
            {
                isAwardVisible = true;
            } else if (newUserEnterInfo.getIndex() == 0)
            {
                isAwardVisible = true;
            } else if (newUserEnterInfo.getIndex() == 1)
            {
                isAwardVisible = false;
            } else
                isAwardVisible = false;
        } else
        {
            isAwardVisible = false;
        }
        return isAwardVisible;
    }

    public static boolean isRegisteredWithinWeek()
    {
        boolean isNewUser = false;
        if (isLoggedIn())
        {
            long timeStamp = getUserInfoResult().getData().getTimeStamp();
            // 7 × 86,400,000 is 604,800,000, which still fits in an int.
            isNewUser = (System.currentTimeMillis() - timeStamp) < 7 * 86400000;
        }
        return isNewUser;
    }

    public static boolean isRegisteredWithinDay()
    {
        boolean isNewUser = false;
        if (isLoggedIn())
        {
            long timeStamp = getUserInfoResult().getData().getTimeStamp();
            isNewUser = (System.currentTimeMillis() - timeStamp) < 1 * 86400000;
        }
        return isNewUser;
    }

    public static boolean isWithinDay(long timestamp)
    {
        // True for any timestamp less than 24 hours before now, and also for any timestamp in the
        // future.
        return (System.currentTimeMillis() - timestamp) < 1 * 86400000;
    }

    /**
     * A master value of 1 means master and 2 means disciple; any other value is neither.
     */
    public static boolean isMaster()
    {
        return isLoggedIn() && getUserInfoResult().getData().getMaster() == 1;
    }

    public static boolean isDisciple()
    {
        return isLoggedIn() && getUserInfoResult().getData().getMaster() == 2;
    }

    public static boolean isIdentityAuthed()
    {
        return isLoggedIn() && getUserInfoResult().getData().getIdentityAuth();
    }

    /**
     * A master value of 1 picks the master URL and any other value picks the poster URL. The
     * {screen} placeholder is then filled in. There is no login check, so user info must be
     * cached.
     */
    public static String getMasterUrl2(String screen)
    {
        String url;
        if (getUserInfoResult().getData().getMaster() == 1)
        {
            url = PropertiesUtils.getH5_2339Config().getMasterUrl();
        } else
        {
            url = PropertiesUtils.getH5_2339Config().getPosterUrl();
        }
        if (url.contains("{screen}"))
        {
            url = url.replace("{screen}", screen);
        }
        return url;
    }

    public static String getDiscipleUrl2(String screen)
    {
        String url = PropertiesUtils.getH5_2339Config().getDiscipleUrl();
        if (url.contains("{screen}"))
        {
            url = url.replace("{screen}", screen);
        }
        return url;
    }

    /**
     * Appends the roomid query part after the configured URL, which therefore must already hold a
     * query, and then fills {screen}.
     */
    public static String getGrabUrl2(String screen)
    {
        String url = PropertiesUtils.getH5_2339Config().getGrabUrl() + "&roomid=" + LiveCommonData.getCurrentUserId();
        if (url.contains("{screen}"))
        {
            url = url.replace("{screen}", screen);
        }
        return url;
    }

    /**
     * Non-disciples get false at once. A disciple whose completion flag is stored gets false
     * without a request. Otherwise the mission status is requested and the listener is called
     * later from the callback. A failure or a null result shows the item; a success saves the
     * completion and shows the item only while it is not complete.
     */
    public static void checkDiscipleTask(final OnShowDiscipleItemListener discipleItemListener)
    {
        if (isDisciple())
        {
            boolean hasComplete = Preferences.getBoolean("user_complete_all_discipleTask"+getUserId(),false);

            if (hasComplete)
            {
                discipleItemListener.onCheckResult(false);
                return;
            }

            PublicAPI.requestMissionStatus().execute(getAccessToken(),new RequestCallback<MissionStatusResult>()
            {
                @Override
                public void onRequestFailure(MissionStatusResult result)
                {
                    discipleItemListener.onCheckResult(true);
                }

                @Override
                public void onRequestSuccess(MissionStatusResult result)
                {
                    if (result != null)
                    {
                        // The key includes the user id, so each account on the device keeps its
                        // own completion flag.
                        Preferences.getEditor().putBoolean("user_complete_all_discipleTask"+getUserId(),result.isData()).commit();
                        discipleItemListener.onCheckResult(!result.isData());
                    }else {
                        discipleItemListener.onCheckResult(true);
                    }
                }
            });
        } else
        {
            discipleItemListener.onCheckResult(false);
        }
    }

    /**
     * Gets a single answer from checkDiscipleTask about whether to show the disciple item.
     */
    public interface OnShowDiscipleItemListener
    {
        void onCheckResult(boolean isShow);
    }

    /**
     * Reads the zone info from the IM library's cached user info, where it is kept as JSON in the
     * extra field. An empty extra asks ImHelper to refresh and returns null at once, except for
     * one fixed id, which goes on to parsing. The id must be numeric for Long.parseLong. A parse
     * failure returns null.
     */
    @Nullable
    public static ZoneUserInfoResult getZoneUserInfo(String userId){
        io.rong.imlib.model.UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        if (userInfo == null) {
            return null;
        }
        String extra = userInfo.getExtra();
        LogUtils.d("UserUtils", "userId:"+userId+",extra:"+extra);
        if(TextUtils.isEmpty(extra) && !"2339".equals(userId)){
            // 兼容，没有设置过Extra
            ImHelper.instance.refreshZoneUserInfo(Long.parseLong(userId),null);
            return null;
        }
        try {
            return JSONUtils.fromJson3(extra,ZoneUserInfoResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }



    /** A group conversation other than the dedicated service group is a family group. */
    public static boolean isFamilyGroup(String groupId) {
        return !TextUtils.isEmpty(groupId)
                && !PPUserGroupData.isGroupConversation(Conversation.ConversationType.GROUP, groupId);
    }
    /** Whether the user holds one of the given roles in the family whose group this is. */
    private static boolean hasFamilyRole(String groupId, FamilyMemberRole... roles) {
        // The group must be the user's own family group, whose id is the family id as text. The
        // role passes when its title equals the stored familyRole string. With no family the group
        // id is "" and nothing matches.
        if (TextUtils.isEmpty(groupId) || !groupId.equals(getFamilyGroupId())) return false;
        for (FamilyMemberRole role : roles) {
            if (role.getTitle().equals(familyRole)) return true;
        }
        return false;
    }
    /** 族长 */
    public static boolean isGroupOwner(String groupId) {
        return hasFamilyRole(groupId, FamilyMemberRole.PATRIARCH);
    }
    /** 族长或副族长 */
    public static boolean isGroupAdmin(String groupId) {
        return hasFamilyRole(groupId, FamilyMemberRole.PATRIARCH, FamilyMemberRole.DEPUTY);
    }
    /** 可申请主持: 族长、副族长、长老 */
    public static boolean isQualifiedHost(String groupId) {
        return hasFamilyRole(groupId, FamilyMemberRole.PATRIARCH, FamilyMemberRole.DEPUTY, FamilyMemberRole.ELDERS);
    }
    /** An official account counts as a special user and gets no sales prompts. */
    public static boolean isSpecialUser() { return !TextUtils.isEmpty(official); }
    /** A chat helper is not held to the daily chat limits. */
    public static boolean isChatLimitFree() { return chatHelper; }
    /** A server switch from the config map: on when its value reads "true". */
    public static boolean isSwitchOn(String key) {
        // Boolean.parseBoolean ignores case, and a missing map or key gives false.
        HashMap<String, String> config = Cache.getPropertiesList();
        return config != null && Boolean.parseBoolean(config.get(key));
    }
    /** Remembers where the last free call plan was used, with the time it was used. */
    public static void recordFreePlan(String source) {
        // Both keys carry the user id, so each account keeps its own record. apply writes in the
        // background.
        Preferences.edit().putString("free_plan_source_" + getUserId(), source)
                .putLong("free_plan_time_" + getUserId(), System.currentTimeMillis()).apply();
    }

    // Own-profile flags of the companion app, written from the person info of the logged-in user.

    public static boolean buyNoBility = false;
    public static boolean realNameChecked = false;
    private static String noBility;
    private static Boolean vip;
    private static boolean riskUser;
    private static String familyRole;
    private static Long joinTime;
    private static Boolean theHarassment;
    private static String official;
    private static Boolean usedVipV2;
    private static boolean authenticated;
    private static boolean chatHelper;
    private static boolean receivingOrders;

    public static void setNoBility(String value) { noBility = value; }
    public static void setVip(Boolean value) { vip = value; }
    public static void setRiskUser(boolean value) { riskUser = value; }
    /**
     * Writes roomId, the same field the room helpers read.
     */
    public static void setFamilyId(long value) { roomId = value; }
    public static long getFamilyId() { return roomId; }
    public static void setFamilyRole(String value) { familyRole = value; }
    public static String getFamilyRole() { return familyRole; }
    /** The family's IM group: its id is the family id; "" without a family. */
    public static String getFamilyGroupId() { return roomId > 0 ? String.valueOf(roomId) : ""; }
    /** The user's free-pick state as the server last told it; -1 until then. */
    private static int freePickState = -1;
    public static int getFreePickState() { return freePickState; }
    /** A pick invite kept for the receive page, which takes it once and clears it. */
    private static Object pendingPickInvite;
    public static Object getPendingPickInvite() { return pendingPickInvite; }
    public static void setPendingPickInvite(Object value) { pendingPickInvite = value; }
    /** Whether the user has recharged at least once, by the cached pay count. */
    public static boolean hasRecharged() { return Cache.getPayCount().getCount() > 0; }
    /** Interaction rewards in an engagement go to the female side; the male side gets free time. */
    public static boolean canGetInteractReward() { return isFemale(); }
    /** Whether the user's messages pass the filter of the Huawei channel: no user is exempt here. */
    public static boolean isHuaweiFilterExempt() { return false; }
    public static void setJoinTime(Long value) { joinTime = value; }
    public static void setTheHarassment(Boolean value) { theHarassment = value; }
    public static void setOfficial(String value) { official = value; }
    public static void setUsedVipV2(Boolean value) { usedVipV2 = value; }
    public static void setAuthenticated(boolean value) { authenticated = value; }
    /** 身份认证和真人认证都通过 */
    public static boolean isAuthenticated() { return authenticated; }
    public static void setChatHelper(boolean value) { chatHelper = value; }
    public static void setReceivingOrders(boolean value) { receivingOrders = value; }
    /**
     * An unset (null) vip value counts as not VIP.
     */
    public static boolean isVip() { return vip != null && vip; }

    /** 没有登录即游客 */
    public static boolean isGuest() { return !isLoggedIn(); }
    public static boolean isFemale() { return getSex() == 0; }
    public static boolean isMale() { return getSex() == 1; }
    public static long getMyId() { return getUserId(); }
    public static String getToken() { return getAccessToken(); }
    public static String getAvatarUrl() { return getPicUrl(); }
    public static boolean isCurrentUserStar() { return isStar(); }
    /** Whether the user is on the second VIP scheme (used_vip_v2 of the person info). */
    public static boolean hasVipPrivilege() { return usedVipV2 != null && usedVipV2; }
    /** How the home head shows fate matching: 0 the companion's on/off switch, 1 the user's speed texts. */
    public static int getTipsMode() { return Integer.valueOf(1).equals(getPickStar()) ? 0 : 1; }
}

/* Stand-in for the IM UI kit, older API (io.rong.imkit.userInfoCache): the same cache as io.rong.imkit.userinfo.RongUserInfoManager. */
package io.rong.imkit.userInfoCache;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    private static io.rong.imkit.userinfo.RongUserInfoManager cache() {
        return io.rong.imkit.userinfo.RongUserInfoManager.getInstance();
    }

    public UserInfo getUserInfo(String userId) {
        return cache().getUserInfo(userId);
    }

    public Group getGroupInfo(String groupId) {
        return cache().getGroupInfo(groupId);
    }
}

/*
 * Holds the patch configuration that TinkerManager.getPatchConfig parses with Gson from the cached
 * JSON entry for the current base Tinker id. At the top level it sets how an update starts
 * (updateModel), which patch is offered (UpdateInfo), which installs qualify (UpdateLimit or the
 * grey userList) and a library section (UpdateLibrary). Every class here is Serializable because
 * handlePatchConfig passes the whole model to an activity as an Intent extra.
 */
package tinker.memezhibo.android.util;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatchConfigModel implements Serializable {

    private static final long serialVersionUID = 289957027401138800L;

    /**
     * With 0, handlePatchConfig downloads the patch silently; any other value opens the version
     * update screen with this model.
     */
    @SerializedName("update_model")
    private int updateModel;
    @SerializedName("update_info")
    private UpdateInfo updateInfo;
    @SerializedName("update_limit")
    private UpdateLimit updateLimit;
    /**
     * Whitelist of user ids as strings, read only when UpdateInfo.isGrey is true; shouldUpdate
     * matches String.valueOf of the current user id, so "1001" matches user 1001.
     */
    @SerializedName("user_list")
    private List<String> userList;
    @SerializedName("update_library")
    private UpdateLibrary updateLibrary;

    public int getUpdateModel() {
        return updateModel;
    }

    /**
     * Each section getter routes the parsed field through ReflectUtils.instantiateOrDefault along
     * with the section's class, and shouldUpdate calls methods on the results without its own null
     * check.
     */
    public UpdateInfo getUpdateInfo() {
        return ReflectUtils.instantiateOrDefault(updateInfo, UpdateInfo.class);
    }

    public UpdateLimit getUpdateLimit() {
        return ReflectUtils.instantiateOrDefault(updateLimit, UpdateLimit.class);
    }

    public UpdateLibrary getUpdateLibrary() {
        return ReflectUtils.instantiateOrDefault(updateLibrary, UpdateLibrary.class);
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    /**
     * Rule that narrows which installs take the patch, as read by TinkerManager.shouldUpdate. A
     * limit of 0 lets every install through; otherwise model names the rule. For userId, value1 is
     * the parity ("0" even ids, "1" odd). For limitId and level, value1 and value2 are exclusive
     * lower and upper bounds. For version_name and channel_id, value1 must equal the app's value
     * exactly.
     */
    public static class UpdateLimit implements Serializable {

        private static final long serialVersionUID = -3118667455129954413L;

        @SerializedName("model")
        private String model;
        @SerializedName("limit")
        private int limit;
        @SerializedName("value1")
        private String value1;
        @SerializedName("value2")
        private String value2;

        public int getLimit() {
            return limit;
        }

        public String getModel() {
            return model;
        }

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }
    }

    public static class UpdateInfo implements Serializable {

        private static final long serialVersionUID = -4718295173097622235L;

        @SerializedName("version")
        private String version;
        @SerializedName("file_size")
        private long fileSize;
        @SerializedName("log_message")
        private String logMessage;
        @SerializedName("download_url")
        private String downloadUrl;

        @SerializedName("is_grey")
        private boolean isGrey; // 灰度标记

        @SerializedName("is_roll_back")
        private int isRollback; // 回滚标记，0不需要回滚，1需要回滚，清除进程，2需要回滚，此时只需要清除补丁即可，不需要重启进程

        public String getVersion() {
            return version;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getLogMessage() {
            return logMessage;
        }

        public boolean isGrey() {
            return isGrey;
        }

        public void setGrey(boolean grey) {
            isGrey = grey;
        }

        /**
         * Appends the app version, with dots turned into underscores, plus the patch file name:
         * for version 5.2.1 the result is the stored URL + "5_2_1/" + file name. The appended
         * value is also stored back into downloadUrl.
         */
        public String buildDownloadUrl() {
            String version = EnvironmentUtils.Config.getAppVersion().replace(".", "_");
            downloadUrl += version + "/" + EnvironmentUtils.Config.getPatchFileName();
            return downloadUrl;
        }

        public int getRollback() {
            return isRollback;
        }

        public void setRollback(int rollback) {
            isRollback = rollback;
        }
    }

    /**
     * "update_library":
     * {
     * "isUpdateLibrary":1, //是否需要修改
     * "libs":[ {"libname":...}, ... ]
     * }
     */
    public static class UpdateLibrary implements Serializable {

        private static final long serialVersionUID = -2472136697672474757L;

        @SerializedName("isUpdateLibrary")
        private int isUpdate;

        @SerializedName("libs")
        private List<item> libs;

        /**
         * Only the exact value 1 counts as true; 0, 2 or a missing key all give false.
         */
        public boolean isUpdateLibrary() {
            return isUpdate == 1;
        }

        /**
         * Creates and keeps an empty list when the JSON had no libs, so callers can iterate over
         * it without a null check.
         */
        public List<item> getLibs() {
            if (libs == null) {
                libs = new ArrayList<>();
            }
            return libs;
        }

        class item implements Serializable {
            @SerializedName("libname")
            private String libname;

            public String getLibname() {
                return libname;
            }
        }
    }
}

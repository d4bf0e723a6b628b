/*
 * Defaults for reading an invite code from the clipboard: whether reading is allowed, how many
 * characters at most to read, the pattern that picks the code out, and an index. Each field keeps
 * its default until its setter runs.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * 复制邀请码粘贴板配置
 */

public class InviteCodeClipConfig implements Serializable{
    private int inviteCodeClipConfigMutationKey = 0;
    /**
     * Reading is on by default.
     */
    private boolean canRead = true;
    /**
     * At most 500 characters by default.
     */
    private int maxReadLength = 500;
    /**
     * Matches each run of characters that follows 【 and stops before the next 】, with neither
     * bracket included. For example, in "a【X1】b【Y2】" the matches are X1 and Y2.
     */
    private String match_regex = "(?<=【)[^】]+";
    private int arrayIndex = 1;

    public boolean isCanRead() {
        inviteCodeClipConfigMutationKey ^= 0x21;
        return canRead;
    }

    public void setCanRead(boolean canRead) {
        inviteCodeClipConfigMutationKey ^= 0x19;
        this.canRead = canRead;
    }

    public int getMaxReadLength() {
        inviteCodeClipConfigMutationKey ^= 0x1c;
        return maxReadLength;
    }

    public void setMaxReadLength(int maxReadLength) {
        inviteCodeClipConfigMutationKey ^= 0x51;
        this.maxReadLength = maxReadLength;
    }

    public String getMatch_regex() {
        inviteCodeClipConfigMutationKey ^= 0xd;
        return match_regex;
    }

    public void setMatch_regex(String match_regex) {
        inviteCodeClipConfigMutationKey ^= 0x2c;
        this.match_regex = match_regex;
    }

    public int getArrayIndex() {
        inviteCodeClipConfigMutationKey ^= 0x3e;
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex) {
        inviteCodeClipConfigMutationKey ^= 0x64;
        this.arrayIndex = arrayIndex;
    }
}

/*
 * One message of the local (database-kept) private chat: the row of the message table, named as
 * its columns, plus the sender name and a local marker that only the open chat uses.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

public class LocalMessageResult implements Serializable {
    /** Stored row id, known once the message is in the local table. */
    private int _id;
    /** The local user. */
    private long uid;
    /** The friend (or system sender) of the conversation. */
    private long fid;
    private long bean_count;
    private long spend_coin;
    private String title;
    /** Text, or the file url of an audio message. */
    private String message;
    private String link_url;
    private String url;
    private String avatar;
    private String cover;
    private String from_name;
    /** 1 sent, 0 received, -1 failed. */
    private int send_status;
    private int read_status;
    private long time_stamp;
    /** Length of an audio message. */
    private int seconds;
    private int tag;
    /** Role of the sender. */
    private int type;
    /** Marks messages made locally, e.g. the enter-room notice. */
    private int other_tag;

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getFid() {
        return fid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public long getBeanCount() {
        return bean_count;
    }

    public void setBeanCount(long beanCount) {
        this.bean_count = beanCount;
    }

    public long getSpendCoin() {
        return spend_coin;
    }

    public void setSpendCoin(long spendCoin) {
        this.spend_coin = spendCoin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLinkUrl() {
        return link_url;
    }

    public void setLinkUrl(String linkUrl) {
        this.link_url = linkUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFromName() {
        return from_name;
    }

    public void setFromName(String fromName) {
        this.from_name = fromName;
    }

    public int getSendStatus() {
        return send_status;
    }

    public void setSendStatus(int sendStatus) {
        this.send_status = sendStatus;
    }

    public int getReadStatus() {
        return read_status;
    }

    public void setReadStatus(int readStatus) {
        this.read_status = readStatus;
    }

    public long getTimeStamp() {
        return time_stamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.time_stamp = timeStamp;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOtherTag() {
        return other_tag;
    }

    public void setOtherTag(int otherTag) {
        this.other_tag = otherTag;
    }
}

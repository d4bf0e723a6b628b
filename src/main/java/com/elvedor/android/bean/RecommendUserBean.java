/*
 * Holds a recommended-user response: the base result plus a list of child entries, all reached
 * through plain getters and setters with no checks. Both classes are Serializable.
 */
package com.elvedor.android.bean;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendUserBean extends BaseResult implements Serializable{

    private ArrayList<RecommendChildBean> data;

    /**
     * Returns the stored list itself, or null if none was set, so changes made through it change
     * this bean.
     */
    public ArrayList<RecommendChildBean> getData() {
        return data;
    }

    public void setData(ArrayList<RecommendChildBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each child keeps a reference to its enclosing
     * RecommendUserBean, and serializing a child also serializes that outer object.
     */
    public class RecommendChildBean implements Serializable{
        private long user_id;
        private String pic;
        private String nickname;
        private boolean real_people_auth;
        private List<String> tag_text_list;

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isReal_people_auth() {
            return real_people_auth;
        }

        public void setReal_people_auth(boolean real_people_auth) {
            this.real_people_auth = real_people_auth;
        }

        public List<String> getTag_text_list() {
            return tag_text_list;
        }

        public void setTag_text_list(List<String> tag_text_list) {
            this.tag_text_list = tag_text_list;
        }
    }
}

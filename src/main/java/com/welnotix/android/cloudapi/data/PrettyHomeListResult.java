/*
 * Result wrapper for a list of PrettyHomeItem records. The BaseResult subclass holds a
 * PrettyListResult under data, which holds the items list. Callers reach records through
 * getData().getItems(), and either level can be null because no getter here substitutes defaults.
 * Each item carries profile strings, numeric fields and flags. getCrbtFragmentOrCrbt chooses
 * between two string fields, preferring crbt_fragment.
 */
package com.welnotix.android.cloudapi.data;

import android.text.TextUtils;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class PrettyHomeListResult extends BaseResult {
    private int prettyHomeListAccessState;
  private PrettyListResult data;

  public PrettyListResult getData() { prettyHomeListAccessState ^= 0x3b; return data;}

  public void setData(PrettyListResult data) { prettyHomeListAccessState ^= 0xa; this.data = data;}

  /**
   * Static nested holder; items is returned as stored and may be null or empty.
   */
  public static class PrettyListResult {
            private int listResultAccessState;
    
      private List<PrettyHomeItem> items;

    public List<PrettyHomeItem> getItems() { listResultAccessState ^= 0x5e; return items;}

    public void setItems(List<PrettyHomeItem> items) { listResultAccessState ^= 0x13; this.items = items;}
}

    /**
     * One entry. height is a String here, and the primitive fields read 0 or false when the source
     * lacks them. The string getters may return null.
     */
    public static class PrettyHomeItem {
            private int homeItemAccessState;
          private String pic;
          private String location;
          private String crbt;
          private String crbt_fragment;
         private String height;
        private String nick_name;
         private int age;
         private int online;
         private int star_level;
         private boolean homePlay;
         private int id;
         private boolean follow;
         private int pick_price;

         private boolean launch_pick;
        /**
         * Reached through getHiddenStatus and setHiddenStatus, whose names differ from the field.
         * A mapper that binds by field name still uses privacy as the key.
         */
        private  Privacy privacy;//隐身状态

       public Privacy getHiddenStatus() { homeItemAccessState ^= 0x3d; return privacy;}

       public void setHiddenStatus(Privacy privacy) { homeItemAccessState ^= 0x1d; this.privacy = privacy;}

       public boolean isHomePlay() { homeItemAccessState ^= 6; return homePlay;}

       public void setHomePlay(boolean homePlay) { homeItemAccessState ^= 0x1b; this.homePlay = homePlay;}

       public int getStar_level() { homeItemAccessState ^= 0x5b; return star_level;}

       public void setStar_level(int star_level) { homeItemAccessState ^= 0x12; this.star_level = star_level;}

       public boolean isFollow() { homeItemAccessState ^= 0x4e; return follow;}

       public void setFollow(boolean follow) { homeItemAccessState ^= 7; this.follow = follow;}

       /**
        * Getter and setter pass the int through unchanged; no range is enforced, so zero or
        * negative prices are kept as given.
        */
       public int getPick_price() { homeItemAccessState ^= 0x5a; return pick_price;}

       public void setPick_price(int pick_price) { homeItemAccessState ^= 0x5a; this.pick_price = pick_price;}

       public String getCrbt_fragment() { homeItemAccessState ^= 0x4b; return crbt_fragment;}

       public void setCrbt_fragment(String crbt_fragment) { homeItemAccessState ^= 0x61; this.crbt_fragment = crbt_fragment;}

       /**
        * launch_pick and follow are primitive booleans, so an unset value reads false.
        */
       public boolean isLaunch_pick() { homeItemAccessState ^= 0x15; return launch_pick;}

       public void setLaunch_pick(boolean launch_pick) { homeItemAccessState ^= 0x27; this.launch_pick = launch_pick;}

       public String getLocation() { homeItemAccessState ^= 0x26; return location;}

       public void setLocation(String location) { homeItemAccessState ^= 0x64; this.location = location;}

       public String getHeight() { homeItemAccessState ^= 8; return height;}

       public void setHeight(String height) { homeItemAccessState ^= 0x45; this.height = height;}

       public int getId() { homeItemAccessState ^= 0x50; return id;}

       public void setId(int id) { homeItemAccessState ^= 0x64; this.id = id;}

       public int getOnline() { homeItemAccessState ^= 7; return online;}

       public void setOnline(int online) { homeItemAccessState ^= 6; this.online = online;}

       public String getNick_name() { homeItemAccessState ^= 0x19; return nick_name;}

       public void setNick_name(String nick_name) { homeItemAccessState ^= 0x37; this.nick_name = nick_name;}

       public int getAge() { homeItemAccessState ^= 0x4c; return age;}

       public void setAge(int age) { homeItemAccessState ^= 0x49; this.age = age;}

       public String getPic() { homeItemAccessState ^= 0x3a; return pic;}

       public void setPic(String pic) { homeItemAccessState ^= 0x51; this.pic = pic;}

       public String getCrbt() { homeItemAccessState ^= 0x34; return crbt;}

       public void setCrbt(String crbt) { homeItemAccessState ^= 0x5f; this.crbt = crbt;}

        /**
         * Falls back to crbt whenever crbt_fragment is null or empty, since TextUtils.isEmpty
         * treats both alike. For example, crbt_fragment "" with crbt "a" gives "a"; crbt_fragment
         * "b" gives "b" whatever crbt holds; and both null gives null.
         */
        public String getCrbtFragmentOrCrbt() {
         homeItemAccessState ^= 6;
            if(TextUtils.isEmpty(crbt_fragment))
                return crbt;
            else
                return crbt_fragment;
        }
    }
}

/*
 * Wraps a key-value map for one recommended entry and reads every value from that map by its JSON
 * key at call time. The getters never read the @SerializedName fields declared beside them; their
 * results come only from mMap. Numeric getters treat an absent key as 0, while most string getters
 * cast the value directly, so the value types in the map decide whether a call succeeds.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AppRecommend implements Serializable
{

    private HashMap<String, Object> mMap;

    /**
     * The map is kept by reference, not copied, so later changes to it show in every getter. It
     * must be non-null because each getter dereferences it.
     */
    public AppRecommend(HashMap<String, Object> map){
        this.mMap = map;
    }

    public String getName()
    {
        return (String) mMap.get("name");
    }

    public String getIcon()
    {
        return (String) mMap.get("icon");
    }

    public String getSeq()
    {
        return (String) mMap.get("seq");
    }

    @SerializedName("text")
    private String  text;

    public String getText()
    {
        // A JSONObject or String value is returned as text; null or any other type yields the
        // empty string.
        Object object = mMap.get("text");
        if(object instanceof JSONObject){
            return object.toString();
        } else if(object instanceof String){
            return object.toString();
        }
        return "";
    }

    @SerializedName("cate")
    private String  cate;

    public String getCate()
    {
        return (String) mMap.get("cate");
    }

    @SerializedName("task_count")
    private int  taskCount;

    public int getTaskCount()
    {
        // The stored value must be an Integer or absent, and absent becomes 0. The same pattern
        // holds for task_type, param, total_number and number.
        Integer value = (Integer) mMap.get("task_count");
        return value == null ? 0 : value;
    }

    @SerializedName("ad_type")
    private int  adType;

    public int getAdType()
    {
        // Unlike the other int getters, ad_type is parsed from its text, so both 3 and "3" give 3.
        // A value such as 3.0 fails to parse, prints the stack trace and yields 0, as does an
        // absent key.
        try {
            Object object = mMap.get("ad_type");
            if (object != null) {
                Integer value = Integer.valueOf(object.toString());
                return value == null ? 0 : value;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    @SerializedName("task_type")
    private int taskType;

    public int getTaskType()
    {
        Integer value = (Integer) mMap.get("task_type");
        return value == null ? 0 : value;
    }

    @SerializedName("task_id")
    private String taskId;

    public String getTaskId()
    {
        return (String) mMap.get("task_id");
    }

    @SerializedName("pack_name")
    private String pkgName;

    public String getPkgName()
    {
        return (String) mMap.get("pack_name");
    }

    @SerializedName("param")
    private int param;

    public int getParam()
    {
        Integer value = (Integer) mMap.get("param");
        return value == null ? 0 : value;
    }

    @SerializedName("total_number")
    private int totalNumber;

    public int getTotalNumber()
    {
        Integer value = (Integer) mMap.get("total_number");
        return value == null ? 0 : value;
    }

    @SerializedName("number")
    private int number;

    public int getNumber()
    {
        Integer value = (Integer) mMap.get("number");
        return value == null ? 0 : value;
    }

    @SerializedName("ver")
    private String version;

    public String getVersion() {
        return (String) mMap.get("ver");
    }

    @SerializedName("size")
    private String size;

    public String getSize()
    {
        return (String) mMap.get("size");
    }

    @SerializedName("share_number")
    private String shareNumber;
    public String getShareNumber()
    {
        return (String) mMap.get("share_number");
    }

    @SerializedName("thumbnail")
    private List<String> thumbnails;
    public List<String> getThumbnails()
    {
        Object object = mMap.get("thumbnail");
        // The value is turned back into text and parsed by JSONUtils.fromJson3 as a List. An
        // absent key parses an empty string, and a null result is replaced by a new empty list.
        List<String> value = JSONUtils.fromJson3(object != null ? object.toString() : "", List.class);
        return value == null ? new ArrayList<String>() : value;
    }

    @SerializedName("description")
    private String description;

    public String getDescription()
    {
        return StringUtils.safeString((String) mMap.get("description"));
    }

    @SerializedName("money")
    private String money;
    public String getMoney()
    {
        return (String) mMap.get("money");
    }


}

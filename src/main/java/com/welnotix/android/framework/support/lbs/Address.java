/*
 * Two lookup tables for the provinces, municipalities and autonomous regions of mainland China.
 * Each method builds a new map on every call, so callers may change the result freely. The tables
 * chain together: a full name maps to its short name through getProvinceShortNames, and that short
 * name maps to a pinyin initial through getRegionInitials. For example, "广东省" gives "广东", which
 * gives "G". Both tables hold the same 31 short names, and a name that is not listed gives null
 * from get.
 */
package com.welnotix.android.framework.support.lbs;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Address {
    // 省份简称 -> 拼音首字母
    public static Map<String,String> getRegionInitials() {
        // A TreeMap iterates its keys in UTF-16 code order, not pinyin order, so its entries do
        // not come out grouped by letter. The letter is not unique: 广东, 广西, 贵州 and 甘肃 all map to
        // "G".
        Map<String,String> initials = new TreeMap<String,String>();
        initials.put("安徽", "A");
        initials.put("北京", "B");
        initials.put("重庆", "C");
        initials.put("福建", "F");
        initials.put("广东", "G");
        initials.put("广西", "G");
        initials.put("贵州", "G");
        initials.put("甘肃", "G");
        initials.put("河北", "H");
        initials.put("黑龙江", "H");
        initials.put("河南", "H");
        initials.put("湖北", "H");
        initials.put("湖南", "H");
        initials.put("海南", "H");
        initials.put("吉林", "J");
        initials.put("江苏", "J");
        initials.put("江西", "J");
        initials.put("辽宁", "L");
        initials.put("内蒙古", "N");
        initials.put("宁夏", "N");
        initials.put("青海", "Q");
        initials.put("上海", "S");
        initials.put("山西", "S");
        initials.put("山东", "S");
        initials.put("陕西", "S");
        initials.put("四川", "S");
        initials.put("天津", "T");
        initials.put("西藏", "X");
        initials.put("新疆", "X");
        initials.put("云南", "Y");
        initials.put("浙江", "Z");

        return initials;

    }
    // 省份全称 -> 简称
    public static Map<String,String> getProvinceShortNames() {
        // Keys must match the full official name exactly, suffix included. "广西壮族自治区" resolves, but
        // "广西" or "广西省" gives null.
        Map<String,String> names = new HashMap<String,String>();
        names.put("北京市", "北京");
        names.put("天津市", "天津");
        names.put("河北省", "河北");
        names.put("山西省", "山西");
        names.put("内蒙古自治区", "内蒙古");
        names.put("辽宁省", "辽宁");
        names.put("吉林省", "吉林");
        names.put("黑龙江省", "黑龙江");
        names.put("上海市", "上海");
        names.put("江苏省", "江苏");
        names.put("浙江省", "浙江");
        names.put("安徽省", "安徽");
        names.put("福建省", "福建");
        names.put("江西省", "江西");
        names.put("山东省", "山东");
        names.put("河南省", "河南");
        names.put("湖北省", "湖北");
        names.put("湖南省", "湖南");
        names.put("广东省", "广东");
        names.put("广西壮族自治区", "广西");
        names.put("海南省", "海南");
        names.put("重庆市", "重庆");
        names.put("四川省", "四川");
        names.put("贵州省", "贵州");
        names.put("云南省", "云南");
        names.put("西藏自治区", "西藏");
        names.put("陕西省", "陕西");
        names.put("甘肃省", "甘肃");
        names.put("青海省", "青海");
        names.put("宁夏回族自治区", "宁夏");
        names.put("新疆维吾尔自治区", "新疆");
        return names;
    }

}

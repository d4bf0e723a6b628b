/*
 * Shows wheel-style pickers for choosing a location and reports the chosen text through a
 * CityNameInterface callback. loadCitiesFromAssets parses a bundled province/city/area JSON into
 * three parallel nested lists and shows a linked three-level picker. showCityPicker shows a single
 * column made of a fixed "nearby" entry followed by server-supplied cities with online counts.
 * Both pickers share the provinces field and clear it before filling it. The most recent call
 * therefore decides what any open picker's listener reads back.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welnotix.android.activity.mobile.show.AllAreaBean;
import com.welnotix.android.activity.mobile.show.CityListBean;
import com.welnotix.android.activity.mobile.show.CityNameInterface;
import com.welnotix.android.activity.mobile.show.ProvinceListBean;
import com.welnotix.android.cloudapi.result.CityRoomResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:城市选择插件
 */
public class CityUtils {

    /**
     * For the three-level picker, index i in provinces matches index i in cities and districts.
     * showCityPicker reuses this list for its single column.
     */
    ArrayList<String> provinces = new ArrayList<String>();
    /**
     * cities[i][j] is the name of city j in province i.
     */
    ArrayList<ArrayList<String>> cities = new ArrayList<ArrayList<String>>();
    /**
     * districts[i][j] is the area list of city j in province i.
     */
    ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * The holder class creates the instance on first access, and JVM class initialization makes
     * that creation happen once.
     */
    public static CityUtils getInstance() {
        return CityHelper.instance;
    }

    public void loadCitiesFromAssets(final Context context, final CityNameInterface cityNameInterface) {
        try {
            InputStream is = context.getAssets().open("AllCity.json");
            // The buffer is sized from available() and filled with a single read call before the
            // stream is closed.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // byte[] 转码换成 string
            String result = new String(buffer, "GBK");

            // The asset bytes are decoded as GBK and then mapped into province, city and area
            // beans.
            AllAreaBean mJsonBeanList = JSONUtils.fromJson3(result, AllAreaBean.class);
            // Clearing all three lists first lets the picker be reopened without duplicating
            // entries.
            provinces.clear();
            cities.clear();
            districts.clear();
            // Each province adds exactly one entry to every list, which keeps the three lists
            // index-aligned as the linked picker requires.
            for (int i = 0; i < mJsonBeanList.getProvince().size(); i++) {
                provinces.add(mJsonBeanList.getProvince().get(i).getName());
                ArrayList<ArrayList<String>> stringes = new ArrayList<ArrayList<String>>();
                ArrayList<String> strings = new ArrayList<String>();
                for (int j = 0; j < mJsonBeanList.getProvince().get(i).getCityList().size(); j++) {
                    strings.add(mJsonBeanList.getProvince().get(i).getCityList().get(j).getName());
                    stringes.add((ArrayList<String>) mJsonBeanList.getProvince().get(i).getCityList().get(j).getArea());
                }
                districts.add(stringes);
                cities.add(strings);
            }
            OptionsPickerView view = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String cityNameInfo;
                    //返回的分别是三个级别的选中位置
                    if (provinces.get(options1).equals(cities.get(options1).get(option2))) {
                        cityNameInfo = provinces.get(options1) + " " + districts.get(options1).get(option2).get(options3) + "  ";
                    } else {
                        cityNameInfo = provinces.get(options1) + " " + cities.get(options1).get(option2) + " " + districts.get(options1).get(option2).get(options3) + "  ";
                    }
                    cityNameInterface.onCityNameSelected(cityNameInfo);
                }
            }).setTitleText("城市选择").setDividerColor(context.getResources().getColor(R.color.blue)).setTextColorCenter(context.getResources().getColor(R.color.blue)).setContentTextSize(20).build();
            view.setPicker(provinces, cities, districts);
            view.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showCityPicker(final Context context, List<CityRoomResult.City> list, final CityNameInterface cityNameInterface) {
        // The method returns early only when both arguments are null. If just one is null, the
        // resulting exception is caught by the handler below and nothing is shown.
        if (context == null && list == null) {
            return;
        }
        try {
            provinces.clear();
            // Index 0 is always the fixed "nearby" entry, and server cities follow in list order.
            provinces.add("附近");
            for (CityRoomResult.City city : list) {
                // Each entry is the city id, two spaces, then the online count in parentheses. The
                // listener relies on that double space.
                provinces.add(city.getId() + "  (" + city.getCount() + "人在线)");
            }
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            OptionsPickerView view = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // For example, an entry built from id C and count 12 splits into C and the
                    // count part, and C is passed on. The "nearby" entry has no double space, so
                    // it is passed whole.
                    String cityNameInfo = provinces.get(options1);
                    if (!StringUtils.isEmpty(cityNameInfo)) {
                        String[] strings = cityNameInfo.split("  ");
                        cityNameInterface.onCityNameSelected(strings[0]);
                    }
                }
            }).setDividerColor(context.getResources().getColor(com.elvedor.android.R.color.transparent)).setLineSpacingMultiplier(2.0f).setCancelText("取消").setSubmitText("确认").setTextColorOut(context.getResources().getColor(R.color.color_plaza_item_hint)).setTextColorOut(context.getResources().getColor(R.color.color_txt_purple)).setTextColorCenter(context.getResources().getColor(R.color.color_txt_dark_gray)).setContentTextSize(20).setTypeface(typeface).build();
            // This is a non-linked single-column picker; the second and third levels are null.
            view.setNPicker(provinces, null, null);
            view.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class CityHelper {
        private static CityUtils instance = new CityUtils();
    }
}

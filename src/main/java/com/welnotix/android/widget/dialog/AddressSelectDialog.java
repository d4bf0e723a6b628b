/*
 * Loads the place data once, in the constructor, into two parallel lists: cities.get(i) holds the
 * cities of provinces.get(i). The province wheel refills the city wheel from the same index
 * whenever it changes. The default address is turned into two indices, and the confirm button
 * turns both wheel positions back into names.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welnotix.android.activity.mobile.show.AllAreaBean;
import com.welnotix.android.activity.mobile.show.CityListBean;
import com.welnotix.android.activity.mobile.show.ProvinceListBean;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.common.wheelview.WheelView;
import com.elvedor.android.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 所在地选择
 * Picks a province and one of its cities from the bundled city list (AllCity.json, GBK). The
 * first entry, 么么星球, has no cities. The current address ("province-city" or a province alone)
 * is preselected; confirming hands the pair to the listener.
 */
public class AddressSelectDialog extends BaseDialog {

    /**
     * Sits at index 0 of both lists with an empty city list, so the pairing holds even when the
     * file fails to load.
     */
    private static final String NO_PLACE = "么么星球";

    public interface OnAddressSelectedListener {
        void onAddressSelectedEvent(String province, String city);
    }

    /**
     * Parallel to cities: entry i of each belongs to the same province.
     */
    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();

    public AddressSelectDialog(Context context, String defaultAddress, final OnAddressSelectedListener listener) {
        super(context, R.layout.layout_address_select, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        loadPlaces(context);
        ((TextView) findViewById(R.id.id_title)).setText("所在地");
        final WheelView provinceWheel = (WheelView) findViewById(R.id.id_province);
        final WheelView cityWheel = (WheelView) findViewById(R.id.id_city);
        provinceWheel.setItems(provinces);
        // Refilling moves the city wheel back to its first item, since setItems selects index 0.
        provinceWheel.setOnSelectedListener((wheel, index) -> cityWheel.setItems(cities.get(index)));

        int provinceIndex = 0;
        int cityIndex = 0;
        if (defaultAddress != null) {
            // Splits only at the first dash, e.g. "A-B-C" gives province "A" and city "B-C".
            String[] parts = defaultAddress.split("-", 2);
            // An unknown province falls back to index 0. Its empty city list then sends any city
            // to index 0 as well.
            provinceIndex = Math.max(0, provinces.indexOf(parts[0]));
            if (parts.length > 1) {
                cityIndex = Math.max(0, cities.get(provinceIndex).indexOf(parts[1]));
            }
        }
        provinceWheel.setSelectedIndex(provinceIndex);
        // Filled before the city is selected, since setSelectedIndex clamps to the current items.
        cityWheel.setItems(cities.get(provinceIndex));
        cityWheel.setSelectedIndex(cityIndex);

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.sure).setOnClickListener(v -> {
            int p = provinceWheel.getSelectedIndex();
            List<String> cityList = cities.get(p);
            // The no-place entry's wheel shows one blank item while its list is empty, so the
            // empty string is used instead of an index lookup.
            String city = cityList.isEmpty() ? "" : cityList.get(cityWheel.getSelectedIndex());
            if (listener != null) {
                listener.onAddressSelectedEvent(provinces.get(p), city);
            }
            dismiss();
        });
    }

    private void loadPlaces(Context context) {
        provinces.add(NO_PLACE);
        cities.add(new ArrayList<>());
        // The buffer is sized by available() and filled with one read. The count read bounds the
        // text, which is decoded as GBK.
        try (InputStream is = context.getAssets().open("AllCity.json")) {
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            AllAreaBean all = new Gson().fromJson(new String(buffer, 0, Math.max(read, 0), "GBK"), AllAreaBean.class);
            if (all == null || all.getProvince() == null) {
                return;
            }
            for (ProvinceListBean province : all.getProvince()) {
                List<String> names = new ArrayList<>();
                if (province.getCityList() != null) {
                    for (CityListBean city : province.getCityList()) {
                        names.add(city.getName());
                    }
                }
                provinces.add(province.getName());
                cities.add(names);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

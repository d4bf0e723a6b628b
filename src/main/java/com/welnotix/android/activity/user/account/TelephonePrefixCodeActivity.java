/*
 * Shows a list of countries or regions with their telephone prefix and number length, and returns
 * the chosen entry to the caller. On creation the adapter is filled from the cached properties
 * entry "telephone_prefix_code". If that yields nothing, it is filled from a string-array resource
 * instead. A tap copies the entry's country, prefix and length into result extras under the KEY_
 * constants, sets the result and finishes.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.TelephonePrefixCodeListAdapter;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：国家和地区
 */
@EnableDragToClose
public class TelephonePrefixCodeActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private TelephonePrefixCodeListAdapter adapter;

    /**
     * Passed to setResult as the result code of a selection.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * Keys of every list entry map and of the result extras; onItemClick reads entries through the
     * same literal strings.
     */
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_CODE = "prefixcode";
    public static final String KEY_LENGHT = "length";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephone_prefix_code);
        adapter = new TelephonePrefixCodeListAdapter(getApplicationContext());
        listView = (ListView) findViewById(R.id.list_view_country_prefix_code);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        getPrefixCodeItemList();
    }

    /**
     * 功能描述：获取电话号码前缀列表
     */
    private void getPrefixCodeItemList() {

        // Stays true unless a "list" value is found, so a missing cache map, a missing key, JSON
        // that parses to null or a result without "list" all fall back to the resource list. An
        // empty "list" still counts as found and shows an empty list.
        boolean needDefault = true;
        Map<String, String> map = Cache.getPropertiesList();

        if (map != null) {
            String listStr = (String) map.get("telephone_prefix_code");
            if (listStr != null) {
                // The cached value is a JSON object whose "list" member holds the entry maps.
                Map<String, Object> resultData = (Map<String, Object>) JSONUtils.fromJson2(listStr, new TypeToken<Map<String, Object>>() {
                }.getType());
                if (resultData != null) {
                    ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) resultData.get("list");
                    if (list != null) {
                        needDefault = false;
                        adapter.setPrefixCodes(list);
                    }
                }
            }
        }

        if (needDefault) {
            setdefaultdata();
        }
    }

    /**
     * 功能描述：拿本地的默认列表
     */
    private void setdefaultdata() {
        // Each resource item is a comma-separated triple of country, prefix and length; e.g.
        // "Name,44,10" becomes {country=Name, prefixcode=44, length=10}. Items that do not split
        // into exactly three parts are skipped.
        String[] strArray = getResources().getStringArray(R.array.country_telephone_prefix_code_array);
        ArrayList<Map<String, Object>> array = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < strArray.length; i++) {
            String[] strs = strArray[i].split(",");
            if (strs.length == 3) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put(KEY_COUNTRY, strs[0]);
                map.put(KEY_CODE, strs[1]);
                map.put(KEY_LENGHT, strs[2]);
                array.add(map);
            }
        }
        adapter.setPrefixCodes(array);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map<String, Object> map = (Map<String, Object>) adapter.getItem(position);

        // If a key is absent, its toString throws and the exception is swallowed, so that field
        // and the ones read after it stay empty.
        String country = "";
        String code = "";
        String lenth = "";
        try {
            country = map.get("country").toString();
            code = map.get("prefixcode").toString();
            lenth = map.get("length").toString();
        } catch (Exception e) {
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_COUNTRY, country);
        intent.putExtra(KEY_CODE, code);
        intent.putExtra(KEY_LENGHT, lenth);
        setResult(REQUEST_CODE, intent);
        finish();
    }

}

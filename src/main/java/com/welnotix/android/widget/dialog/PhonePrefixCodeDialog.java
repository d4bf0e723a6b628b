/*
 * Shows a bottom-anchored, half-dimmed list of telephone prefix codes and reports the tapped row
 * to a CallBack. The constructor builds the view and fills the TelephonePrefixCodeListAdapter from
 * the cached "telephone_prefix_code" property, or else from a bundled string array. Picking a row
 * fires onSelectCode and then closes the dialog, and that close fires onDismiss through the single
 * dismiss listener.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.adapter.TelephonePrefixCodeListAdapter;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PhonePrefixCodeDialog extends BaseDialog implements View.OnClickListener , AdapterView.OnItemClickListener {

    /**
     * Keys of each row map built by setdefaultdata, in the order of the three comma-separated
     * parts of a resource entry.
     */
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_CODE = "prefixcode";
    public static final String KEY_LENGHT = "length";

    private  Context mContext;
    private TelephonePrefixCodeListAdapter adapter;
    private CallBack mCallBack;

    private ListView listView;

    public PhonePrefixCodeDialog(Context context, CallBack callBack) {
        super(context, R.layout.phone_prefix_code_dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);




        // Halves the background dim by rewriting the window attributes; setAttributes is needed
        // for the change to apply.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        window.setAttributes(params);

        mCallBack = callBack;
        mContext = context;

        // Both the Atc019b001 view and the close icon just dismiss, which also reaches the dismiss
        // listener below.
        findViewById(R.id.Atc019b001).setOnClickListener(this);
        findViewById(R.id.im_close).setOnClickListener(this);

        adapter = new TelephonePrefixCodeListAdapter(context);

        listView = (ListView) findViewById(R.id.list_prefix_code);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        // Needs the adapter created above, since both data paths call setPrefixCodes on it.
        getPrefixCodeItemList();

        // Every way of closing goes through here, so onDismiss is reported once per close,
        // including after a row pick.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(mCallBack != null){
                    mCallBack.onDismiss();
                }
            }
        });
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Atc019b001) {
            dismiss();
        } else if (id == R.id.im_close) {
            dismiss();
        }
    }

    /**
     * 获取区号列表
     */
    private void getPrefixCodeItemList(){
        // Stays true unless the cached JSON yields a non-null "list"; a null at any step (no
        // properties, no key, null map, no list) falls back to the bundled defaults.
        boolean needUseDefault = true;
        Map propMap = Cache.getPropertiesList();
        if(propMap != null){
            String json = (String) propMap.get("telephone_prefix_code");
            if(json != null){
                Map<String, Object> mapList = JSONUtils.fromJson2(json, new TypeToken<Map<String, Object>>() {}.getType());
                if(mapList != null){
                    ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) mapList.get("list");
                    if(list != null)
                    {
                        // A present but empty list still counts, so the adapter shows no rows
                        // rather than the defaults.
                        needUseDefault = false;
                        adapter.setPrefixCodes(list);
                    }
                }
            }
        }

        if(needUseDefault){
            setdefaultdata();
        }

    }

    /**
     * Turns each entry of the string array into a row map; an entry of the form a,b,c gives
     * country a, prefix code b and length c.
     */
    private void setdefaultdata() {
        String[] countryCodes = mContext.getResources().getStringArray(R.array.country_telephone_prefix_code_array);
        ArrayList<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < countryCodes.length; i++){
            String iso3166CountryCode = countryCodes[i];
            String[] split = iso3166CountryCode.split(",");
           // Entries that do not split into exactly three parts are skipped, so a malformed line
           // just drops that row.
           if(split.length == 3){
                Map<String, Object> map = new HashMap<>();
                map.put(KEY_COUNTRY, split[0]);
                map.put(KEY_CODE, split[1]);
                map.put(KEY_LENGHT, split[2]);
                data.add(map);
            }
        }
        adapter.setPrefixCodes(data);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Builds the tracking element id from "Atc019l" plus the position formatted with the
        // pattern "000", then sends it as a view click.
        String codePosition = StringUtils.formatNumber("000", position);
        JSONObject object = new JSONObject();
        try {
            object.put("$element_id", "Atc019l"+ codePosition);
        } catch (Exception e) {}
        SensorsAutoTrackUtils.getInstance().trackViewClick(view, object);

        // The adapter row is passed on as it is, so the callback sees the same map keys the list
        // was filled with.
        Map<String, Object> map = (Map<String, Object>)adapter.getItem(position);
        if(mCallBack != null){
            mCallBack.onSelectCode(map);
        }
        // Closing after the callback means onSelectCode comes before onDismiss for a pick.
        dismiss();
    }

    public interface CallBack{
        void onSelectCode(Map<String, Object> map);
        void onDismiss();
    }

    public CallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }


}

/*
 * Reads telephony data through TelephonyManager and splits the SIM line number into a country code
 * and a local number. The split uses a prefix table parsed from the cached properties entry
 * "telephone_prefix_code". The table is loaded once in the constructor, so later cache changes are
 * not seen by an existing instance. On current Android versions these TelephonyManager getters
 * need phone-state permissions granted at run time.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneInfoUtil {
    private Context context;
    private TelephonyManager telephonyManager;

    /**
     * Keys of the map returned by getPhoneCountryInfo.
     */
    public static final String COUNTRY_CODE_KEY = "country_code";
    public static final String PHONE_NUMBER_KEY = "phone_number";
    public static final String COUNTRY_NAME_KEY = "country_name";
    public static final String COUNTRY_LENGTH_KEY = "country_length";

    /**
     * Each entry is a map read by the keys "prefixcode", "country" and "length". It stays null
     * when the properties or their "list" are missing, which makes getPhoneCountryInfo return
     * null.
     */
    List<Map<String, Object>> countryPrefixList = null;
    private String subscriberId;

    public PhoneInfoUtil(Context context) {
        this.context = context;
        telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        loadCountryPrefixList();
    }

    /**
     * 得到phone和国家代码
     */
    public Map<String, String> getPhoneCountryInfo() {
        // Returns null when the table or manager is missing, when the line number is empty or
        // shorter than 11 characters, or when no prefix matches.
        Map<String, String> mapPhoneCountryInfo = null;
        if (telephonyManager != null && countryPrefixList != null) {

            TelephonyManager phoneMar = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String nativePhone = telephonyManager.getLine1Number();
            if (nativePhone != null && !nativePhone.isEmpty()) {
                if (nativePhone.length() < 11) {
                    return null;
                }
                // Only the first four characters are compared. Example: for "+4412345678901" the
                // prefix is "+441"; an entry whose prefixcode renders as "44" gives "+44", which
                // matches at index 0. The result is country code "44" and number "12345678901".
                String phonePrefix = nativePhone.substring(0, 4);

                for (int i = 0; i < countryPrefixList.size(); i++) {
                    String countryPrefixCodeString = "+" + countryPrefixList.get(i).get("prefixcode").toString();
                    String countryNameString = countryPrefixList.get(i).get("country").toString();
                    String countryLengthString = countryPrefixList.get(i).get("length").toString();
                    if (countryPrefixCodeString.isEmpty()) {
                        continue;
                    }
                    // The first matching entry in list order wins, so a shorter code listed before
                    // a longer one that shares its digits takes precedence.
                    if (phonePrefix.indexOf(countryPrefixCodeString) == 0) {
                        String countryCodeString = countryPrefixCodeString.substring(1);
                        // The local number is whatever follows the whole "+code" text. The table's
                        // length value is copied as is and not checked against it.
                        String phoneNumberString = nativePhone.substring(countryPrefixCodeString.length());

                        mapPhoneCountryInfo = new HashMap<String, String>();
                        mapPhoneCountryInfo.put(COUNTRY_CODE_KEY, countryCodeString);
                        mapPhoneCountryInfo.put(PHONE_NUMBER_KEY, phoneNumberString);
                        mapPhoneCountryInfo.put(COUNTRY_NAME_KEY, countryNameString);
                        mapPhoneCountryInfo.put(COUNTRY_LENGTH_KEY, countryLengthString);

                        break;
                    }
                }
            }
        }

        return mapPhoneCountryInfo;
    }

    private void loadCountryPrefixList() {
        Map<String, String> propertiesList = Cache.getPropertiesList();
        String jsonString = null;
        if (propertiesList != null) {
            jsonString = (String) propertiesList.get("telephone_prefix_code");
            if (jsonString != null) {
                Type token = new TypeToken<Map<String, Object>>() {
                }.getType();
                // Expects a JSON object whose "list" member is an array of entry objects; the
                // array is cast straight to ArrayList.
                Map<String, Object> countryPrefixListResult = (Map<String, Object>) JSONUtils.fromJson2(jsonString, token);
                if (countryPrefixListResult != null) {
                    countryPrefixList = (ArrayList) countryPrefixListResult.get("list");
                }
            }
        }
    }

    public String getSubscriberId(){
        try {

            // If the manager throws, the exception is printed and the previous value of the field
            // is returned. A null id makes startsWith throw, which is caught, and null is
            // returned.
            subscriberId = telephonyManager.getSubscriberId();
            System.out.println(subscriberId);
            if(subscriberId.startsWith("46000") || subscriberId.startsWith("46002") || subscriberId.startsWith("46001")){
            }else if(subscriberId.startsWith("46003")){
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subscriberId;
    }

    public String getDeviceInfo(){
        // Builds one "\nName = value" line per getter, so the text starts with a newline. Unlike
        // getSubscriberId, it catches nothing, so a SecurityException from any getter reaches the
        // caller.
        TelephonyManager tm=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        String str = "";
        str += "\nDeviceId(IMEI) = " + tm.getDeviceId();
        str += "\nDeviceSoftwareVersion = " + tm.getDeviceSoftwareVersion();
        str += "\nLine1Number = " + tm.getLine1Number();
        str += "\nNetworkCountryIso = " + tm.getNetworkCountryIso();
        str += "\nNetworkOperator = " + tm.getNetworkOperator();
        str += "\nNetworkOperatorName = " + tm.getNetworkOperatorName();
        str += "\nNetworkType = " + tm.getNetworkType();
        str += "\nPhoneType = " + tm.getPhoneType();
        str += "\nSimCountryIso = " + tm.getSimCountryIso();
        str += "\nSimOperator = " + tm.getSimOperator();
        str += "\nSimOperatorName = " + tm.getSimOperatorName();
        str += "\nSimSerialNumber = " + tm.getSimSerialNumber();
        str += "\nSimState = " + tm.getSimState();
        str += "\nSubscriberId(IMSI) = " + tm.getSubscriberId();
        str += "\nVoiceMailNumber = " + tm.getVoiceMailNumber();

        return str;
    }
}

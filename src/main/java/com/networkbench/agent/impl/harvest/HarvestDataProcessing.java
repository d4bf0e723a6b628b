/*
 * Builds upload text by concatenating the formatted output of several in-memory collectors,
 * resetting each one right after reading it so its entries are not sent twice. It also drains
 * persisted record stores, longest records first, until a running total reaches MAX_LENGTH,
 * deleting each record it consumes. sendSaveCustomData merges stored custom events and errors,
 * converts them to a JSON array that fits the remaining byte budget, and deletes the converted
 * keys. Every path returns an empty string when nothing is available or an error occurs.
 */
package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.crash.a.a;
import com.networkbench.agent.impl.crash.a.b;
import com.networkbench.agent.impl.d.h;
import com.networkbench.agent.impl.data.type.c;
import com.networkbench.agent.impl.g.d;
import com.networkbench.agent.impl.util.Logger;
import com.networkbench.agent.impl.util.n;
import com.networkbench.agent.impl.util.p;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HarvestDataProcessing {
    private static final String TAG = "NBSAgent.HarvestDataProcessing";
    /**
     * 102400 characters: the budget for a batch of persisted records.
     */
    public static final int MAX_LENGTH = 100 * 1024;


    public static String processingBatchData(HarvestData data) {
        if (data == null) {
            return "";
        }
        try {
            StringBuilder builder = new StringBuilder();
            // Each collector follows the same pattern: format, append (null adds nothing), reset.
            // The order of the appends fixes the order of the sections in the payload.
            String typeInfo = c.a().formatInfo();
            builder.append(typeInfo == null ? "" : typeInfo);
            c.a().reset();

            //crash 数据
            String crashInfo = a.c().formatInfo();
            builder.append(crashInfo == null ? "" : crashInfo);
            a.c().reset();

            String actionStr = HarvestData.getSpanDatas().formatInfo();
            builder.append(actionStr == null ? "" : actionStr);

            HarvestData.getSpanDatas().reset();

            actionStr = data.getNbsEventActions().formatInfo();
            builder.append(actionStr == null ? "" : actionStr);

            data.getNbsEventActions().reset();


            actionStr = HarvestData.getAppStartDatas().formatInfo();
            builder.append(actionStr == null ? "" : actionStr);
            HarvestData.getAppStartDatas().reset();

            actionStr = HarvestData.successPageDatas.formatInfo();
            builder.append(actionStr == null ? "" : actionStr);
            HarvestData.successPageDatas.reset();

            actionStr = HarvestData.getPluginData().formatInfo();
            builder.append(actionStr == null ? "" : actionStr);
            //plugin data
            HarvestData.getPluginData().reset();

            builder.append(d.a().a("nbs_module_coulometry"));

            //custom event + json
            builder.append(HarvestData.getCustomEvents());
            // Custom events are appended in their string form and then cleared.
            HarvestData.customEvents.clear();


            //network performance
            if (builder.length() <= 5) {
                builder.append(data.getNetworkPerfMetrics().formatInfoNoCheck());
                data.getNetworkPerfMetrics().reset();
            } else {
                actionStr = data.getNetworkPerfMetrics().formatInfo();
                builder.append(actionStr == null ? "" : actionStr);
                data.getNetworkPerfMetrics().reset();
            }


            return builder.toString();
        } catch (Throwable e) {
            // Collectors that were reset before the error stay reset, and the method returns an
            // empty string.
            Logger.error(TAG, "processingBatchData error processing :", e);
        }
        return "";
    }

    public static String processingOldBatchData(String path, int totalSize, boolean formatInfo) {
        // totalSize is the size already used by the caller. At or above MAX_LENGTH, nothing is
        // read.
        if (totalSize >= MAX_LENGTH) {
            return "";
        }
        com.networkbench.agent.impl.l.a data = new com.networkbench.agent.impl.l.a(p.v().K(), path);
        Map<String, String> treeMap = data.a();
        if (treeMap.size() <= 0) {
            return "";
        }

        List<Map.Entry<String, String>> entryList = new ArrayList<>(treeMap.entrySet());
        Collections.sort(entryList, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {

                try {
                    // Sorts by value length, descending, so the longest records are taken first.
                    // If the comparison throws, it returns -1.
                    return Integer.compare(entry2.getValue().length(), entry1.getValue().length());
                } catch (Throwable e) {
                }
                return -1;
            }
        });

        Iterator<Map.Entry<String, String>> iterator = entryList.iterator();
        h.x("processingOldBatchData  : " + treeMap.size());

        StringBuilder builder = new StringBuilder();
        // The limit is checked before each record, so the last record can overshoot it. Example: a
        // total of 100000 plus a 5000-character record gives 105000, which is appended, and then
        // the loop stops.
        while (iterator.hasNext() && totalSize < MAX_LENGTH) {
            Map.Entry<String, String> entry = iterator.next();
            String recordData = n.c(entry.getValue());
            if (formatInfo) {
                recordData = formatValue(recordData, path);
            }
            totalSize += recordData.length();
            builder.append(recordData);
            // Removes the consumed record from the store by its key, so the next call does not
            // send it again.
            data.a(n.c(entry.getKey()));

        }
        return builder.toString();
    }

    /**
     * Adds a section prefix and a newline based on which store the record came from. Span data
     * passes through unchanged. An unknown path yields "", so the record adds nothing but is still
     * deleted.
     */
    private static String formatValue(String value, String path) {
        if (path.equals(ConfigurationName.PLUGIN_DATA_STORE_PATH)) {
            return "task" + value + "\n";
        } else if (path.equals(ConfigurationName.ACTION_DATA_STORE_PATH)) {
            return "network" + value + "\n";
        } else if (path.equals(ConfigurationName.TRANSACTIONSPAN_DATA_PATH)) {
            return value;
        } else if (path.equals(ConfigurationName.PAGE_DATA_STORE_PATH)) {
            return formatPageData(value);
        } else if (path.equals(ConfigurationName.APPHOTSTART_DATA_STORE_PATH)) {
            return "hotStart" + value + "\n";
        }
        return "";
    }

    public static String formatPageData(String value) {

        try {
            // Chooses the prefix from the JSON "type" field. Invalid JSON, a missing field or any
            // other type yields "".
            String type = new JSONObject(value).getString("type");
            if (type.equals("pageMetrics")) {
                return "page" + value + "\n";
            } else if (type.equals("appStarts")) {
                return "appStart" + value + "\n";

            } else if (type.equals("userActions")) {
                return "userAction" + value + "\n";
            }

        } catch (Throwable e) {

        }
        return "";
    }

    /**
     * 总长度超过最大长度将不做处理
     */
    public static String sendSaveCustomData(int totalSize, long maxFileSize) {
        String preData = "";
        // The comparison is strict, so a total equal to the maximum still proceeds.
        if (totalSize > maxFileSize)
            return preData;

        try {
            // When both counts are zero or below, there is nothing stored and the maps are not
            // read.
            if (com.networkbench.agent.impl.crash.a.c.c() <= 0 && com.networkbench.agent.impl.crash.a.c.b() <= 0)
                return preData;

            Map<String, ?> customsMap = mergeFetchAllByMap();
            com.networkbench.agent.impl.crash.a.c.f();
            com.networkbench.agent.impl.crash.a.c.a();

            // Passes the remaining budget, maxFileSize minus totalSize, as the length limit for
            // the array.
            JsonArray array = convertMapToJsonArray(customsMap, maxFileSize - totalSize);


            // An empty array leaves the result as an empty string.
            if (array.size() > 0)
                preData = new b(array).formatInfo();
        } catch (Throwable e) {

        }
        return preData;
    }


    private static Map<String, ?> mergeFetchAllByMap() {
        Map<String, ?> customEventsMap = com.networkbench.agent.impl.crash.a.c.d();
        Map<String, ?> customErrorsMap = com.networkbench.agent.impl.crash.a.c.e();
        // Errors are merged after events, so an error replaces an event that has the same key.
        Map<String, Object> map = new HashMap<>();
        if (customEventsMap != null) {
            map.putAll(customEventsMap);
        }
        if (customErrorsMap != null) {
            map.putAll(customErrorsMap);
        }
        return map;
    }

    private static JsonArray convertMapToJsonArray(Map<String, ?> customsMap, long lastCount) {
        JsonArray array = new JsonArray();
        List<String> deleteKeys = new ArrayList<>();
        if (customsMap != null) {
            try {
                Set<String> customKeys = customsMap.keySet();
                String customValue;
                for (String key : customKeys) {
                    // Each value is stringified and parsed as JSON. The size is checked only after
                    // adding, so the element that crosses the limit is kept. Example: with a limit
                    // of 50, an array of 40 characters plus a 30-character element gives 70, and
                    // both are kept.
                    customValue = String.valueOf(customsMap.get(key));
                    deleteKeys.add(key);
                    try {
                        array.add(new JsonParser().parse(customValue));
                    } catch (Throwable parseError) {
                        h.x("sendSaveCustomData  convertMapToJsonArray parse error : " + parseError.getMessage());
                        continue;
                    }
                    if (array.toString().length() > lastCount) {//handle max
                        break;
                    }
                }
                // Keys are deleted only after the loop. A record that cannot be parsed is skipped
                // and its key is deleted with the others.
                com.networkbench.agent.impl.crash.a.c.a(deleteKeys);
            } catch (Throwable e) {
                h.x("sendSaveCustomData  convertMapToJsonArray has error : " + e.getMessage());
            }
        }
        return array;
    }
}

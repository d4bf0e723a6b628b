package com.faceunity.ui.entity;

import android.content.Context;

import com.sensetime.model.FilterItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The colour filters the panel offers: first the original picture (no model), then one per
 * filter model in the assets folder "filter_portrait", in name order.
 */
public class FilterEnum {
    static final String FILTER_DIR = "filter_portrait";

    public static List<FilterItem> getFilters(Context context) {
        List<FilterItem> filters = new ArrayList<>();
        filters.add(new FilterItem("原图", 0, null));
        String[] files = null;
        try {
            files = context.getAssets().list(FILTER_DIR);
        } catch (IOException e) {
            // no filter models
        }
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) {
                int dot = file.lastIndexOf('.');
                String name = dot > 0 ? file.substring(0, dot) : file;
                filters.add(new FilterItem(name, filters.size(), FILTER_DIR + "/" + file));
            }
        }
        return filters;
    }
}

package com.faceunity.ui.entity;

import androidx.core.util.Pair;

import com.elvedor.android.R;
import com.faceunity.entity.FaceMakeup;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MakeupItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The makeup looks the panel offers: first "remove makeup" (no layers), then three looks of one
 * layer each (a bundle under the assets folder "makeup"). Levels and filters are keyed by the
 * look's name resource.
 */
public class FaceMakeupEnum {
    static final String MAKEUP_DIR = "makeup";

    /** The level each look starts at, for every look but the first. */
    public static final Map<Integer, Float> defaultMakeupLevels = new HashMap<>();

    /** The colour filter a look brings with it; no look brings one. */
    public static final Map<Integer, Pair<Filter, Float>> makeupFilters = new HashMap<>();

    static {
        defaultMakeupLevels.put(R.string.fu_makeup_natural, 0.7f);
        defaultMakeupLevels.put(R.string.fu_makeup_light, 0.7f);
        defaultMakeupLevels.put(R.string.fu_makeup_vivid, 0.9f);
    }

    public static List<FaceMakeup> getFaceMakeups() {
        List<FaceMakeup> makeups = new ArrayList<>();
        makeups.add(new FaceMakeup(R.string.fu_makeup_none, R.drawable.fu_makeup_none,
                Collections.<MakeupItem>emptyList()));
        makeups.add(look(R.string.fu_makeup_natural, R.drawable.fu_makeup_natural, "natural"));
        makeups.add(look(R.string.fu_makeup_light, R.drawable.fu_makeup_light, "light"));
        makeups.add(look(R.string.fu_makeup_vivid, R.drawable.fu_makeup_vivid, "vivid"));
        return makeups;
    }

    private static FaceMakeup look(int nameRes, int iconRes, String bundle) {
        List<MakeupItem> items = new ArrayList<>();
        items.add(new MakeupItem(MAKEUP_DIR + "/" + bundle + ".bundle", defaultMakeupLevels.get(nameRes)));
        return new FaceMakeup(nameRes, iconRes, items);
    }
}

/*
 * Extends the game-detail list result with a display switch, two display levels and a game-guide
 * id read from the response.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.GameDetailInfo;

public class GameDetailResult extends DataListResult<GameDetailInfo> {

    /**
     * switch is a Java keyword, so that key maps to switchX and is exposed as isOpen.
     */
    @SerializedName("switch")
    private boolean switchX;
    @SerializedName("show_level")
    private int showLevel;
    @SerializedName("show_area_level")
    private int showAreaLevel;
    /**
     * Not annotated, so it is read under its own field name.
     */
    private int game_guide_id;

    public boolean isOpen() {
        return switchX;
    }

    public int getShowLevel() {
        return showLevel;
    }

    public int getShowAreaLevel() {
        return showAreaLevel;
    }

    public void setShowAreaLevel(int showAreaLevel) {
        this.showAreaLevel = showAreaLevel;
    }

    public int getGame_guide_id() {
        return game_guide_id;
    }

    public void setGame_guide_id(int game_guide_id) {
        this.game_guide_id = game_guide_id;
    }
}

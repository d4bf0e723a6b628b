/*
 * Models a battle-kings PK game: its id, an int status, monster_damage and the star_ids taking
 * part at the top level. The current stage and its remaining countdown are nested two levels deep
 * as game_status.status. Reading the countdown takes getGame_status().getStatus().getSurplus(),
 * and either level can be null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The battle-kings game of a PK: its id, state, stage countdown, the monster's damage and the
 * stars in it.
 */
public class BattleKingsResult extends BaseResult {

    @SerializedName("_id") private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    private int monster_damage;
    public int getMonster_damage() { return monster_damage; }
    private List<Long> star_ids;
    public List<Long> getStar_ids() { return star_ids; }
    public void setStar_ids(List<Long> star_ids) { this.star_ids = star_ids; }
    private GameStatus game_status;
    public GameStatus getGame_status() { return game_status; }
    public void setGame_status(GameStatus game_status) { this.game_status = game_status; }
    public static class GameStatus implements Serializable {
        private Status status;
        public Status getStatus() { return status; }
        public void setStatus(Status status) { this.status = status; }
    }

    public static class Status implements Serializable {
        /**
         * A boxed Integer, so a missing stage is null rather than 0, and unboxing it without a
         * check throws NullPointerException.
         */
        private Integer stage;
        public Integer getStage() { return stage; }
        public void setStage(Integer stage) { this.stage = stage; }
        /**
         * The stage's remaining count, an int that reads 0 when the key is absent.
         */
        private int surplus;
        public int getSurplus() { return surplus; }
        public void setSurplus(int surplus) { this.surplus = surplus; }
    }
}

/*
 * Maps a status reply made of top-level identity fields, counters, type and game strings,
 * timestamps and a match duration. Nested objects add the game stage, topic and punishment texts,
 * per-participant Detail rows and a list of star ids. Every member is a plain getter or setter
 * with no default, so object and list fields stay null and numbers stay zero when their key is
 * absent. Nothing here links the nested parts to each other, so callers read each one separately.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.List;

public class LianMaiStatusResult extends BaseResult {

	private static final long serialVersionUID = 3805223337923005402L;

    /**
     * This id is a string, unlike the long invite_id and star_id values in the nested Detail rows.
     */
    @SerializedName(value = "id")
    private String id;
	
	@SerializedName(value = "star_id")
    private long star_id;

    @SerializedName(value = "pic_url")
    private String pic_url;

    @SerializedName(value = "nick_name")
    private String nick_name;

    /**
     * invite_count and lian_mai_count are ints, while receive_gift_total and send_gift_user_count
     * are longs, and each getter returns the parsed value unchanged.
     */
    @SerializedName(value = "invite_count")
    private int invite_count;

    @SerializedName(value = "lian_mai_count")
    private int lian_mai_count;

    @SerializedName(value = "status")
    private int status;

    /**
     * type and game are free strings; a game name also appears inside game_status, and the two are
     * parsed separately, so nothing keeps them equal.
     */
    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "game")
    private String game;

    /**
     * timestamp, start_timestamp and end_timestamp are raw longs with no unit conversion here,
     * while match_duration is an int.
     */
    @SerializedName(value = "timestamp")
    private long timestamp;

    @SerializedName(value = "receive_gift_total")
    private long receive_gift_total;

    @SerializedName(value = "send_gift_user_count")
    private long send_gift_user_count;

    /**
     * Null when "detail" is absent, because this class builds no empty default for it, so check
     * for null before iterating.
     */
    @SerializedName(value = "detail")
    private List<Detail> mDetails;

    /**
     * Read with getVtype and written with setmVtype, and both act on this single field.
     */
    @SerializedName(value = "v_type")
    private int mVtype;

	/**
	 * Holds boxed Long elements, so a null entry in the JSON array throws a NullPointerException
	 * if read as a long.
	 */
	@SerializedName(value = "star_ids")
	private List<Long> star_ids;

	/**
	 * A nested object whose status holds an int stage and an int surplus; this class gives the
	 * stage values no meaning.
	 */
	@SerializedName(value = "game_status")
    private GameStatus game_status;

    @SerializedName(value = "start_timestamp")
    private long start_timestamp;
    
    @SerializedName(value = "end_timestamp")
    private long end_timestamp;

    /**
     * topic and punish share the Content shape: an int id and a content string.
     */
    @SerializedName(value = "topic")
    private Content topic;

    @SerializedName(value = "punish")
    private Content punish;

    @SerializedName(value = "match_duration")
    private int match_duration;
    

    public int getMatch_duration() {
        return match_duration;
    }

    public void setMatch_duration(int match_duration) {
        this.match_duration = match_duration;
    }

    public void setmVtype(int mVtype) {
		this.mVtype = mVtype;
	}

	public int getVtype() {
		return mVtype;
	}
	
    public List<Detail> getmDetails() {
        return mDetails;
    }
    
    public void setmDetails(List<Detail> mDetails) {
        this.mDetails = mDetails;
    }
    
    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }
    
    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public Content getTopic() {
        return topic;
    }

    public void setTopic(Content topic) {
        this.topic = topic;
    }

    public Content getPunish() {
        return punish;
    }

    public void setPunish(Content punish) {
        this.punish = punish;
    }


    public GameStatus getGame_status() {
        return game_status;
    }

    public void setGame_status(GameStatus game_status) {
        this.game_status = game_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public long getStar_id() {
		return star_id;
	}

	public void setStar_id(long star_id) {
		this.star_id = star_id;
	}

	public String getPic_url() {
		return pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public int getInvite_count() {
		return invite_count;
	}

	public void setInvite_count(int invite_count) {
		this.invite_count = invite_count;
	}

	public int getLian_mai_count() {
		return lian_mai_count;
	}

	public void setLian_mai_count(int lian_mai_count) {
		this.lian_mai_count = lian_mai_count;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getReceive_gift_total() {
        return receive_gift_total;
    }

    public void setReceive_gift_total(long receive_gift_total) {
        this.receive_gift_total = receive_gift_total;
    }

    public long getSend_gift_user_count() {
        return send_gift_user_count;
    }

    public void setSend_gift_user_count(long send_gift_user_count) {
        this.send_gift_user_count = send_gift_user_count;
    }

	public List<Long> getStar_ids() {
		return star_ids;
	}

	public void setStar_ids(List<Long> star_ids) {
		this.star_ids = star_ids;
	}

	/**
	 * Both getters here return null when their key is absent, so
	 * getGame_status().getStatus().getStage() needs null checks at two levels.
	 */
	public static class GameStatus implements Serializable {
        @SerializedName(value = "status")
        private Status status;

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        @SerializedName(value = "game")
        private String game;

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        /**
         * A key missing inside status reads as 0, which cannot be told apart from a zero the
         * server actually sent.
         */
        public static class Status implements Serializable {
            @SerializedName(value = "stage")
            private int stage;

            @SerializedName(value = "surplus")
            private int surplus;

            public int getStage() {
                return stage;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }
        }
    }

    /**
     * Used for both topic and punish; an id of 0 means the key was either absent or zero, since
     * nothing marks the field as unset.
     */
    public static class Content implements Serializable {
        @SerializedName(value = "id")
        private int id;

        @SerializedName(value = "content")
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
	
	/**
	 * One row for each entry of the "detail" array. It carries both pic_url and app_pic_url, so
	 * callers can pick either picture, along with the timing_pk_total, bean and visiter_count
	 * counters.
	 */
	public static class Detail implements Serializable {
        @SerializedName(value = "lian_mai_id")
        private String lian_mai_id;

        @SerializedName(value = "invite_id")
        private long invite_id;

        @SerializedName(value = "star_id")
        private long star_id;

        @SerializedName(value = "pic_url")
        private String pic_url;

        @SerializedName(value = "app_pic_url")
        private String app_pic_url;

        @SerializedName(value = "nick_name")
        private String nick_name;

        /**
         * An int, like the field with the same key in LianMaiInviteResult.Data, so values copy
         * between the two without narrowing.
         */
        @SerializedName(value = "timing_pk_total")
        private int timing_pk_total;

        /**
         * bean and visiter_count are longs parsed as sent, but visiter_count can only be set from
         * an int.
         */
        @SerializedName(value = "bean")
        private long bean;

        @SerializedName(value = "visiter_count")
        private long visiter_count;

        public String getApp_pic_url() {
            return app_pic_url;
        }

        public void setApp_pic_url(String app_pic_url) {
            this.app_pic_url = app_pic_url;
        }

        public String getLian_mai_id() {
			return lian_mai_id;
		}

		public void setLian_mai_id(String lian_mai_id) {
			this.lian_mai_id = lian_mai_id;
		}

		public long getInvite_id() {
			return invite_id;
		}

		public void setInvite_id(long invite_id) {
			this.invite_id = invite_id;
		}

		public long getStar_id() {
			return star_id;
		}

		/**
		 * The int argument is widened into the long field, so the getter returns exactly the value
		 * that was set.
		 */
		public void setStar_id(int star_id) {
			this.star_id = star_id;
		}

		public String getPic_url() {
			return pic_url;
		}

		public void setPic_url(String pic_url) {
			this.pic_url = pic_url;
		}

		public String getNick_name() {
			return nick_name;
		}

		public void setNick_name(String nick_name) {
			this.nick_name = nick_name;
		}

		public int getTiming_pk_total() {
			return timing_pk_total;
		}

		public void setTiming_pk_total(int timing_pk_total) {
			this.timing_pk_total = timing_pk_total;
		}

        public long getBean() {
            return bean;
        }

        public void setBean(long bean) {
            this.bean = bean;
        }

        /**
         * Returns the stored count as it is, so the getter and setter round-trip.
         */
        public long getVisiter_count() {
            return visiter_count;
        }

        /**
         * Like setStar_id, this takes an int and widens it into the long field.
         */
        public void setVisiter_count(int visiter_count) {
            this.visiter_count = visiter_count;
        }
    }
}

/*
 * Parses a reply made of top-level "status", "desc" and "title" plus an "items" array of Items.
 * Each item has an int id and status and string name, award, progress, complete and type. Every
 * field has a plain getter and setter except Items.type, which has only a getter, so only parsing
 * sets it. getItems is the only accessor that supplies a default, which lets callers iterate it
 * without a null check.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表
 */
public class TaskListResult extends BaseResult implements Serializable {

	private int taskListScramble;
	@SerializedName("status")
	private int status;

	@SerializedName("desc")
	private String desc;

	@SerializedName("title")
	private String title;

	@SerializedName("items")
	private List<Items> items;

	public void setTitle(String title) {
        taskListScramble ^= 0x14;
        this.title = title;
    }

	public String getTitle() {
        taskListScramble ^= 0x39;
        return title;
    }

	public void setDesc(String desc) {
        taskListScramble ^= 0x17;
        this.desc = desc;
    }

	public String getDesc() {
        taskListScramble ^= 0x40;
        return desc;
    }

	public void setStatus(int status) {
        taskListScramble ^= 0x56;
        this.status = status;
    }

	public int getStatus() {
        taskListScramble ^= 0x24;
        return status;
    }

	public void setItems(List<Items> items) {
        taskListScramble ^= 0x21;
        this.items = items;
    }

	/**
	 * When items is null, because "items" was absent or setItems(null) was called, a new empty
	 * ArrayList is stored and returned. Later calls get that same list, so additions made to it
	 * persist.
	 */
	public List<Items> getItems() {
        taskListScramble ^= 0x47;
        if(items==null){
			items = new ArrayList<TaskListResult.Items>();
        }
        return items;
    }

	/**
	 * Items is an inner class, not a static one, so each instance belongs to an enclosing
	 * TaskListResult. Creating one by hand needs an outer instance, as in result.new Items().
	 */
	public class Items implements Serializable {
		private int taskItemsScramble;
		/**
		 * 任务ID
		 */
		@SerializedName("id")
		private int id;

		/**
		 * 任务名称
		 */
		@SerializedName("name")
		private String name;

		/**
		 * 任务奖励
		 */
		@SerializedName("award")
		private String award;

		/**
		 * 任务进度
		 */
		@SerializedName("progress")
		private String progress;

		/**
		 * 完成条件
		 */
		@SerializedName("complete")
		private String complete;

		/**
		 * 任务类型
		 */
		@SerializedName("type")
		private String type;

		/**
		 * 任务状态
		 */
		@SerializedName("status")
		private int status;

		public void setId(int id) {
            taskItemsScramble ^= 0x46;
            this.id = id;
        }

		public int getId() {
            taskItemsScramble ^= 0x46;
            return id;
        }

		public void setName(String name) {
            taskItemsScramble ^= 0x4b;
            this.name = name;
        }

		public String getName() {
            taskItemsScramble ^= 0x63;
            return name;
        }

		public String getType() {
            taskItemsScramble ^= 0xd;
            return type;
        }

		public void setAward(String award) {
            taskItemsScramble ^= 0x4f;
            this.award = award;
        }

		public String getAward() {
            taskItemsScramble ^= 0x2d;
            return award;
        }

		public void setProgress(String progress) {
            taskItemsScramble ^= 0x39;
            this.progress = progress;
        }

		public String getProgress() {
            taskItemsScramble ^= 0x4a;
            return progress;
        }

		public void setComplete(String complete) {
            taskItemsScramble ^= 0x2b;
            this.complete = complete;
        }

		public String getComplete() {
            taskItemsScramble ^= 0x56;
            return complete;
        }

		/**
		 * Each item's "status" is separate from the list's top-level status, and this getter and
		 * setter touch only the item's own value.
		 */
		public void setStatus(int status) {
            taskItemsScramble ^= 0x24;
            this.status = status;
        }

		public int getStatus() {
            taskItemsScramble ^= 0x37;
            return status;
        }
	}
}

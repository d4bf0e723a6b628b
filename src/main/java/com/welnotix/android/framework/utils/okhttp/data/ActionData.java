/*
 * Serializable bean holding one recorded action: an id, a long time value, an action type and a
 * description, all read and written through plain getters and setters. The fixed serialVersionUID
 * keeps stored instances readable as long as the fields stay compatible.
 */
package com.welnotix.android.framework.utils.okhttp.data;

import java.io.Serializable;

public class ActionData implements Serializable
{
	private static final long serialVersionUID = 2926713053807030216L;

	/** id */
	private String id;
	/** 时间 */
	private long date;
	/** 动作类型 */
	private String action;
	/** 描述 */
	private String content;
	
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public long getDate()
	{
		return date;
	}
	public void setDate(long date)
	{
		this.date = date;
	}
	public String getAction()
	{
		return action;
	}
	public void setAction(String action)
	{
		this.action = action;
	}
	public String getContent()
	{
		return content;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
}

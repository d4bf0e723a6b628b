/*
 * Serializable bean holding a content string, a long time value and an id through plain getters
 * and setters; the fixed serialVersionUID keeps serialized copies readable across compatible
 * changes.
 */
package com.welnotix.android.framework.utils.okhttp.data;

import java.io.Serializable;

public class BlockData implements Serializable
{
	private static final long serialVersionUID = -9129270618673004201L;

	/** 内容 */
	private String content;
	
	/** 时间 */
	private long date;
	
	/** id */
	private String id;
	
	public String getContent()
	{
		return content;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
	public long getDate()
	{
		return date;
	}
	public void setDate(long date)
	{
		this.date = date;
	}
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
}

/*
 * One filter entry: display name, index, model, and a level that starts at 0.7.
 */
package com.sensetime.model;

import java.io.Serializable;

public class FilterItem implements Serializable {
	public String name;
	public int index;
	public float level = 0.7f;
	public String model;

	public FilterItem(String name, int index, String model) {
		this.name = name;
		this.index = index;
		this.model = model;
	}
}

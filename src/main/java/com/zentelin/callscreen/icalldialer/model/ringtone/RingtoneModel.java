/*
 * Gson wrapper around the data array of ringtone entries; getData returns null when the JSON has
 * no data key.
 */
package com.zentelin.callscreen.icalldialer.model.ringtone;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RingtoneModel {

	@SerializedName("data")
	private List<RingtoneDataItem> data;

	public List<RingtoneDataItem> getData() {
		return data;
	}

	public void setData(List<RingtoneDataItem> data) {
		this.data = data;
	}
}

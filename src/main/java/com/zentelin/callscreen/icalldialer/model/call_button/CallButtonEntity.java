/*
 * Top-level Gson response holding a numeric code, a status string and a list of button entries.
 * DataItem here is the call_button class from the same package, not the background one.
 */
package com.zentelin.callscreen.icalldialer.model.call_button;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CallButtonEntity{

	@SerializedName("code")
	private Integer code;

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private String status;

	public Integer getCode(){
		return code;
	}

	public List<DataItem> getData(){
		return data;
	}

	public String getStatus(){
		return status;
	}

	public void setCode(Integer code){
		this.code = code;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public void setStatus(String status){
		this.status = status;
	}
}

/*
 * One call-button entry mapped by Gson, carrying answer and decline strings, an id and a premium
 * flag.
 */
package com.zentelin.callscreen.icalldialer.model.call_button;

import com.google.gson.annotations.SerializedName;

public class DataItem {
	@SerializedName("answer")
	private String answer;

	@SerializedName("decline")
	private String decline;

	@SerializedName("id")
	private String id;

	/**
	 * This is a boxed Integer, unlike the int premium flags in the background and ringtone models.
	 * It stays null when is_premium is absent, and unboxing that null throws.
	 */
	@SerializedName("is_premium")
	private Integer isPremium;

	public String getAnswer() {
		return answer;
	}

	public String getDecline() {
		return decline;
	}

	public String getId() {
		return id;
	}

	public Integer getIsPremium() {
		return isPremium;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setDecline(String decline) {
		this.decline = decline;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsPremium(Integer isPremium) {
		this.isPremium = isPremium;
	}
}

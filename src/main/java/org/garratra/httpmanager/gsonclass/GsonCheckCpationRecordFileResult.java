package org.garratra.httpmanager.gsonclass;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a caption-recording check: success is "1" when the server has it.
 */
public class GsonCheckCpationRecordFileResult {
	@SerializedName("success")
	private String success;

	public String getSuccess() {
		return success;
	}
}

package org.garratra.httpmanager.gsonclass;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a recording upload: success is "1" when it was stored.
 */
public class GsonUploadRecordFileResult {
	@SerializedName("success")
	private String success;

	public String getSuccess() {
		return success;
	}
}

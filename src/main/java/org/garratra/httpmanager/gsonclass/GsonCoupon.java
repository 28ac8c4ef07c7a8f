/*
 * Maps one coupon JSON object onto a plain bean, with Gson filling each private field from the
 * JSON key named in its @SerializedName annotation, so the Java field names can differ from the
 * wire names. Every value is kept as a String, including ids, sequence numbers and the enable
 * flag, so callers convert them as needed. The toString method uses reflection to print every
 * field declared here with its current value, for debug logging.
 */
package org.garratra.httpmanager.gsonclass;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

/**
 * A field whose key is absent from the JSON stays null, and its getter then returns null.
 */
public class GsonCoupon {
	/**
	 * Renaming a Java field is safe for parsing, but changing a key string here breaks the mapping
	 * for that value.
	 */
	@SerializedName("id")
	private String gouponID;

	@SerializedName("slug")
	private String slug;

	@SerializedName("seq")
	private String gouponSeq;

	@SerializedName("title")
	private String gouponTitle;

	@SerializedName("slogan1")
	private String gouponSlogan1;

	@SerializedName("slogan2")
	private String gouponSlogan2;

	@SerializedName("slogan3")
	private String gouponSlogan3;

	@SerializedName("img_url")
	private String gouponImageURL;

	@SerializedName("fields")
	private String gouponFields;

	@SerializedName("privacy_url")
	private String gouponPrivacyURL;

	/**
	 * Kept as a String, so a JSON boolean or number arrives as its text rather than as a typed
	 * value.
	 */
	@SerializedName("enable")
	private String gouponEnable;

	public String getGouponID() {
		return gouponID;
	}

	public void setGouponID(String gouponID) {
		this.gouponID = gouponID;
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getGouponSeq() {
		return gouponSeq;
	}

	public void setGouponSeq(String gouponSeq) {
		this.gouponSeq = gouponSeq;
	}

	public String getGouponTitle() {
		return gouponTitle;
	}

	public void setGouponTitle(String gouponTitle) {
		this.gouponTitle = gouponTitle;
	}

	public String getGouponSlogan1() {
		return gouponSlogan1;
	}

	public void setGouponSlogan1(String gouponSlogan1) {
		this.gouponSlogan1 = gouponSlogan1;
	}

	public String getGouponSlogan2() {
		return gouponSlogan2;
	}

	public void setGouponSlogan2(String gouponSlogan2) {
		this.gouponSlogan2 = gouponSlogan2;
	}

	public String getGouponSlogan3() {
		return gouponSlogan3;
	}

	public void setGouponSlogan3(String gouponSlogan3) {
		this.gouponSlogan3 = gouponSlogan3;
	}

	public String getGouponImageURL() {
		return gouponImageURL;
	}

	public void setGouponImageURL(String gouponImageURL) {
		this.gouponImageURL = gouponImageURL;
	}

	public String getGouponFields() {
		return gouponFields;
	}

	public void setGouponFields(String gouponFields) {
		this.gouponFields = gouponFields;
	}

	public String getGouponPrivacyURL() {
		return gouponPrivacyURL;
	}

	public void setGouponPrivacyURL(String gouponPrivacyURL) {
		this.gouponPrivacyURL = gouponPrivacyURL;
	}

	public String getGouponEnable() {
		return gouponEnable;
	}

	public void setGouponEnable(String gouponEnable) {
		this.gouponEnable = gouponEnable;
	}
	
	/*For Debug Method*/
	@Override
	public String toString() {
		// The result starts with the class name and " Object {", then has one indented "name:
		// value" line per field and a closing brace. For example, a coupon with only slug set
		// prints "slug: abc" and "null" for each other field.
		StringBuilder result = new StringBuilder();
		String newLine = System.getProperty("line.separator");
		result.append(this.getClass().getName());
		result.append(" Object {");
		result.append(newLine);
		// determine fields declared in this class only (no fields of
		// superclass)
		Field[] fields = this.getClass().getDeclaredFields();

		// print field names paired with their values
		for (Field field : fields) {
			result.append("  ");
			try {
				result.append(field.getName());
				result.append(": ");
				// requires access to private field:
				result.append(field.get(this));
			} catch (IllegalAccessException ex) {
				// A failed read is only printed, and the line break is still appended, so the
				// output stays one field per line.
				System.out.println(ex);
			}
			result.append(newLine);
		}
		result.append("}");

		return result.toString();
	}
	
}

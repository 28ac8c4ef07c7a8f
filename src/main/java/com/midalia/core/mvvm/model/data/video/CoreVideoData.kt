/*
 * Models a video record that Gson builds from JSON, with each property bound to its key by
 * @SerializedName. The outer type only wraps a single "data" object. Data holds the video's
 * metadata, uploader and optional translator, menu entries, per-stage points and caption lines.
 * Each caption line may carry optional editor notes, dictation, filling-blank and grammar
 * payloads. The isPro extension at the end classifies a Data from its two pro-category fields.
 */
package com.midalia.core.mvvm.model.data.video

import com.google.gson.annotations.SerializedName
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class CoreVideoData(
	@SerializedName("data") val data: Data
){
	/**
	 * Gson fills these properties by reflection and does not enforce Kotlin nullability, so a key
	 * missing from the JSON can leave a non-null-typed property such as title or menu null at
	 * runtime.
	 */
	data class Data (
		@SerializedName("proCategory") val proCategory: String?,
		@SerializedName("proCategories") val proCategories: ArrayList<Category>?,
		@SerializedName("accent") val accent: String?,
		@SerializedName("captioned") val captioned: Boolean,
		@SerializedName("duration") val duration: Int,
		@SerializedName("durationText") val durationText: String,
		@SerializedName("id") val id: Int,
		@SerializedName("imageUrl") val imageUrl: String,
		@SerializedName("level") val level: Int,
		@SerializedName("CEFRLevel") val CEFRLevel: CoreCefr?,
		@SerializedName("CEFRLevelTag") val CEFRLevelTag: String?,
		@SerializedName("publishedAt") val publishedAt: Int,
		@SerializedName("createdAt") val createdAt: Int,
		@SerializedName("title") val title: String,
		@SerializedName("updatedAt") val updatedAt: Int,
		@SerializedName("youtubeId") val youtubeId: String,
		@SerializedName("ribbons") val ribbons: List<Any>,
		@SerializedName("points") var points: List<Point>?,
		@SerializedName("uploader") val uploader: Uploader,
		@SerializedName("captionLines") val captionLines: List<CaptionLine>,
		@SerializedName("translator") val translator: Translator?,
		@SerializedName("menu") val menu: List<MenuItem>,
		@SerializedName("fillingBlankTotalTime") var fillingBlankTotalTime: Int
	){

		data class MenuItem (
			@SerializedName("id") val id: String,
			@SerializedName("enabled")val enabled: Boolean,
			@SerializedName("text") val text: String
		)

		/**
		 * The stage string keys the points value, and Data.points is a var so the whole list can
		 * be replaced after parsing.
		 */
		data class Point (
			@SerializedName("stage") val stage: String,
			@SerializedName("points") val points: Int
		)

		data class Translator (
			@SerializedName("avatarUrl") val avatarUrl: String,
			@SerializedName("contentLanguage") val contentLanguage: String,
			@SerializedName("displayName") val displayName: String?,
			@SerializedName("email") val email: String,
			@SerializedName("id") val id: Int,
			@SerializedName("userName") val userName: String
		)

		data class Category (
			@SerializedName("id") val id: String?,
			@SerializedName("title") val title: String
		)

		data class Uploader (
			@SerializedName("avatarUrl") val avatarUrl: String,
			@SerializedName("contentLanguage") val contentLanguage: String,
			@SerializedName("displayName") val displayName: String,
			@SerializedName("email") val email: String,
			@SerializedName("id") val id: Int,
			@SerializedName("userName") val userName: String
		)


		/**
		 * Every payload below is nullable, so a line with no exercise attached simply has nulls
		 * rather than empty objects.
		 */
		data class CaptionLine (
			@SerializedName("startAt") val startAt: Float,
			@SerializedName("duration") val duration: Float,
			@SerializedName("originalText") val originalText: OriginalText?,
			@SerializedName("translatedText") val translatedText: TranslatedText?,
			@SerializedName("editor") var editor: Editor?,
			@SerializedName("dictation") var dictation: Dictation?,
			@SerializedName("fillingBlank") var fillingBlank: FillingBlank?,
			@SerializedName("grammar") var grammar: Grammar?
		){

			// Words is a mutable var ArrayList inside a data class, so changing it after the line
			// is put in a hash-based collection changes its equals and hashCode.
			data class Dictation (
				@SerializedName("words") var words: ArrayList<Text>
			){
				/**
				 * Has the same shape as FillingBlank.Text but is a distinct type, so a word cannot
				 * move between the two exercises without being copied field by field.
				 */
				data class Text (
					@SerializedName("text") var text: String,
					@SerializedName("isBlank") var isBlank: Boolean
				)
			}

			data class Editor (
				@SerializedName("sentence") val sentence: String,
				@SerializedName("items") val items: List<Item>?
			){
				data class Item (
					@SerializedName("text") val text: String,
					@SerializedName("descriptions") val descriptions: List<String>?,
					@SerializedName("examples") val examples: List<Example>?
				){
					data class Example (
						@SerializedName("originalText") val originalText: String,
						@SerializedName("translatedText") val translatedText: String?
					)
				}
			}

			data class FillingBlank (
				@SerializedName("words") var words: ArrayList<Text>
			){
				data class Text (
					@SerializedName("text") var text: String,
					@SerializedName("isBlank") var isBlank: Boolean
				)
			}

			// Unlike the other payloads, every property here is non-nullable, including cefrLevel.
			data class Grammar (
				@SerializedName("id") var id: Int,
				@SerializedName("name") var name: String,
				@SerializedName("definition") var definition: String,
				@SerializedName("description") var description: ArrayList<String>,
				@SerializedName("cefrLevel") var cefrLevel: CoreCefr
			)

			data class OriginalText (
				@SerializedName("id") val id: Int,
				@SerializedName("captionId") val captionId: Int,
				@SerializedName("text") val text: String
			)

			data class TranslatedText (
				@SerializedName("id") val id: Int,
				@SerializedName("captionId") val captionId: Int,
				@SerializedName("text") val text: String
			)
		}
	}
}

/**
 * Returns true when at least one of the two category fields holds something. For example,
 * proCategory "" with proCategories null gives false, while proCategory null with a one-item
 * proCategories gives true.
 */
fun CoreVideoData.Data.isPro(): Boolean {
    val category = proCategory
    val categories = proCategories
    // By De Morgan this equals "proCategory non-empty or proCategories non-empty", and null counts
    // the same as empty for both.
    return !(category.isNullOrEmpty() && categories.isNullOrEmpty())
}

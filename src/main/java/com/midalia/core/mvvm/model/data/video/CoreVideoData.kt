package com.midalia.core.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as Alias
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

data class CoreVideoData(
	@Alias("data") val data: Data
){
	/**
	 * points and fillingBlankTotalTime are vars and are part of data-class equality. Two Data
	 * values that were equal stop being equal once either field is reassigned on one of them.
	 */
	data class Data (
		@Alias("proCategory") val proCategory: String?,
		@Alias("proCategories") val proCategories: ArrayList<Category>?,
		@Alias("accent") val accent: String?,
		@Alias("captioned") val captioned: Boolean,
		@Alias("duration") val duration: Int,
		@Alias("durationText") val durationText: String,
		@Alias("id") val id: Int,
		@Alias("imageUrl") val imageUrl: String,
		@Alias("level") val level: Int,
		@Alias("CEFRLevel") val CEFRLevel: CoreCefr?,
		@Alias("CEFRLevelTag") val CEFRLevelTag: String?,
		@Alias("publishedAt") val publishedAt: Int,
		@Alias("createdAt") val createdAt: Int,
		@Alias("title") val title: String,
		@Alias("updatedAt") val updatedAt: Int,
		@Alias("youtubeId") val youtubeId: String,
		@Alias("ribbons") val ribbons: List<Any>,
		@Alias("points") var points: List<Point>?,
		@Alias("uploader") val uploader: Uploader,
		@Alias("captionLines") val captionLines: List<CaptionLine>,
		@Alias("translator") val translator: Translator?,
		@Alias("menu") val menu: List<MenuItem>,
		@Alias("fillingBlankTotalTime") var fillingBlankTotalTime: Int
	){

		data class MenuItem (
			@Alias("id") val id: String,
			@Alias("enabled")val enabled: Boolean,
			@Alias("text") val text: String
		)

		data class Point (
			@Alias("stage") val stage: String,
			@Alias("points") val points: Int
		)

		data class Translator (
			@Alias("avatarUrl") val avatarUrl: String,
			@Alias("contentLanguage") val contentLanguage: String,
			@Alias("displayName") val displayName: String?,
			@Alias("email") val email: String,
			@Alias("id") val id: Int,
			@Alias("userName") val userName: String
		)

		data class Category (
			@Alias("id") val id: String?,
			@Alias("title") val title: String
		)

		data class Uploader (
			@Alias("avatarUrl") val avatarUrl: String,
			@Alias("contentLanguage") val contentLanguage: String,
			@Alias("displayName") val displayName: String,
			@Alias("email") val email: String,
			@Alias("id") val id: Int,
			@Alias("userName") val userName: String
		)


		/**
		 * The four annotation fields are nullable vars, so a caption line may carry none of them,
		 * and each can be set after construction. A data class builds equals and hashCode from
		 * these fields, so changing one changes the line's hash. Don't mutate a line that is held
		 * in a hash-based set or map.
		 */
		data class CaptionLine (
			@Alias("startAt") val startAt: Float,
			@Alias("duration") val duration: Float,
			@Alias("originalText") val originalText: OriginalText?,
			@Alias("translatedText") val translatedText: TranslatedText?,
			@Alias("editor") var editor: Editor?,
			@Alias("dictation") var dictation: Dictation?,
			@Alias("fillingBlank") var fillingBlank: FillingBlank?,
			@Alias("grammar") var grammar: Grammar?
		){

			/**
			 * Dictation.Text and FillingBlank.Text have the same fields but are separate types.
			 * Moving words from one to the other needs an explicit copy, not a cast.
			 */
			data class Dictation (
				@Alias("words") var words: ArrayList<Text>
			){
				data class Text (
					@Alias("text") var text: String,
					@Alias("isBlank") var isBlank: Boolean
				)
			}

			data class Editor (
				@Alias("sentence") val sentence: String,
				@Alias("items") val items: List<Item>?
			){
				data class Item (
					@Alias("text") val text: String,
					@Alias("descriptions") val descriptions: List<String>?,
					@Alias("examples") val examples: List<Example>?
				){
					data class Example (
						@Alias("originalText") val originalText: String,
						@Alias("translatedText") val translatedText: String?
					)
				}
			}

			data class FillingBlank (
				@Alias("words") var words: ArrayList<Text>
			){
				data class Text (
					@Alias("text") var text: String,
					@Alias("isBlank") var isBlank: Boolean
				)
			}

			data class Grammar (
				@Alias("id") var id: Int,
				@Alias("name") var name: String,
				@Alias("definition") var definition: String,
				@Alias("description") var description: ArrayList<String>,
				@Alias("cefrLevel") var cefrLevel: CoreCefr
			)

			data class OriginalText (
				@Alias("id") val id: Int,
				@Alias("captionId") val captionId: Int,
				@Alias("text") val text: String
			)

			data class TranslatedText (
				@Alias("id") val id: Int,
				@Alias("captionId") val captionId: Int,
				@Alias("text") val text: String
			)
		}
	}
}

fun CoreVideoData.Data.isPro(): Boolean {
    val category = proCategory
    val categories = proCategories
    // True when either proCategory or proCategories is non-empty; null counts as empty.
    return !(category.isNullOrEmpty() && categories.isNullOrEmpty())
}

package app.dictation

import android.view.View
import android.widget.EditText

class FocusNextOnFullWatcher(
	private val editText: EditText,
	private val expected: String,
	private val views:ArrayList<View>,
	private val index:Int,
	private val variant:Int,

) : (String) -> Unit {

	override fun invoke(s:String) {
		// Both variants move the focus the same way
		when(variant){
			0->{
				// Focus moves when the lengths match, e.g. three characters for "cat"; views[index
				// + 1] must exist.
				if (editText.text.length == expected.length) {
					// 依序往下一個 View 移動焦點
					views[index + 1].requestFocus()
				}
			}
			else->{
				if (editText.text.length == expected.length) {
					// 依序往下一個 View 移動焦點
					views[index + 1].requestFocus()
				}
			}
		}
	}
}

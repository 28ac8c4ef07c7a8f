/*
 * Colors the holder's textTwelve with one fixed color when active and another when not.
 */
package app.text.item

class PrimaryTextColorSetter(
  private val holder: TextItemHolder
) : (Boolean) -> Unit {
  override fun invoke(isActive: Boolean) {
    val binding = holder.viewBinding

    val color = when (isActive) {
      true -> 0xFF210040.toInt()
      else -> 0xFF919191.toInt()
    }

    binding.textTwelve.setTextColor(color)
  }
}

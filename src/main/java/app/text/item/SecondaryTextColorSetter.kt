/*
 * Uses the same active and inactive color values as PrimaryTextColorSetter, but applies them to
 * textEleven instead.
 */
package app.text.item

import org.garratra.midalia.databinding.HolderItemTextBinding

class SecondaryTextColorSetter(
  private val holder: TextItemHolder
) : (Boolean) -> Unit {
  override fun invoke(isActive: Boolean) {
    val binding: HolderItemTextBinding = holder.viewBinding

    val color = when (isActive) {
      true -> 0xFF210040.toInt()
      else -> 0xFF919191.toInt()
    }

    binding.textEleven.setTextColor(color)
  }
}

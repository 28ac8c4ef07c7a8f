/*
 * Reloads the pager from pageUrlTemplate, then clears the fragment's swipe-refresh spinner.
 */
package app.inquiry

class RefreshTask(
  private val fragment: InquiryListFragment
) : Runnable {
  override fun run() {
    val viewModel = fragment.viewModel
    viewModel.pager.load(viewModel.pageUrlTemplate)
    System.gc()
    fragment.viewBinding.swipeRefresh.isRefreshing = false
  }
}

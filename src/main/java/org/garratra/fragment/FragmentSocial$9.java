/*
 * Runnable that logs the fragment's saved scroll position and, when run, scrolls its recycler view
 * to that adapter position.
 */
package org.garratra.fragment;

import android.util.Log;

public final class FragmentSocial$9 implements Runnable {
  final FragmentSocial fragment;

  public FragmentSocial$9(FragmentSocial socialfragment) {
    fragment = socialfragment;
  }

  @Override
  public final void run() {
    Log.i("Position", "" + fragment.scrollPosition);
    fragment.recyclerView.scrollToPosition(fragment.scrollPosition);
  }
}

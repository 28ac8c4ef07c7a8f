package org.garratra.midalia;

import android.support.v4.app.Fragment;

/**
 * The fragments of the navigation screen: they share the screen they are attached to.
 */
public class BaseFragment extends Fragment {
	protected static MidaLiaNavigationActivity mActivity;
}

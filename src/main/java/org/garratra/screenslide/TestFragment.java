/*
 * Shows one slide page whose background is a drawable resource, optionally with a start button.
 * The button closes the host activity and opens the navigation activity. newInstance sets the
 * resource id and the button flag, onSaveInstanceState stores both, and onCreate restores them, so
 * a recreated fragment builds the same page. onCreateView picks the layout by the flag, decodes
 * the bitmap at reduced size and, in landscape, resizes the picture container to the screen
 * height.
 */
package org.garratra.screenslide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;

public final class TestFragment extends Fragment {
	public boolean showButton = false;
    /**
     * The saved-state key for the content resource.
     */
    private static final String KEY_CONTENT = "TestFragment:Content";
    private static final String KEY_SHOW_BUTTON = "TestFragment:ShowButton";
    

    /**
     * Below API 9 the sensor orientation constants are unavailable, so the plain portrait and
     * landscape values are chosen instead.
     */
    private static final int PORTRAIT_ORIENTATION = (Build.VERSION.SDK_INT < 9)
            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    private static final int LANDSCAPE_ORIENTATION = (Build.VERSION.SDK_INT < 9)
            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    
    
    /**
     * mContent and showButton are set here on the instance and both go into saved state.
     */
    public static TestFragment newInstance(int content, boolean showbutton) {
    	TestFragment fragment = new TestFragment();
    	fragment.showButton = showbutton;
        Log.v("test","newInstance" + content);
        fragment.mContent =  content ;
        return fragment;
    }

    /**
     * The drawable resource shown as the page background.
     */
    private int mContent= 0;

    public TestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content key is read only when present; otherwise mContent keeps the value
        // newInstance gave it.
        if ((savedInstanceState != null)
                && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getInt(KEY_CONTENT);
        }
        if (savedInstanceState != null) {
            // The current field is the fallback, so a bundle without the key leaves the flag as
            // newInstance set it.
            showButton = savedInstanceState.getBoolean(KEY_SHOW_BUTTON, showButton);
        }
    }

    @SuppressLint("NewApi")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	
        ViewGroup rootView = null;
        
        
        // Only the start layout contains start_vt, so the listener is attached only on this
        // branch.
        if (showButton) {
        	rootView = (ViewGroup) inflater.inflate(
        			R.layout.fragment_screen_slide_page_start_vt, container, false);
        	((Button) rootView.findViewById(R.id.start_vt)).setOnClickListener(mClickListener);
        	((Button) rootView.findViewById(R.id.start_vt)).setVisibility(View.VISIBLE);
        } else {
        	rootView = (ViewGroup) inflater.inflate(
        			R.layout.fragment_screen_slide_page, container, false);
        }
        
        RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.picture);
        // RGB_565 stores two bytes per pixel, and inSampleSize 2 halves each side of the decode.
        // For example, a 1000x800 decode becomes 500x400, a quarter of the pixels.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 2;
		
        Bitmap bm = BitmapFactory.decodeResource(getResources(),
                mContent, opt);
        
        int w = bm.getWidth();
        int h = bm.getHeight();
        Log.v("test","w_h " + w + " " + h);
        Drawable drawable = new BitmapDrawable(bm);
        
        // setBackground exists from API 16; older devices take the setBackgroundDrawable branch.
        if (Build.VERSION.SDK_INT >= 16){
        	rl.setBackground(drawable);
        }else {
        	rl.setBackgroundDrawable(drawable);
        }
        
        // Height is set to the display height and width to Dheight*w/h, which keeps the bitmap's
        // aspect ratio. For example, a 500x400 bitmap on a 720-pixel-high display gives
        // 720*500/400 = 900 wide. The multiplication runs before the integer division.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // fit the picture to the screen height, keeping its aspect ratio
            LayoutParams layout_description = (LayoutParams) rl.getLayoutParams();
        	
        	Log.v("test","orig rl " + layout_description.width + " " + layout_description.height);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int Dheight = displaymetrics.heightPixels;
            int Dwidth = displaymetrics.widthPixels;
            layout_description.height = Dheight;
            layout_description.width = Dheight*w/h;
        	rl.setLayoutParams(layout_description);
        	Log.v("test","change rl " + layout_description.width + " " + layout_description.height + " ");
        }
        
        return rootView;
    }

    public void onResume()
	{
	    super.onResume();
	    Log.d("Fragment 1", "onResume");

	}
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both values go into the bundle that onCreate reads back after recreation.
        outState.putInt(KEY_CONTENT, mContent);
        outState.putBoolean(KEY_SHOW_BUTTON, showButton);
    }
    
    
  /**
   * finish() only schedules the activity's end, so getActivity() is still available to build and
   * start the navigation intent right after it.
   */
  View.OnClickListener mClickListener = new View.OnClickListener() {

        public void onClick(View v) {	        	
        	
        	getActivity().finish();
        	
			Intent hackbookIntent = new Intent().setClass(
			getActivity(),
			MidaLiaNavigationActivity.class);

			getActivity().startActivity(hackbookIntent);
        	
        }

    };

    
}

/*
 * Backs a ListView of channel names, one row per name, each with a text label and a checkbox. A
 * parallel list of flags holds which rows are checked. getView reads a row's flag to set its box,
 * and the box's click listener writes the new state back. Unchecking any row also unchecks the
 * optional select-all checkbox. selectAllChannel and cancelAllChannel set every flag at once and
 * leave the redraw to the caller's notifyDataSetChanged.
 */
package org.garratra.cpl;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.garratra.midalia.R;

public class SubscribeAdapter extends BaseAdapter {
	public List<String> channelList = null; 	//for subscribe channel list text
	/**
	 * Index i holds the checked state of channelList index i; it is filled only in the
	 * constructors, so it has as many entries as the list had at construction.
	 */
	public List<Boolean> channelItemChecked = null; //for subscribe checkbox list 
	CheckBox selectAllCheckBox = null; 		//for subscribe checkbox in SubscribeFragment
	Activity context;
	public SubscribeAdapter(Activity context,List<String> list){
		this.context = context;
		this.channelList = list;
		channelItemChecked = new ArrayList<Boolean>(); 
		
		//need to init :for subscribe checkbox list to unchecked.
		for(int index = 0; index < channelList.size();index++){
			// Every row starts unchecked; a list of three names gives three false flags.
			channelItemChecked.add(Boolean.valueOf(false));
		}
		
	}
	public SubscribeAdapter(Activity context,List<String> list,CheckBox selectAllCheckBox){
		this.context = context;
		this.channelList = list;
		this.channelItemChecked = new ArrayList<Boolean>();
		this.selectAllCheckBox = selectAllCheckBox; 	
		for(int index = 0; index < channelList.size();index++){
			channelItemChecked.add(Boolean.valueOf(false));
		}
	}
	@Override
	public int getCount() {
		return channelList.size();
	}

	@Override
	public Object getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id of 0.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {		
		LayoutInflater inflater = context.getLayoutInflater();
		ViewHolder holder = null;
		// A recycled row already holds its ViewHolder in its tag, so the findViewById lookups run
		// only for newly inflated rows.
		if (view == null) {
			view = inflater.inflate(R.layout.view_fragment_subscribe_list_item,null);
			holder = new ViewHolder();
			holder.subscribChannelTextView = (TextView)view.findViewById(R.id.frag_subscribe_channel_tv);
			holder.subscribeChannelCheckBox = (CheckBox)view.findViewById(R.id.frag_subscribe_channel_cb);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}		
		String channel = channelList.get(position);
		holder.subscribChannelTextView.setText((CharSequence) channel);
		holder.subscribeChannelCheckBox.setChecked(false);
		
		// A recycled box may still show another row's state, so it is set from this position's
		// flag on every bind.
		if(channelItemChecked.get(position)) {
			holder.subscribeChannelCheckBox.setChecked(true);
		}
		else {
			holder.subscribeChannelCheckBox.setChecked(false);
		}
		// The anonymous listener below can only capture a final variable, so the holder is copied
		// into one.
		final ViewHolder holder1 = holder; 
		// A new listener replaces the old one on each bind, so a recycled box writes to the flag
		// of the position it now shows.
		holder.subscribeChannelCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(holder1.subscribeChannelCheckBox.isChecked()){
					channelItemChecked.set(position, true);
				}
				else{
					channelItemChecked.set(position, false);
					// Only the adapter built with a select-all checkbox clears it; checking a row
					// never sets it.
					if(selectAllCheckBox != null){
						selectAllCheckBox.setChecked(false);
					}
				}
			}
		});
		
		return view;
	}	
	
	private class ViewHolder {
		TextView subscribChannelTextView;
		CheckBox subscribeChannelCheckBox; 
	}
	/**
	 * Changes only the flags; the rows redraw after the caller calls notifyDataSetChanged.
	 */
	public void selectAllChannel(){
		for(int index = 0;index < channelItemChecked.size();index++){
			channelItemChecked.set(index, true);
		}
	}
	public void cancelAllChannel(){
		for(int index = 0;index < channelItemChecked.size();index++){
			channelItemChecked.set(index, false);
		}
	}
}

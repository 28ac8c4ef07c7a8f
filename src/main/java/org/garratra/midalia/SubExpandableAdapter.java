/*
 * Adapts two parallel lists into a two-level expandable menu: each group map holds its label under
 * "group", and childs holds one list of maps per group position, each label under "child". Group
 * rows use one of two layouts chosen by position, and setImageByID picks their icons. Both methods
 * use schoolOffeset to shift the fixed menu entries past a block of school entries: with offset n,
 * position 0 is the book entry, 1..n are schools, and n+1..n+8 are the fixed entries. Child rows
 * show only their label. Neither view method reuses convertView, so every call inflates a new row.
 */
package org.garratra.midalia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.garratra.login.LoginFragment;
import org.garratra.tools.LangTool;

class SubExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * Read by getGroupView under the key "group"; its indexes must line up with those of childs.
	 */
	List<Map<String, String>> groups; // key = "group"
	/**
	 * childs.get(i) must exist for every group index i, since getChildrenCount and getChild index
	 * it directly and would throw otherwise.
	 */
	List<List<Map<String, String>>> childs; // list of child data for each group
	private Context context;
	/**
	 * Count of school entries placed after position 0; left at 0 by the three-argument
	 * constructor, which keeps the unshifted positions 0..8.
	 */
	int schoolOffeset; // number of school

	public SubExpandableAdapter(Context context, List<Map<String, String>> groups, List<List<Map<String, String>>> childs) {
		this.groups = groups;
		this.childs = childs;
		this.context = context;
	}

	public SubExpandableAdapter(Context context, List<Map<String, String>> groups, List<List<Map<String, String>>> childs, int schoolOffeset) {
		this.groups = groups;
		this.childs = childs;
		this.context = context;
		this.schoolOffeset = schoolOffeset;
	}

	/**
	 * Ids are plain positions, which change whenever the lists change, so they are reported as
	 * unstable.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childs.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Expects the label under "child"; a missing key leaves the text null.
		String sub_item = (String) ((Map) getChild(groupPosition, childPosition)).get("child");
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent and without reusing convertView, so each call builds a fresh
		// row.
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.voice_tube_menu_child, null);
		TextView tv = (TextView)layout.findViewById(R.id.child_tv);
		tv.setText(sub_item);
		// ImageView circle
		ImageView mImageView = (ImageView)layout.findViewById(R.id.child_iv);
		mImageView.setImageResource(R.drawable.circle_blank);
		mImageView.setAlpha(0xA0);
		// The circle icon is configured but hidden, so a child row shows only its text.
		mImageView.setVisibility(View.INVISIBLE);
		return layout;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childs.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// The label is the map value under "group"; a group map without it gives a null title.
		String group_item = groups.get(groupPosition).get("group");
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// group item ids
		int SLIDE_POPULAR_VIDEO = 1;
		// Defaults apply when there are no schools and match the switch cases in setImageByID.
		int SLIDE_NEW_VIDEOS = 2;
		int SLIDE_ACCOUNT_LOGINOUT = 7;
		int SLIDE_SETTING = 8;
		int SLIDE_CHANNELS = 3;
		int SLIDE_LEVEL1 = 4;
		int SLIDE_LEVEL2 = 5;
		int SLIDE_LEVEL3 = 6;

		RelativeLayout layoutAsGroupItem;
		if (schoolOffeset > 0) {
			// Shifted past the schools: with schoolOffeset = 3, popular is 4, new videos 5,
			// channels 6, levels 7 to 9, account 10 and settings 11.
			SLIDE_POPULAR_VIDEO = schoolOffeset + 1;
			SLIDE_NEW_VIDEOS = schoolOffeset + 2;
			SLIDE_ACCOUNT_LOGINOUT = schoolOffeset + 7;
			SLIDE_SETTING = schoolOffeset + 8;
			SLIDE_CHANNELS = schoolOffeset + 3;
			SLIDE_LEVEL1 = schoolOffeset + 4;
			SLIDE_LEVEL2 = schoolOffeset + 5;
			SLIDE_LEVEL3 = schoolOffeset + 6;
		}

		// set for different group title item layout
		if (groupPosition == SLIDE_POPULAR_VIDEO || groupPosition == SLIDE_NEW_VIDEOS || groupPosition == SLIDE_ACCOUNT_LOGINOUT || groupPosition ==
			SLIDE_SETTING) {
			// Popular, new videos, account and settings get the plain group layout with no expand
			// arrow.
			layoutAsGroupItem = (RelativeLayout)inflater.inflate(R.layout.voice_tube_menu_group, null);
			// image
			ImageView mImageView = (ImageView)layoutAsGroupItem.findViewById(R.id.image);
			setImageByID(groupPosition, mImageView);
			mImageView.setAlpha(200);

			// title
			TextView textView = (TextView)layoutAsGroupItem.findViewById(R.id.title);
			textView.setText(group_item);
		} else if (groupPosition == 0 || groupPosition == SLIDE_CHANNELS || groupPosition == SLIDE_LEVEL1 || groupPosition == SLIDE_LEVEL2 || groupPosition ==
			SLIDE_LEVEL3) {
			// Position 0, channels and the three levels get the extendable layout whose tail arrow
			// shows up when expanded and down when collapsed.
			layoutAsGroupItem = (RelativeLayout)inflater.inflate(R.layout.voice_tube_menu_group_extend, null);
			// image head
			ImageView mImageView = (ImageView)layoutAsGroupItem.findViewById(R.id.vt_menu_image_head);
			setImageByID(groupPosition, mImageView);
			mImageView.setAlpha(200);

			// title
			TextView textView = (TextView)layoutAsGroupItem.findViewById(R.id.vt_menu_title);
			textView.setText(group_item);
			// image tail
			ImageView mImageViewTail = (ImageView)layoutAsGroupItem.findViewById(R.id.vt_menu_image_tail);
			if (isExpanded) {
				mImageViewTail.setImageResource(R.drawable.angle_up);
			} else {
				mImageViewTail.setImageResource(R.drawable.angle_down);
			}
			mImageViewTail.setAlpha(160);
		} else {
			// Every other position, such as the school entries 1..n, falls here and is drawn
			// exactly like the previous branch.
			layoutAsGroupItem = (RelativeLayout)inflater.inflate(R.layout.voice_tube_menu_group_extend, null);
			// image head
			ImageView mImageView = (ImageView)layoutAsGroupItem.findViewById(R.id.vt_menu_image_head);
			setImageByID(groupPosition, mImageView);
			mImageView.setAlpha(200);

			// title
			TextView textView = (TextView)layoutAsGroupItem.findViewById(R.id.vt_menu_title);
			textView.setText(group_item);
			// image tail
			ImageView mImageViewTail = (ImageView)layoutAsGroupItem.findViewById(R.id.vt_menu_image_tail);
			if (isExpanded) {
				mImageViewTail.setImageResource(R.drawable.angle_up);
			} else {
				mImageViewTail.setImageResource(R.drawable.angle_down);
			}
			mImageViewTail.setAlpha(160);
		}

		return layoutAsGroupItem;
	}

	/**
	 * With schoolOffeset > 0, positions 1..n show the school icon and n+1..n+8 match switch cases
	 * 1..8; with offset 0 the switch maps positions directly. Any other position gets the list
	 * icon, e.g. with offset 3 position 12 is past 11 and shows the list icon.
	 */
	public void setImageByID(int idType, ImageView img) {
		if (schoolOffeset > 0) {
			if (idType == 0) {
				img.setImageResource(R.drawable.book);
			} else if (idType > 0 && idType <= schoolOffeset) {
				img.setImageResource(R.drawable.school);
			} else if (idType == schoolOffeset + 1) {
				img.setImageResource(R.drawable.lightbulb);
			} else if (idType == schoolOffeset + 2) {
				img.setImageResource(R.drawable.sun);
			} else if (idType == schoolOffeset + 3) {
				img.setImageResource(R.drawable.thumbs_up_alt);
			} else if (idType == schoolOffeset + 4) {
				// 1
				if (LangTool.isEnLang()) {
					img.setImageResource(R.drawable.level1en);
				} else {
					img.setImageResource(R.drawable.level1);
				}
			} else if (idType == schoolOffeset + 5) {
				// 2
				if (LangTool.isEnLang()) {
					img.setImageResource(R.drawable.level2en);
				} else {
					img.setImageResource(R.drawable.level2);
				}
			} else if (idType == schoolOffeset + 6) {
				// 3
				if (LangTool.isEnLang()) {
					img.setImageResource(R.drawable.level3en);
				} else {
					img.setImageResource(R.drawable.level3);
				}
			} else if (idType == schoolOffeset + 7) {
				// The account entry shows hand_right while the stored user's result is not "true",
				// ignoring case, and hand_left once it is.
				if (LoginFragment.getUser().getResult().compareToIgnoreCase("true") != 0) {
					img.setImageResource(R.drawable.hand_right);
				} else {
					img.setImageResource(R.drawable.hand_left);
				}
			} else if (idType == schoolOffeset + 8) {
				img.setImageResource(R.drawable.cogs);
			} else {
				img.setImageResource(R.drawable.list);
			}
		} else {
			switch (idType) {
			case 0:
				img.setImageResource(R.drawable.book);
				break;
			case 1:
				img.setImageResource(R.drawable.lightbulb);
				break;
			case 2:
				img.setImageResource(R.drawable.sun);
				break;
			case 3:
				img.setImageResource(R.drawable.thumbs_up_alt);
				break;
			case 4:
				// 1
				if (LangTool.isEnLang()) {
					img.setImageResource(R.drawable.level1en);
				} else {
					img.setImageResource(R.drawable.level1);
				}
				break;
			case 5:
				// 2
				if (LangTool.isEnLang()) {
					img.setImageResource(R.drawable.level2en);
				} else {
					img.setImageResource(R.drawable.level2);
				}
				break;
			case 6:
				// 3
				if (LangTool.isEnLang()) {
					img.setImageResource(R.drawable.level3en);
				} else {
					img.setImageResource(R.drawable.level3);
				}
				break;
			case 7:
				// Same account rule as the shifted branch, at fixed position 7.
				if (LoginFragment.getUser().getResult().compareToIgnoreCase("true") != 0) {
					img.setImageResource(R.drawable.hand_right);
				} else {
					img.setImageResource(R.drawable.hand_left);
				}
				break;
			case 8:
				img.setImageResource(R.drawable.cogs);
				break;
			default:
				img.setImageResource(R.drawable.list);
				break;
			}
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row can be selected, so clicks reach the list's child click listener.
		return true;
	}

}

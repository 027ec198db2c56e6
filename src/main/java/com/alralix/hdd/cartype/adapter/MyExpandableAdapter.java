/*
 * Feeds an ExpandableListView from two lists kept by reference: groupList supplies the brand rows
 * and childList supplies the series rows, matched by index. A group row shows a letter header, the
 * brand logo loaded through Glide, and an arrow whose selected state follows expansion. A child
 * row shows one series name and opens the models screen on tap. getChildren is the one place that
 * guards childList: it returns null for a missing or short list, so getChildrenCount reports zero
 * for those brands.
 */
package com.alralix.hdd.cartype.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.cartype.MyCarModelsActivity;
import com.alralix.hdd.cartype.bean.CarSortBean;
import com.alralix.hdd.cartype.bean.GroupMemberBean;
import com.alralix.hdd.net.HddInterface;

import java.util.List;

/**
 * The car page's list: groups are the car brands, sorted by pinyin letter (a letter header starts
 * each run of equal letters), children are the series of a brand. childList.get(i) holds the
 * series of groupList.get(i); a brand without an entry has no children. Tapping a series opens
 * its models in MyCarModelsActivity. Both lists come from the cache and may be null before the
 * first load.
 */
public class MyExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<GroupMemberBean> groupList;
    private List<List<CarSortBean>> childList;
    /**
     * The search bar above the list; it loses focus when a series is opened.
     */
    private View searchView;
    /**
     * Serves as the Context for the intent and starts MyCarModelsActivity; mContext is used only
     * to inflate rows and load logos.
     */
    private Activity mActivity;

    public MyExpandableAdapter(Context context, List<GroupMemberBean> groupList, List<List<CarSortBean>> childList,
                               View searchView, Activity activity) {
        this.mContext = context;
        this.groupList = groupList;
        this.childList = childList;
        this.searchView = searchView;
        this.mActivity = activity;
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CarSortBean> children = getChildren(groupPosition);
        return children == null ? 0 : children.size();
    }

    private List<CarSortBean> getChildren(int groupPosition) {
        // Guards against both a null childList and a group index past its size; for example, 5
        // brands with 3 series lists give null for groups 3 and 4.
        if (childList == null || groupPosition >= childList.size()) {
            return null;
        }
        return childList.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on the list view asking only for children counted by getChildrenCount, which is 0
        // wherever getChildren is null.
        return getChildren(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, consistent with hasStableIds returning false: an id names a
        // slot, not a brand.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = View.inflate(mContext, R.layout.item_car_brand_group, null);
            holder.tvLetter = (TextView) convertView.findViewById(R.id.tv_letter);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_brand_logo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_brand_name);
            holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        GroupMemberBean bean = groupList.get(groupPosition);
        // The letter header shows on the first brand of each letter.
        if (groupPosition == 0 || !TextUtils.equals(bean.getSortLetters(), groupList.get(groupPosition - 1).getSortLetters())) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(bean.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(bean.getName());
        // The logo path is appended to the HddInterface URL constant. SOURCE caches the original
        // download on disk, home_upload shows while loading, and home_upload_default shows if the
        // load fails.
        Glide.with(mContext)
                .load(HddInterface.URLOSS_TEST + bean.getLogo())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.home_upload)
                .error(R.drawable.home_upload_default)
                .into(holder.ivLogo);
        // Set on every bind because a recycled row keeps the arrow state of the group it showed
        // before.
        holder.ivArrow.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = View.inflate(mContext, R.layout.item_car_sort_child, null);
            holder.tvCarType = (TextView) convertView.findViewById(R.id.tv_car_type);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // group and child are final so the click listener captures this row's values. The listener
        // is replaced on each bind, so a recycled view never opens the series it showed before.
        final GroupMemberBean group = groupList.get(groupPosition);
        final CarSortBean child = getChildren(groupPosition).get(childPosition);
        holder.tvCarType.setText(child.getCar_type());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchView != null) {
                    searchView.clearFocus();
                }
                Intent intent = new Intent(mActivity, MyCarModelsActivity.class);
                // These four extra keys form the contract with the models screen; renaming one
                // here needs the same change where it is read.
                intent.putExtra("brand_id", group.getBrand_id());
                intent.putExtra("brand_name", group.getName());
                intent.putExtra("metadata_id", child.getMetadata_id());
                intent.putExtra("car_type", child.getCar_type());
                mActivity.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, but the tap is handled by the row's own listener set in
        // getChildView.
        return true;
    }

    class GroupHolder {
        TextView tvLetter;
        ImageView ivLogo;
        TextView tvName;
        ImageView ivArrow;
    }

    class ChildHolder {
        TextView tvCarType;
    }
}

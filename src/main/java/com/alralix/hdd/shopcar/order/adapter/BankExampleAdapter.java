/*
 * Feeds an animated expandable list of bank accounts: each group row shows a bank's logo, name and
 * a selected or unselected marker, and its single child row shows the account holder, bank name
 * and account number. Both kinds of view use a holder kept in the view's tag, so a recycled view
 * only has its contents rebound. A tap on a child's payment row goes to the ClickChildInterface
 * registered through setClickChildInterface, which must be set before any child row is tapped.
 */
package com.alralix.hdd.shopcar.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alralix.hdd.R;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.shopcar.order.bean.BankGroupBean;
import com.alralix.hdd.shopcar.order.bean.BankListBeans;
import com.alralix.hdd.utils.PerfectClickListener;
import com.alralix.hdd.view.AnimatedExpandableListView;

import java.util.List;

public class BankExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so later changes the caller makes to this list change what
     * the adapter reports.
     */
    private List<BankGroupBean> mGroupBeanList;
    /**
     * Null until setClickChildInterface is called, and the child click handler calls it without a
     * null check.
     */
    private ClickChildInterface mClickChildInterface;

    private Context mContext;

    public BankExampleAdapter(Context context, List<BankGroupBean> groupBeanList) {
        mContext = context;
        // Cache the LayoutInflate to avoid asking for a new one each time.
        inflater = LayoutInflater.from(mContext);
        mGroupBeanList = groupBeanList;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Every group has exactly one child, the bean from its getBankChildBean, so expanding a
        // group always shows a single account-detail row.
        return 1;
    }

    @Override
    public int getGroupCount() {
        return mGroupBeanList.size();
    }

    @Override
    public BankGroupBean getGroup(int groupPosition) {
        return mGroupBeanList.get(groupPosition);
    }

    @Override
    public BankListBeans.ResultListBean getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because each group holds only one child.
        return mGroupBeanList.get(groupPosition).getBankChildBean();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        BankGroupBean groupBean = getGroup(groupPosition);
        GroupHolder groupHolder;
        // A null view means nothing can be recycled, so the layout is inflated and its looked-up
        // views are stored in a holder on the tag; otherwise the holder is read back from the tag.
        if (view == null) {
            groupHolder = new GroupHolder();
            //将xml布局转换为view
            view = inflater.inflate(R.layout.bank_itemgroup, viewGroup, false);
            groupHolder.iv_bank_logo = (ImageView) view.findViewById(R.id.iv_bank_logo);
            groupHolder.iv_select = (ImageView) view.findViewById(R.id.iv_select);
            groupHolder.tv_bank = (TextView) view.findViewById(R.id.tv_bank);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) view.getTag();
        }
        // The logo URL is HddInterface.URLOSS_TEST followed by the group's account_logo path, and
        // DiskCacheStrategy.SOURCE makes Glide keep the downloaded source data on disk.
        Glide.with(mContext).load(HddInterface.URLOSS_TEST + groupBean.getAccount_logo()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(groupHolder.iv_bank_logo);
        groupHolder.tv_bank.setText(groupBean.getBank_name());
        // Both branches set an icon because a recycled view would otherwise keep the previous
        // group's marker.
        if (groupBean.isSelectGroup()) {
            groupHolder.iv_select.setImageResource(R.mipmap.bank_icon_choice_s);
        } else {
            groupHolder.iv_select.setImageResource(R.mipmap.bank_icon_choice_n);
        }
        return view;
    }

    @Override
    public View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, View view,
                                 ViewGroup viewGroup) {
        final BankListBeans.ResultListBean childBean = getChild(groupPosition, childPosition);
        ChildHolder childHolder;
        if (view == null) {
            childHolder = new ChildHolder();
            view = inflater.inflate(R.layout.bank_itemchild, viewGroup, false);
            childHolder.tv_bank_name = (TextView) view.findViewById(R.id.tv_bank_name);
            childHolder.tv_bank_address = (TextView) view.findViewById(R.id.tv_bank_address);
            childHolder.tv_bank_number = (TextView) view.findViewById(R.id.tv_bank_number);
            childHolder.ll_payment = (LinearLayout) view.findViewById(R.id.ll_payment);
            view.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) view.getTag();
        }
        childHolder.tv_bank_name.setText(childBean.getAccount_name());
        childHolder.tv_bank_address.setText(childBean.getAccount_bank_name());
        childHolder.tv_bank_number.setText(childBean.getAccount_bank_no());
        // A new listener is set on every bind so that a recycled row reports the bean it shows
        // now.
        childHolder.ll_payment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // childPosition is always 0 here because each group has one child, so only the
                // bean tells the listener which account was picked.
                mClickChildInterface.setClickChildInterface(childPosition, childBean);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setClickChildInterface(ClickChildInterface clickChildInterface) {
        mClickChildInterface = clickChildInterface;
    }

    public interface ClickChildInterface {
        void setClickChildInterface(int index, BankListBeans.ResultListBean resultListBean);
    }

    class GroupHolder {
        ImageView iv_bank_logo, iv_select;
        TextView tv_bank;
    }

    class ChildHolder {
        TextView tv_bank_name, tv_bank_address, tv_bank_number;
        LinearLayout ll_payment;
    }
}

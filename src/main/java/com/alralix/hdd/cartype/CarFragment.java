/*
 * Shows car brands in an expandable list, with brands as groups and their series as children, both
 * read from the SharedPreferencesUtil cache under "car_brand" and "car_type". The list, search bar
 * and letter slider are shown only while the device is online. Offline, an error image takes their
 * place, and each tap on it checks the network again and rebuilds the list. The two lists match by
 * index and are shared by the group click check, the letter slider and onHiddenChanged. Startup
 * runs onActivityCreated, then init for the title and search, then getCarData.
 */
package com.alralix.hdd.cartype;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.cartype.adapter.MyExpandableAdapter;
import com.alralix.hdd.cartype.bean.CarSortBean;
import com.alralix.hdd.cartype.bean.GroupMemberBean;
import com.alralix.hdd.databinding.CarFragmentBinding;
import com.alralix.hdd.search.SearchAllActivity;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.ImmersedStatusbarUtils;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.view.MyCarSlideView;

import java.util.ArrayList;
import java.util.List;

public class CarFragment extends BaseFragment<CarFragmentBinding> {

    /**
     * Replaced with a fresh MyExpandableAdapter each time the lists are reloaded, rather than
     * being notified of changes.
     */
    private MyExpandableAdapter myAdapter;
    /**
     * A null list means it was not saved yet when last read (MainActivity saves the series only
     * once every brand has answered). onHiddenChanged uses that to load them again when the
     * fragment becomes visible.
     */
    public List<GroupMemberBean> groupBeanList;
    /**
     * Entry i holds the series of the brand at groupBeanList index i; an empty entry makes the
     * group click show the no-more toast.
     */
    private List<List<CarSortBean>> childBeanList;


    public CarFragment() {
        // Required empty public constructor
    }


    @Override
    public int setContent() {
        return R.layout.car_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // init runs before getCarData, so the status bar padding, the search click and the hidden
        // group indicator are set whichever branch follows.
        init();
        getCarData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Loads the cached lists again while either is still null. Later shows keep the existing
        // adapter.
        if (!hidden){
            if (groupBeanList == null || childBeanList == null){
                groupBeanList = new ArrayList<>();
                childBeanList = new ArrayList<>();
                groupBeanList = (List<GroupMemberBean>) SharedPreferencesUtil.readData(getActivity(), "car_brand");
                childBeanList = (List<List<CarSortBean>>) SharedPreferencesUtil.readData(getActivity(), "car_type");
                myAdapter = new MyExpandableAdapter(getActivity(), groupBeanList,childBeanList, bindingView.rlCarSeacher,getActivity());
                bindingView.myExpandLv.setAdapter(myAdapter);
                bindingView. mySlideView.setVisibility(View.VISIBLE);
                bindingView.mySlideView.setFocusable(true);
            }
        }
    }

    // 检查网络 设置数据
    private void getCarData() {
        // The lists come from the local cache, yet only the online branch shows them; offline,
        // search and list become GONE.
        if (NetworkUtils.isConnected()) {
            bindingView.errorImage.setVisibility(View.GONE);
            bindingView.llSearch.setVisibility(View.VISIBLE);
            bindingView.llExpandview.setVisibility(View.VISIBLE);
            groupBeanList = new ArrayList<>();
            childBeanList = new ArrayList<>();
            groupBeanList = (List<GroupMemberBean>) SharedPreferencesUtil.readData(getActivity(), "car_brand");
            childBeanList = (List<List<CarSortBean>>) SharedPreferencesUtil.readData(getActivity(), "car_type");
            myAdapter = new MyExpandableAdapter(getActivity(), groupBeanList,childBeanList, bindingView.rlCarSeacher,getActivity());
            bindingView.myExpandLv.setAdapter(myAdapter);
            // The toast shows when a collapsed group is tapped and its series list is empty. For
            // example, group 3 with childBeanList.get(3) of size 0 shows the toast and then opens
            // with no children.
            bindingView.myExpandLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    //展开后显示没有相关车类型
                    if (!parent.isGroupExpanded(groupPosition) && childBeanList != null
                            && childBeanList.get(groupPosition)!=null
                            && childBeanList.get(groupPosition).size()==0) {
                        CustomToast.showToast(getActivity(), "没有更多喽！", Toast.LENGTH_SHORT);
                    }
                    // Returning false leaves expanding and collapsing to ExpandableListView's
                    // default handling.
                    return false;
                }
            });

            bindingView.mySlideView.setVisibility(View.VISIBLE);
            bindingView.mySlideView.setFocusable(true);
            // The slider reports the touched letter. If isGone is true the letter bubble is
            // hidden, otherwise it shows the letter; in both cases the list scrolls to that
            // letter's group.
            bindingView.mySlideView.setListener(new MyCarSlideView.onTouchListener() {
                @Override
                public void showTextView(String textView, boolean isGone) {
                    if (isGone) {
                        bindingView.myCircleView.setVisibility(View.GONE);
                    } else {
                        bindingView.myCircleView.setVisibility(View.VISIBLE);
                        bindingView.myCircleView.setText(textView);
                    }

                    // Picks the first group whose sort letter equals the touched one; with no
                    // match it stays 0 and the list scrolls to the top.
                    int selectPosition = 0;
                    for (int i=0;groupBeanList != null && i<groupBeanList.size();i++){
                        if (groupBeanList.get(i).getSortLetters().equals(textView)){
                            selectPosition = i;
                            break;
                        }
                    }
                    // Group indices become flat list positions so that open children are counted.
                    // For example, if group 0 is open with 3 children, group 1 sits at flat
                    // position 4.
                    bindingView.myExpandLv.smoothScrollToPosition(bindingView.myExpandLv.getFlatListPosition(
                            ExpandableListView.getPackedPositionForGroup(selectPosition)));
                }
            });

        } else {
            // INVISIBLE rather than GONE keeps the slider's space in the layout while offline.
            bindingView. mySlideView.setVisibility(View.INVISIBLE);
            bindingView.errorImage.setVisibility(View.VISIBLE);
            bindingView.llSearch.setVisibility(View.GONE);
            bindingView.llExpandview.setVisibility(View.GONE);

            // Each tap repeats the network check. Online, it rebuilds the lists, adapter and
            // slider as above; offline, it keeps the error image and shows the error toast.
            bindingView.errorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isConnected()) {
                        bindingView.errorImage.setVisibility(View.GONE);
                        bindingView.llSearch.setVisibility(View.VISIBLE);
                        bindingView.llExpandview.setVisibility(View.VISIBLE);
                        groupBeanList = new ArrayList<>();
                        childBeanList = new ArrayList<>();
                        groupBeanList = (List<GroupMemberBean>) SharedPreferencesUtil.readData(getActivity(), "car_brand");
                        childBeanList = (List<List<CarSortBean>>) SharedPreferencesUtil.readData(getActivity(), "car_type");
                        myAdapter = new MyExpandableAdapter(getActivity(), groupBeanList,childBeanList, bindingView.rlCarSeacher,getActivity());
                        bindingView.myExpandLv.setAdapter(myAdapter);
                        bindingView. mySlideView.setVisibility(View.VISIBLE);
                        bindingView.mySlideView.setFocusable(true);
                        // Same letter lookup and scroll as the online branch, reading the lists
                        // just reloaded.
                        bindingView.mySlideView.setListener(new MyCarSlideView.onTouchListener() {
                            @Override
                            public void showTextView(String textView, boolean isGone) {
                                if (isGone) {
                                    bindingView.myCircleView.setVisibility(View.GONE);
                                } else {
                                    bindingView.myCircleView.setVisibility(View.VISIBLE);
                                    bindingView.myCircleView.setText(textView);
                                }

                                int selectPosition = 0;
                                for (int i=0;groupBeanList != null && i<groupBeanList.size();i++){
                                    if (groupBeanList.get(i).getSortLetters().equals(textView)){
                                        selectPosition = i;
                                        break;
                                    }
                                }
                                bindingView.myExpandLv.smoothScrollToPosition(bindingView.myExpandLv.getFlatListPosition(
                                        ExpandableListView.getPackedPositionForGroup(selectPosition)));
                            }
                        });
                    } else {
                        bindingView.llSearch.setVisibility(View.GONE);
                        bindingView.llExpandview.setVisibility(View.GONE);
                        bindingView.errorImage.setVisibility(View.VISIBLE);
                        CustomToast.showToast(getActivity(), R.string.error_info, 1000);

                    }


                }
            });
        }
    }

    //初始化内容
    private void init(){
        //把状态栏的颜色添加到布局中
        ImmersedStatusbarUtils.initAfterSetContentView(getActivity(), bindingView.rlTitle);
        // The search bar opens SearchAllActivity.
        bindingView.rlCarSeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchAllActivity.class));
            }
        });
        // 去掉分组默认的展开指示图标
        bindingView.myExpandLv.setGroupIndicator(null);
    }
}

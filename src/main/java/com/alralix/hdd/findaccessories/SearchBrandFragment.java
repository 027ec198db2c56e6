/*
 * Shows a list of brands read from shared preferences under the key "brand", each paired with a
 * pinyin spelling built one character at a time, and filters that list as the user types in the
 * search box. brandList is the list given to BrandSearchAdapter, so every rebuild clears and
 * refills that same list object and then notifies the adapter. firstPinYin and the static
 * pinyinList hold the distinct first letters of the current entries. initViews must run before the
 * text watcher and focus handlers, because they use the adapter and the header it sets up.
 * Scrolling updates a sticky letter header from row content descriptions and tags, the side slide
 * view jumps to a letter, and tapping a brand opens its product list.
 */
package com.alralix.hdd.findaccessories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseFragment;
import com.alralix.hdd.databinding.SearchBrandFragmentBinding;
import com.alralix.hdd.findaccessories.adapter.BrandSearchAdapter;
import com.alralix.hdd.findaccessories.bean.Brand;
import com.alralix.hdd.findaccessories.line.DividerLine;
import com.alralix.hdd.findaccessories.view.MyBrandSlideView;
import com.alralix.hdd.productlist.activity.HomeTitleActivity;
import com.alralix.hdd.search.SelectSolrFacetsTypeVO;
import com.alralix.hdd.utils.CustomToast;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.SharedPreferencesUtil;
import com.alralix.hdd.base.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchBrandFragment extends BaseFragment<SearchBrandFragmentBinding> implements View.OnClickListener, MyBrandSlideView.onTouchListener,
        BrandSearchAdapter.onItemClickListener,
        View.OnFocusChangeListener {

    private LinearLayoutManager layoutManager;

    /**
     * Found in the activity's view hierarchy rather than the binding, so it stays null until
     * initViews runs; scrolling and filtering move it only through setTranslationY.
     */
    private LinearLayout tvStickyHeaderView;
    private TextView tv_A;
    private BrandSearchAdapter adapter;
    /**
     * Backing list of the adapter, so it is only cleared and refilled, never reassigned; positions
     * from item clicks and letter jumps index into it.
     */
    private List<Brand> brandList = new ArrayList<>();
    /**
     * Holds the matches while brandList is still being scanned, since clearLists empties brandList
     * before the matches are copied back.
     */
    private List<Brand> brandList_result = new ArrayList<>();
    /**
     * The LinkedHashSet drops repeated letters and keeps first-seen order; entries whose pinyin
     * starts B, B, A give the set B then A.
     */
    private Set<String> firstPinYin = new LinkedHashSet<>();
    /**
     * Static, so one list is shared by every instance of this fragment; each rebuild clears it and
     * refills it from firstPinYin.
     */
    public static List<String> pinyinList = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.search_brand_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Set before initViews so that setUserVisibleHint calls arriving earlier than this do
        // nothing and cannot reach the unbound views.
        isCreated = true;
        initViews();
        EditTextChangeLisenter();
    }

    protected boolean isCreated = false;

    private void EditTextChangeLisenter() {
        bindingView.etShowSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds everything from Brand.list_brand, so filtering never narrows
                // an already-filtered list; deleting characters widens the results again.
                brandList_result.clear();
                clearLists();
                Brand brand;
                // Logos are not copied in this pass; the filter below takes them from
                // Brand.list_brand by the same index.
                for (int i = 0; i < Brand.list_brand.size(); i++) {
                    brand = new Brand();
                    brand.setBrandName(Brand.list_brand.get(i).get("name"));
                    brand.setBrandPinyin(transformPinYin(Brand.list_brand.get(i).get("name")));
                    brandList.add(brand);
                }
                for (Brand localBrand : brandList) {
                    //不能去掉.substring(0,1)否则会将中文首字母后的所有字母作为参照依据判断是否重复
                    firstPinYin.add(localBrand.getBrandPinyin().substring(0, 1));
                }
                //重新添加进去
                for (String s1 : firstPinYin) {
                    pinyinList.add(s1);
                }
                // A query of only spaces trims to empty and takes the else branch, which reloads
                // the full list from preferences through setData.
                if (!"".equals(s.toString().trim()) && s.toString().trim() != null) {
                    bindingView.tvSearchHide.setVisibility(View.GONE);
                    for (int i = 0; i < brandList.size(); i++) {
                        // A brand matches if its pinyin contains the uppercased query or its name
                        // contains the raw trimmed query, so typing "ao" is tested as "AO" against
                        // a pinyin such as "AODI".
                        if (brandList.get(i).getBrandPinyin().contains(s.toString().trim().toUpperCase()) || brandList.get(i).getBrandName().contains(s.toString().trim())) {
                            Brand newbrand = new Brand();
                            newbrand.setBrandName(brandList.get(i).getBrandName());
                            newbrand.setBrandPinyin(transformPinYin(brandList.get(i).getBrandName()));
                            // Index i is valid here because brandList was just built from
                            // Brand.list_brand in the same order, one entry per item.
                            newbrand.setBrandLog(Brand.list_brand.get(i).get("logo"));
                            brandList_result.add(newbrand);
                        }
                    }

                    // The letter index is rebuilt from the matches alone, so the slide view
                    // letters describe only what is shown.
                    clearLists();
                    brandList.addAll(brandList_result);
                    for (Brand localBrand : brandList) {
                        //不能去掉.substring(0,1)否则会将中文首字母后的所有字母作为参照依据判断是否重复
                        firstPinYin.add(localBrand.getBrandPinyin().substring(0, 1));
                    }
                    //重新添加进去
                    for (String s1 : firstPinYin) {
                        pinyinList.add(s1);
                    }
                    // The header is hidden when nothing matches and otherwise reset to no offset,
                    // so a shift left by an earlier scroll does not carry over.
                    if (brandList.size() == 0 && s.length() > 0) {
                        bindingView.tvStickyHeaderView.setVisibility(View.GONE);
                    } else {
                        bindingView.tvStickyHeaderView.setVisibility(View.VISIBLE);
                        tvStickyHeaderView.setTranslationY(0);
                    }
                } else {
                    bindingView.tvStickyHeaderView.setVisibility(View.VISIBLE);
                    setData();
                    tvStickyHeaderView.setTranslationY(0);
                }
                // A single notify covers both branches, since either way brandList has been
                // refilled in place.
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreated) {
            if (isVisibleToUser) {
                DebugUtil.error("TAG", "isVisibleToUser------true");
            } else {
                // Leaving the user's view clears the search focus, which restores the hint views
                // when the box is empty.
                setClearFocus();
                DebugUtil.error("TAG", "isVisibleToUser------false");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            setClearFocus();
        }
    }

    /**
     * Each resume clears the search focus, so the box never comes back focused.
     */
    @Override
    public void onResume() {
        super.onResume();
        setClearFocus();
    }

    /**
     * Reloads the full list the same way initViews does but without touching the adapter or
     * listener; when preferences hold no list the slide view is hidden and an empty list stands
     * in, so later loops over Brand.list_brand run zero times.
     */
    private void setData() {
        clearLists();
        Brand.list_brand.clear();
        // The stored value is used as a list of maps, each read by the keys "name" and "logo".
        Brand.list_brand = (List) SharedPreferencesUtil.readData(getActivity(), "brand");

        if (Brand.list_brand != null) {
            for (int i = 0; i < Brand.list_brand.size(); i++) {

                Brand brand = new Brand();
                brand.setBrandName(Brand.list_brand.get(i).get("name"));
                brand.setBrandPinyin(transformPinYin(Brand.list_brand.get(i).get("name")));
                brand.setBrandLog(Brand.list_brand.get(i).get("logo"));
                brandList.add(brand);
            }
            for (Brand localBrand : brandList) {
                //不能去掉.substring(0,1)否则会将中文首字母后的所有字母作为参照依据判断是否重复
                firstPinYin.add(localBrand.getBrandPinyin().substring(0, 1));
            }
            //重新添加进去
            for (String s : firstPinYin) {
                pinyinList.add(s);
            }
        } else {
            bindingView.mySlideViewBrand.setVisibility(View.GONE);
            Brand.list_brand = new ArrayList<>();
        }
    }

    /**
     * Public so the parent pager fragment can call it; the null checks let it return quietly
     * before this fragment's view is bound.
     */
    public void setClearFocus() {
        if (bindingView != null && bindingView.etShowSearch != null) {
            bindingView.etShowSearch.clearFocus();

            // Only an empty box swaps back to the hint and background views; typed text keeps the
            // search views showing.
            if (bindingView.etShowSearch.getText().length() == 0) {
                bindingView.tvSearchHide.setVisibility(View.VISIBLE);
                bindingView.ivSearchBg.setVisibility(View.VISIBLE);
                bindingView.ivSearchAll.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }


    private void initViews() {

        // Both views come from the activity rather than the binding, so they must be in the
        // activity's current layout when this runs.
        tv_A = (TextView) getActivity().findViewById(R.id.tv_A);
        tvStickyHeaderView = (LinearLayout) getActivity().findViewById(R.id.tv_sticky_header_view);
        bindingView.ivSearchBg.setOnClickListener(this);
        bindingView.tvSearchHide.setOnClickListener(this);
        bindingView.etShowSearch.setOnFocusChangeListener(this);

        clearLists();
        Brand.list_brand.clear();
        Brand.list_brand = (List) SharedPreferencesUtil.readData(getActivity(), "brand");
        if (Brand.list_brand != null) {
            for (int i = 0; i < Brand.list_brand.size(); i++) {

                Brand brand = new Brand();
                brand.setBrandName(Brand.list_brand.get(i).get("name"));
                brand.setBrandPinyin(transformPinYin(Brand.list_brand.get(i).get("name")));
                brand.setBrandLog(Brand.list_brand.get(i).get("logo"));
                brandList.add(brand);
            }
            for (Brand localBrand : brandList) {
                //不能去掉.substring(0,1)否则会将中文首字母后的所有字母作为参照依据判断是否重复
                firstPinYin.add(localBrand.getBrandPinyin().substring(0, 1));
            }
            //重新添加进去
            for (String s : firstPinYin) {
                pinyinList.add(s);
            }
            // The letter listener is registered only when stored brands exist; otherwise the slide
            // view is hidden.
            bindingView.mySlideViewBrand.setListener(this);
        } else {
            bindingView.mySlideViewBrand.setVisibility(View.GONE);
            Brand.list_brand = new ArrayList<>();
        }

        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        bindingView.rvStickyExample.setLayoutManager(layoutManager);
        // The adapter keeps a reference to brandList itself, which is why every later change edits
        // that list in place.
        adapter = new BrandSearchAdapter(getActivity(), brandList);
        adapter.setListener(this);
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(getResources().getColor(R.color.color_line_dbdbdb));
        DividerLine dividerLinenocircle = new DividerLine(1);
        dividerLinenocircle.setSize(20);
        dividerLinenocircle.setColor(getResources().getColor(R.color.white));

        bindingView.rvStickyExample.setAdapter(adapter);
        bindingView.rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isSlideToBottom(recyclerView)) {// 到底部
                    DebugUtil.error("TAG", "到底部了");
                }
                // The row under a point 5 px from the top, at the header's horizontal centre,
                // supplies the section letter through its content description.
                View stickyInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tv_A.setText(String.valueOf(stickyInfoView.getContentDescription()));

                }
                // The row just below the header's bottom edge decides how far the header is
                // pushed; its tag is read as an int, so any tag set on rows must be an Integer.
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    // With a header 60 px tall and a row top at 40 px this gives -20, so a tag of
                    // 2 moves the header 20 px up as the next section's row pushes in; a top at or
                    // above 0, or a tag of 3, puts it back at 0.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (transViewStatus == 2) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });


    }


    /**
     * 是否滚动到底部
     *
     * @param recyclerView RecyclerView
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {

        if (recyclerView == null) return false;

        // The visible window reaches the end when extent plus offset covers the range; range 2000,
        // extent 800 and offset 1200 gives 2000 >= 2000, so true.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();

    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onClick(View view) {

        // The hint text and the background image both open the search box.
        switch (view.getId()) {
            case R.id.tv_search_hide:
            case R.id.iv_search_bg:
                setVisibleAll();
                break;
        }
    }

    private void setVisibleAll() {
        bindingView.tvSearchHide.setVisibility(View.GONE);
        bindingView.ivSearchAll.setVisibility(View.VISIBLE);
        bindingView.etShowSearch.setVisibility(View.VISIBLE);
        // The box is made focusable before requestFocus, since a request on a view that cannot
        // take focus does nothing.
        bindingView.etShowSearch.setFocusable(true);
        bindingView.etShowSearch.setFocusableInTouchMode(true);
        bindingView.etShowSearch.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows the keyboard, so calling it again while it is shown keeps it open.
        inputManager.showSoftInput(bindingView.etShowSearch, 0);
    }

    /**
     * Empties all three in place, so the adapter's reference to brandList stays valid.
     */
    private void clearLists() {
        brandList.clear();
        firstPinYin.clear();
        pinyinList.clear();
    }

    /**
     * Each character is converted on its own and the results are joined with no separator; a null
     * str throws a NullPointerException at length().
     */
    public String transformPinYin(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            // 逐字转换为拼音
            String s = Pinyin.toPinyin(str.charAt(i));
            sb.append(s);
        }
        return sb.toString();
    }

    @Override
    public void itemClick(int position) {

        // position indexes brandList, which after filtering holds only the matches, so it names
        // the row the user tapped.
        if (NetworkUtils.isConnected()) {
            Intent intent = new Intent(getActivity(), HomeTitleActivity.class);
            intent.putExtra("brand_name", brandList.get(position).getBrandName());
            List<SelectSolrFacetsTypeVO> facetsTypeList = new ArrayList<SelectSolrFacetsTypeVO>();
            new SelectSolrFacetsTypeVO();
            SelectSolrFacetsTypeVO bean = new SelectSolrFacetsTypeVO();
            bean.setSolrFactesFields("10");
            facetsTypeList.add(bean);
            intent.putExtra("jumptype", "brand");
            // The brand name, the jump type "brand" and a one-entry facet list are passed to the
            // product list screen.
            intent.putParcelableArrayListExtra("facetsTypeList", (ArrayList<? extends Parcelable>) facetsTypeList);
            startActivity(intent);
        } else {
            CustomToast.showToast(getActivity(), R.string.error_info, Toast.LENGTH_SHORT);
        }

    }

    /**
     * 根据A-Z查找数据
     *
     * @param textView
     * @param dismiss
     */
    @Override
    public void showTextView(String textView, boolean dismiss) {
        if (dismiss) {
            bindingView.myCircleView.setVisibility(View.GONE);
        } else {
            bindingView.myCircleView.setVisibility(View.VISIBLE);
            bindingView.myCircleView.setText(textView);
        }
        // If no brand has the chosen letter, selectPosition stays 0 and the list scrolls back to
        // the top.
        int selectPosition = 0;
        for (int i = 0; i < brandList.size(); i++) {
            if (brandList.get(i).getFirstPinYin().equals(textView)) {
                selectPosition = i;
                break;
            }
        }
        bindingView.rvStickyExample.scrollToPosition(selectPosition);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setVisibleAll();
        }
    }

    /**
     * Orders brands by their whole pinyin strings using String.compareTo, which compares character
     * codes one by one.
     */
    public class PinyinComparator implements Comparator<Brand> {
        @Override
        public int compare(Brand brand, Brand brand2) {
            return brand.getBrandPinyin().compareTo(brand2.getBrandPinyin());
        }


    }
}

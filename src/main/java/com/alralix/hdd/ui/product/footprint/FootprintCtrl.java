/*
 * Drives the browsing-history page: a calendar limited to the last three months, marks on days
 * that have history, and a three-column grid of the products viewed on the selected day. Marked
 * days come from one date-range request and are kept in mSchemes, which stays null until that
 * request succeeds; while it is null, any selected day is loaded. Each load remembers its calendar
 * and yyyyMMdd string so that delete can reload the same day. The fragment calls onVisible when
 * shown, which retries the marks and refreshes today after returning from product details.
 */
package com.alralix.hdd.ui.product.footprint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.alralix.hdd.base.WrapContentGridLayoutManager;
import com.alralix.hdd.bean.FootprintBean;
import com.alralix.hdd.bean.FootprintDateBean;
import com.alralix.hdd.databinding.FragmentFootPrintBinding;
import com.alralix.hdd.net.HYJRequest;
import com.alralix.hdd.net.Request;
import com.alralix.hdd.net.RequestResultListener;
import com.alralix.hdd.net.Response;
import com.alralix.hdd.utils.CustomToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FootprintCtrl {
    private FragmentFootPrintBinding mBinding;

    private FootprintFragment mFragment;

    private FootprintAdapter mAdapter;

    /**
     * Days with history; null means they are not loaded yet, which makes date selection load every
     * day.
     */
    private List<Calendar> mSchemes;

    /**
     * Set when the library reports a selection on the current day; onVisible later adds it to the
     * marks.
     */
    private Calendar mTodayCalendar;

    private Calendar mCurrentCalendar;

    /**
     * Day string from the last loadFootprint call that had a calendar, reused by onDeleteClick.
     */
    private String mCurrentDate;

    /**
     * Set when a product is opened, so the next onVisible knows it is returning from details.
     */
    private boolean mIsToProductDetails = false;

    public FootprintCtrl(FootprintFragment fragment, FragmentFootPrintBinding binding) {
        mFragment = fragment;
        mBinding = binding;
    }

    public void initData() {

        mAdapter = new FootprintAdapter(this);
        mBinding.rvFootPrint.setLayoutManager(new WrapContentGridLayoutManager(mFragment.getAppContext(), 3));
        mBinding.rvFootPrint.setAdapter(mAdapter);

        Date mDate = new Date();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(mDate);
        int year = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, so one is added to get the 1-based month the
        // calendar view takes. The range runs from three months back to the current month.
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        calendar.add(java.util.Calendar.MONTH, -3);
        mBinding.calendarView.setRange(calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1,
                year, month);
        mBinding.calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                if (calendar.isCurrentDay()) {
                    mTodayCalendar = calendar;
                }
                String month = calendar.getMonth() + "月";
                mFragment.setTitleMenuText(month);
                mBinding.tvDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                // A request is made only when the marks are not loaded, the day is marked, or it
                // is today; otherwise the empty view is shown with no request.
                if (mSchemes == null || mSchemes.contains(calendar) || calendar.isCurrentDay()) {
                    mBinding.setIsEmpty(false);
                    loadFootprint(calendar);
                } else {
                    mBinding.setIsEmpty(true);
                }
            }
        });

        getBrowseHistoryData();
    }

    public void onVisible(){
        if (mSchemes == null) {
            getBrowseHistoryData();
        }
        if(mIsToProductDetails){
            mIsToProductDetails = false;
            Calendar calendar = mBinding.calendarView.getSelectedCalendar();
            // Today's list is reloaded only when today is the selected day.
            if(calendar.isCurrentDay()){
                loadFootprint(calendar);
            }
            // Adds today to the marks if it is missing and pushes the updated list to the
            // calendar.
            if(mSchemes != null && !mSchemes.contains(mTodayCalendar)){
                mSchemes.add(mTodayCalendar);
                mBinding.calendarView.setSchemeDate(mSchemes);
            }
        }
    }

    private void getBrowseHistoryData() {
        // The end is today and the start three months earlier, both as yyyyMMdd strings, matching
        // the range set on the calendar.
        SimpleDateFormat dft = new SimpleDateFormat("yyyyMMdd");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        String end_time = dft.format(calendar.getTime());
        calendar.add(java.util.Calendar.MONTH, -3);
        String start_time = dft.format(calendar.getTime());

        HYJRequest.getInstance().getFootprintDate(start_time, end_time, new Request<>(new RequestResultListener<FootprintDateBean>() {
            @Override
            public void onSuccess(FootprintDateBean response) {
                mSchemes = new ArrayList<>();
                // Each returned string is cut at the fixed offsets 0-4, 4-6 and 6-8, so it must
                // start with eight yyyyMMdd digits; parseInt turns "03" into 3.
                for (String time : response.getResult_list()) {
                    String year = time.substring(0, 4);
                    String month = time.substring(4, 6);
                    String day = time.substring(6, 8);
                    mSchemes.add(getSchemeCalendar(year, month, day));
                }
                mBinding.calendarView.setSchemeDate(mSchemes);
            }

            @Override
            public void onFail(String code, String message) {

            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    private Calendar getSchemeCalendar(String year, String month, String day) {
        Calendar calendar = new Calendar();
        calendar.setYear(Integer.parseInt(year));
        calendar.setMonth(Integer.parseInt(month));
        calendar.setDay(Integer.parseInt(day));
        return calendar;
    }

    private void loadFootprint(Calendar calendar) {
        // With a null calendar the previous mCurrentDate is reused. Month and day are zero-padded,
        // so month 3 and day 7 add "0307" after the year.
        if (calendar != null) {
            mCurrentCalendar = calendar;
            /** 获取当前年月日的字符串 */
            mCurrentDate = "";
            mCurrentDate += calendar.getYear();
            mCurrentDate += calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth();
            mCurrentDate += calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay();
        }
        HYJRequest.getInstance().getFootprintList(mCurrentDate, new Request<>(new RequestResultListener<FootprintBean>() {
            @Override
            public void onSuccess(FootprintBean response) {
                mAdapter.clear();
                mAdapter.addAll(response.getResult_list());
                mAdapter.notifyDataSetChanged();
                // An empty result for a marked day removes its mark, so the calendar stops
                // flagging days whose history is gone.
                if(response.getResult_list().size() == 0 && mSchemes != null && mSchemes.contains(calendar)){
                    mSchemes.remove(calendar);
                    mBinding.calendarView.setSchemeDate(mSchemes);
                }
                mBinding.setIsEmpty(response.getResult_list().size() == 0);
            }

            @Override
            public void onFail(String code, String message) {
                CustomToast.showShort(message);
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    public void onDeleteClick(FootprintBean.ResultListBean resultBean) {
        // Deletes by the last loaded day and the product id, then reloads that same day, which
        // also drops the day's mark if it became empty.
        HYJRequest.getInstance().deleteFootprint(mCurrentDate, resultBean.getProduct_id(), new Request<>(new RequestResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                loadFootprint(mCurrentCalendar);
            }

            @Override
            public void onFail(String code, String message) {
                CustomToast.showShort(message);
            }

            @Override
            public void onRequestFinish() {

            }
        }));
    }

    public void onProductClick(String productId) {
        // onVisible reads this flag when the page is shown again.
        mIsToProductDetails = true;
        mFragment.toProductDetails(productId);
    }

}

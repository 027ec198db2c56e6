/*
 * Lets the user pick a province and a city from a popup at the bottom of the screen. onCreate
 * builds the popup once, and the button dims the window to 0.3 alpha before showing it. Confirm
 * reads both values from the picker, joins them into the static city_all with two spaces between
 * them and shows the result in the text view. Cancel only clears city_all. Every dismissal,
 * whether by either button or by an outside touch, restores full opacity through the dismiss
 * listener.
 */
package com.alralix.hdd.personalcenter.region;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alralix.hdd.R;

public class MainClickActivity extends Activity {

    private CityPicker cityPicker;
    private Button my_button_click;
    private PopupWindow mCityPop;
    private View cityPopView;
    private TextView Select_Ok, Select_Cancel;
    private static TextView sheng_Text, shi_Text;
    private static String mSheng, mShi, mquxian;
    private PopupWindow mDatePop;
    private View mDatePopView;
    private TextView textView;

    /**
     * Static, so the last confirmed choice outlives this activity instance; it is empty at start
     * and after a cancel.
     */
    public static String city_all = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_click);


        my_button_click = (Button) findViewById(R.id.my_button_click);
        textView = (TextView) findViewById(R.id.my_text_city);
        // The popup must be built before the click listener can fire, since showSelectionCityPOP
        // uses mCityPop without a null check.
        selectionCityPOP(R.layout.select_city_pop_main_layout);

        my_button_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dim is undone only by the dismiss listener, so each show is paired with a
                // dismiss that restores it.
                backgroundAlpha(0.3f);
                showSelectionCityPOP(my_button_click);
            }
        });
    }


    //选择城市的POP
    private void showSelectionCityPOP(View view) {
        // This guard stops a second tap from showing the same popup again while it is already
        // open.
        if (!mCityPop.isShowing()) {
            mCityPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    //创建选择城市的POP
    private void selectionCityPOP(int resources) {

        // The view is inflated with no parent, because the popup supplies its own width and height
        // below.
        cityPopView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(resources, null);
        mCityPop = new PopupWindow(cityPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android releases.
        mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        mCityPop.setOutsideTouchable(true);
        mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);


        cityPicker = (CityPicker) cityPopView.findViewById(R.id.citypicker);
        Select_Ok = (TextView) cityPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) cityPopView.findViewById(R.id.Select_City_Cancel);

        Select_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province and city that the picker's two wheels show.
                mSheng = cityPicker.getProvince();
                mShi = cityPicker.getCity();
                // For example, a province "P" and a city "C" give "P  C", and that string is what
                // the text view shows.
                city_all = mSheng + "  " + mShi;
                textView.setText("" + city_all);

                mCityPop.dismiss();
            }
        });

        Select_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view keeps the previous choice, so after a cancel the screen and
                // city_all can disagree.
                city_all = "";

                mCityPop.dismiss();
            }
        });

        mCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path, including touches outside the popup, and returns
                // the window to full opacity.
                backgroundAlpha(1f);
            }
        });
        mCityPop.update();
        mCityPop.setTouchable(true);
        // Touchability and focus are set before the first show, so they apply when showAtLocation
        // opens the popup, letting it take input and the back key.
        mCityPop.setFocusable(true);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Changing the whole window's alpha dims everything behind the popup, not just one view.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}

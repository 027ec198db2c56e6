/*
 * The left wheel lists the provinces parsed from city1.json; the right wheel lists the cities of
 * the province at the left wheel's index. A value change on the left calls fillCities, which
 * rebuilds the right wheel and resets it to its first entry. getProvince and getCity read the
 * displayed names back at each wheel's current index, and the two wheels share the width equally
 * through weight 1.
 */
package com.alralix.hdd.personalcenter.region;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alralix.hdd.personalcenter.area.AddressPicker;
import com.alralix.hdd.personalcenter.area.AssetsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Two wheels side by side, province and city, filled from the assets file city1.json; turning the
 * province wheel refills the cities. Placed in a layout (select_city_pop_main_layout).
 */
public class CityPicker extends LinearLayout {

    /**
     * Filled once in the constructor and not changed afterwards; the province wheel's values are
     * direct indices into it.
     */
    private final List<AddressPicker.Province> provinces = new ArrayList<>();
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;

    public CityPicker(Context context) {
        this(context, null);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provincePicker = new NumberPicker(context);
        cityPicker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheels' inner text fields from taking focus and
        // opening the keyboard.
        provincePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        cityPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(provincePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cityPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // In the layout editor the assets are not read and the wheels get no values.
        if (isInEditMode()) {
            return;
        }
        String json = AssetsUtils.readText(context, "city1.json");
        // Empty file text leaves the list empty; both wheels then show a single blank entry
        // through setValues.
        if (json.length() > 0) {
            provinces.addAll(JSON.parseArray(json, AddressPicker.Province.class));
        }
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getAreaName();
        }
        setValues(provincePicker, names);
        // Index 0 matches the starting value that setValues gives the province wheel.
        fillCities(0);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(newVal);
            }
        });
    }

    /** The province the left wheel shows. */
    public String getProvince() {
        // Outside the layout editor setValues always sets at least one value, so with no provinces
        // this returns the blank entry.
        return provincePicker.getDisplayedValues()[provincePicker.getValue()];
    }

    /** The city the right wheel shows. */
    public String getCity() {
        return cityPicker.getDisplayedValues()[cityPicker.getValue()];
    }

    private void fillCities(int provinceIndex) {
        // The bounds check covers an empty province list, where index 0 has no province; a null
        // city list is treated like an empty one.
        List<AddressPicker.City> cities = provinceIndex < provinces.size() ? provinces.get(provinceIndex).getCities() : null;
        int count = cities == null ? 0 : cities.size();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = cities.get(i).getAreaName();
        }
        setValues(cityPicker, names);
    }

    /**
     * Clearing the displayed values first means the range is never paired with an array of another
     * length: going from 20 cities to 3, the max drops to 2 before the 3-name array is set, and
     * going from 3 to 20, the old 3-name array is not indexed up to 19.
     */
    private static void setValues(NumberPicker picker, String[] values) {
        // An empty array becomes one blank entry, so the max value is at least 0 and the wheel
        // still has something to show.
        if (values.length == 0) {
            values = new String[]{""};
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Each refill starts at the first entry, so the right wheel returns to the first city
        // whenever the province changes.
        picker.setValue(0);
    }
}

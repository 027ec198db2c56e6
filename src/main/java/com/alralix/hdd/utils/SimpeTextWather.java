package com.alralix.hdd.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose three methods do nothing, so that a caller overrides only the one it needs.
 */
public class SimpeTextWather implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

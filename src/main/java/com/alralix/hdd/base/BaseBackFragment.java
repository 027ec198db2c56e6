/*
 * Base for fragments that close with a swipe gesture: the view built by the parent class is
 * wrapped in the swipe-back container, and once the activity exists the parallax offset is set to
 * half.
 */
package com.alralix.hdd.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBackFragment<SV extends ViewDataBinding> extends SwipeBackFragment<SV> {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParallaxOffset(0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return attachToSwipeBack(super.onCreateView(inflater, container, savedInstanceState));
    }
}

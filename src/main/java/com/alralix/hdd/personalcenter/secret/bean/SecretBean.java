package com.alralix.hdd.personalcenter.secret.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The title of the SecretActivity page; activity_secret shows it and updates when it changes.
 */
public class SecretBean extends BaseObservable {

    /**
     * The field id under which ActivitySecretBinding watches the title.
     */
    private static final int FIELD_TITLE = 2;

    private String title;

    public SecretBean() {
    }

    public SecretBean(String title) {
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(FIELD_TITLE);
    }
}

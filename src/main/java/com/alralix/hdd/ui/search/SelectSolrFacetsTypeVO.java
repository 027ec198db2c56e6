/*
 * Parcelable holder for a pair of strings, a facet field name and its value, with getters, setters
 * and a readable toString.
 */
package com.alralix.hdd.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectSolrFacetsTypeVO implements Parcelable{

    private String solrFactesFields;
    private String value;

    public String getSolrFactesFields() {
        return solrFactesFields;
    }

    public void setSolrFactesFields(String solrFactesFields) {
        this.solrFactesFields = solrFactesFields;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SelectSolrFacetsTypeVO{" +
                "solrFactesFields='" + solrFactesFields + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings are written in a fixed order; the Parcel constructor must read them back
        // in the same order.
        dest.writeString(this.solrFactesFields);
        dest.writeString(this.value);
    }

    public SelectSolrFacetsTypeVO() {
    }

    protected SelectSolrFacetsTypeVO(Parcel in) {
        this.solrFactesFields = in.readString();
        this.value = in.readString();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<SelectSolrFacetsTypeVO> CREATOR = new Creator<SelectSolrFacetsTypeVO>() {
        @Override
        public SelectSolrFacetsTypeVO createFromParcel(Parcel source) {
            return new SelectSolrFacetsTypeVO(source);
        }

        @Override
        public SelectSolrFacetsTypeVO[] newArray(int size) {
            return new SelectSolrFacetsTypeVO[size];
        }
    };
}

/*
 * Holds one pair of strings, a facet field and its value, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the two strings
 * in the same order.
 */
package com.alralix.hdd.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectSolrFacetsTypeVO implements Parcelable {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field is written before the value, and the Parcel constructor reads them back in
        // this same order, so reordering either side swaps the two strings.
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
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling;
     * createFromParcel delegates to the protected Parcel constructor.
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

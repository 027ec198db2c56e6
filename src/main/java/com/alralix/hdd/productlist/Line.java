/*
 * Parcelable pair of a quantity and a focus flag, so a row's state can travel in a Bundle or
 * Intent and be rebuilt through CREATOR.
 */
package com.alralix.hdd.productlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One standard's row in a choose-quantity list: the count typed (text) and whether its field has
 * the focus.
 */
public class Line implements Parcelable {

    /**
     * The typed count as an int; a new Line starts at 0.
     */
    private int text;
    private boolean focus;

    public Line() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: the int first, then the
     * flag byte.
     */
    protected Line(Parcel in) {
        text = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        focus = in.readByte() != 0;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(text);
        dest.writeByte((byte) (focus ? 1 : 0));
    }

    public static final Creator<Line> CREATOR = new Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel in) {
            return new Line(in);
        }

        @Override
        public Line[] newArray(int size) {
            return new Line[size];
        }
    };
}

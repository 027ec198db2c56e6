/*
 * Interface whose single method hands an implementer a Bitmap.
 */
package com.alralix.hdd.im.ui.mvp.group;

import android.graphics.Bitmap;

public interface IGroupView {
    void setGroupQrImg(Bitmap groupQrImg);
}

// Stand-in for the unserved library me.jessyan.autosize: written from the app's calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by density: the screen's width in pixels is made to span the design width in dp,
 * so a layout drawn for the design width fills every screen the same way. The font scale the user
 * chose is kept.
 */
public final class AutoSizeCompat {

    /** Width of the design drafts, in dp. */
    public static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSizeCompat() {
    }

    /**
     * Sets the density of these resources to the design-width density. Called on every
     * getResources(), so it must give the same result each time: it works from the pixel width
     * and the system's own density, both of which it leaves untouched.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        if (widthPixels <= 0) {
            return;
        }
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float targetDensity = widthPixels / DESIGN_WIDTH_IN_DP;
        int targetDensityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);

        metrics.density = targetDensity;
        metrics.scaledDensity = targetDensity * fontScale;
        metrics.densityDpi = targetDensityDpi;
    }
}

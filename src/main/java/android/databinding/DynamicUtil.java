package android.databinding;

import android.support.annotation.Nullable;

/**
 * Helpers the bindings call while evaluating expressions.
 */
public class DynamicUtil {
    // A null boxed value unboxes to the type's default, so an unset variable binds as 0 / false.
    public static int safeUnbox(@Nullable java.lang.Integer boxed) {
        return boxed == null ? 0 : (int)boxed;
    }
    public static boolean safeUnbox(@Nullable java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean)boxed;
    }
}

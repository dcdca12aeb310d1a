/*
 * Holds a static SparseArray, filled once at class load, that maps the integer IDs 0 to 6 to
 * binding property names.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class BindingNames {
    public static final SparseArray NAMES = new SparseArray<>(7);
    static {
        NAMES.put(0, "_all");
        NAMES.put(1, "adapter");
        NAMES.put(2, "card");
        NAMES.put(3, "model");
        NAMES.put(4, "notification");
        NAMES.put(5, "story");
        NAMES.put(6, "viewModel");
    }
}

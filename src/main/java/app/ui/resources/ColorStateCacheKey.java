package app.ui.resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * A color state list together with the configuration and the hash of the theme it belongs to.
 */
public final class ColorStateCacheKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateCacheKey(ColorStateList colorStateList, Configuration config, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        configuration = config;
        // A null theme hashes to 0, the same as a theme whose hashCode is 0.
        themeHash = theme == null ? 0 : theme.hashCode();
    }
}

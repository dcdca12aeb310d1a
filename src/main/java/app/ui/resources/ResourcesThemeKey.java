/*
 * Value key that pairs a Resources object with a theme; it works in hash maps because equals and
 * hashCode cover both parts.
 */
package app.ui.resources;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

/**
 * A tuple of ({@link Resources}, {@link Resources.Theme}).
 */
public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ResourcesThemeKey key = (ResourcesThemeKey) o;
        // Resources must be non-null on this key; theme may be null, and two null themes count as
        // equal.
        return resources.equals(key.resources) && ObjectsCompat.equals(theme, key.theme);
    }

    @Override
    public final int hashCode() {
        return ObjectsCompat.hash(resources, theme);
    }
}

/*
 * Reads a float resource by ID from the given Resources.
 */
package app.ui.resources;

import android.content.res.Resources;

public abstract class ResourceFloatReader {

    public static float getFloatResource(Resources res, int id) {
        return res.getFloat(id);
    }
}

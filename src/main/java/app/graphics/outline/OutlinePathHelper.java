/*
 * Keeps the Outline.setPath call in its own class, and @DoNotInline stops it from being inlined
 * into callers, so the platform method is referenced only here.
 */
package app.graphics.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

/** Wraps {@link Outline#setPath} in a separate class. */
public abstract class OutlinePathHelper {
  @DoNotInline
  public static void applyPath(@NonNull Outline outline,
                               @NonNull Path path) {
    outline.setPath(path);
  }
}

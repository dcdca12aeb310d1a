/*
 * Keeps the Outline.setConvexPath call in its own class, and @DoNotInline stops build tools from
 * inlining it into callers, so the platform method is referenced only here.
 */
package app.graphics.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

/** Wraps {@link Outline#setConvexPath} in a separate class. */
public abstract class OutlineConvexPathHelper {
  @DoNotInline
  public static void applyConvexPath(@NonNull Outline outline,
                                     @NonNull Path convexPath) {
    outline.setConvexPath(convexPath);
  }
}

/*
 * Declares a single no-argument callback, run when an indicator is updated.
 */
package app.indicator;

public interface IndicatorListener {
    void onIndicatorUpdated();
}

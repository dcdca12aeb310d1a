/*
 * Wraps one reference that cannot be reassigned after construction.
 */
package app.counters;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

}

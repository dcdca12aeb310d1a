/*
 * Interface pairing two integer getters: a mask and a value.
 */
package app.mask;

public interface MaskValue {
    int getMask();
    int getValue();
}

/*
 * Wraps a native vector whose elements are StringVector rows, reached through nativePointer and
 * calls on jniSmartIdEngineJNI. Rows go in as the handle of a StringVector wrapper and come out as
 * new StringVector wrappers with ownership false, so freeing happens only through this outer
 * wrapper's delete. Both no-handle constructors create and own the outer vector.
 */
package biz.garretec.smartid.swig;

public class StringVector2d {
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  public StringVector2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  public static long getCPtr(StringVector2d obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  /**
   * The row is passed as its handle, with null mapped to zero, along with the wrapper object
   * itself.
   */
  public void add(StringVector x) {
    jniSmartIdEngineJNI.StringVector2d_add(nativePointer, this, StringVector.getCPtr(x), x);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.StringVector2d_capacity(nativePointer, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.StringVector2d_clear(nativePointer, this);
  }

  /**
   * The owned vector is freed at most once, with the flag cleared first and the handle zeroed
   * afterwards.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringVector2d(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each call returns a new non-owning StringVector over row i. Deleting it zeroes only that
   * wrapper's handle and leaves the row in place.
   */
  public StringVector get(int i) {
    return new StringVector(jniSmartIdEngineJNI.StringVector2d_get(nativePointer, this, i), false);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.StringVector2d_isEmpty(nativePointer, this);
  }

  public void reserve(long n) {
    jniSmartIdEngineJNI.StringVector2d_reserve(nativePointer, this, n);
  }

  /**
   * Like add, this sends val's handle (zero for null) and val itself to the native call.
   */
  public void set(int i, StringVector val) {
    jniSmartIdEngineJNI.StringVector2d_set(nativePointer, this, i, StringVector.getCPtr(val), val);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringVector2d_size(nativePointer, this);
  }

  public StringVector2d() {
    this(jniSmartIdEngineJNI.new_StringVector2d__SWIG_0(), true);
  }

  public StringVector2d(long n) {
    this(jniSmartIdEngineJNI.new_StringVector2d__SWIG_1(n), true);
  }

}

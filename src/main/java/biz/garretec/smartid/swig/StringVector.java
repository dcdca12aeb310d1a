/*
 * Wraps a native vector of strings through nativePointer and calls on jniSmartIdEngineJNI.
 * Elements cross as Java Strings in both directions, so no element wrappers or element ownership
 * exist here. SessionState.GetIntegratedFieldStateNames hands out instances that own their vector.
 * Both no-handle constructors own what they create.
 */
package biz.garretec.smartid.swig;

public class StringVector {
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void add(String x) {
    jniSmartIdEngineJNI.StringVector_add(nativePointer, this, x);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.StringVector_capacity(nativePointer, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.StringVector_clear(nativePointer, this);
  }

  /**
   * Frees the owned vector once, clearing the flag before the free, then zeroes the handle, so a
   * second call is a no-op.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringVector(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Indices are int while size() returns long, so a loop such as for (int i = 0; i < v.size();
   * i++) compares an int against a long on every pass.
   */
  public String get(int i) {
    return jniSmartIdEngineJNI.StringVector_get(nativePointer, this, i);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.StringVector_isEmpty(nativePointer, this);
  }

  public void reserve(long n) {
    jniSmartIdEngineJNI.StringVector_reserve(nativePointer, this, n);
  }

  public void set(int i, String val) {
    jniSmartIdEngineJNI.StringVector_set(nativePointer, this, i, val);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringVector_size(nativePointer, this);
  }

  public StringVector() {
    this(jniSmartIdEngineJNI.new_StringVector__SWIG_0(), true);
  }

  /**
   * n goes straight to the native constructor, and the new wrapper owns the result.
   */
  public StringVector(long n) {
    this(jniSmartIdEngineJNI.new_StringVector__SWIG_1(n), true);
  }

}

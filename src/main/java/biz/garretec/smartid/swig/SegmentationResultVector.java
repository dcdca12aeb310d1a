/*
 * Wraps a native vector of SegmentationResult objects reached through the handle in nativePointer,
 * and every method passes that handle and this wrapper to a matching native call on
 * jniSmartIdEngineJNI. swigCMemOwn decides whether delete frees the native vector. Both no-handle
 * constructors create a vector and own it, while the (long, boolean) constructor wraps a handle
 * with whatever ownership the caller gives. After delete the handle is zero, so any later method
 * sends a zero handle to the native side.
 */
package biz.garretec.smartid.swig;

public class SegmentationResultVector {
  /**
   * Native address of the vector; zero means none, either because zero was passed in or because
   * delete has run.
   */
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  public SegmentationResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Maps null to zero so callers can pass an optional wrapper to native calls without their own
   * null check.
   */
  public static long getCPtr(SegmentationResultVector obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void add(SegmentationResult x) {
    jniSmartIdEngineJNI.SegmentationResultVector_add(nativePointer, this, SegmentationResult.getCPtr(x), x);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.SegmentationResultVector_capacity(nativePointer, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.SegmentationResultVector_clear(nativePointer, this);
  }

  /**
   * Synchronized so two threads cannot both free the vector. The flag is cleared before the native
   * free, and the handle is zeroed in every case, so a second call finds zero and does nothing.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_SegmentationResultVector(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The element is wrapped with ownership false, so its delete only zeroes its own handle and
   * never frees memory inside this vector.
   */
  public SegmentationResult get(int i) {
    return new SegmentationResult(jniSmartIdEngineJNI.SegmentationResultVector_get(nativePointer, this, i), false);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.SegmentationResultVector_isEmpty(nativePointer, this);
  }

  public void reserve(long n) {
    jniSmartIdEngineJNI.SegmentationResultVector_reserve(nativePointer, this, n);
  }

  public void set(int i, SegmentationResult val) {
    jniSmartIdEngineJNI.SegmentationResultVector_set(nativePointer, this, i, SegmentationResult.getCPtr(val), val);
  }

  public long size() {
    return jniSmartIdEngineJNI.SegmentationResultVector_size(nativePointer, this);
  }

  /**
   * The new vector is owned here, so delete or finalization frees it.
   */
  public SegmentationResultVector() {
    this(jniSmartIdEngineJNI.new_SegmentationResultVector__SWIG_0(), true);
  }

  public SegmentationResultVector(long n) {
    this(jniSmartIdEngineJNI.new_SegmentationResultVector__SWIG_1(n), true);
  }

}

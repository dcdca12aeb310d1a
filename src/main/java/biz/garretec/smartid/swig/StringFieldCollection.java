/*
 * Wraps a native map from String keys to StringField values through nativePointer and calls on
 * jniSmartIdEngineJNI. Values go in as the handle of a StringField wrapper and come out as new
 * StringField wrappers that do not own their memory, so only this collection's delete frees
 * anything. Both public constructors own the map they create, the second being built from another
 * collection's handle.
 */
package biz.garretec.smartid.swig;

public class StringFieldCollection {
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  public StringFieldCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  public static long getCPtr(StringFieldCollection obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void clear() {
    jniSmartIdEngineJNI.StringFieldCollection_clear(nativePointer, this);
  }

  public void del(String key) {
    jniSmartIdEngineJNI.StringFieldCollection_del(nativePointer, this, key);
  }

  /**
   * The owned map is freed at most once, because the flag is cleared before the free and the
   * handle is then zeroed, and a second call does nothing.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringFieldCollection(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public boolean empty() {
    return jniSmartIdEngineJNI.StringFieldCollection_empty(nativePointer, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each call builds a fresh wrapper with ownership false, so the same entry can be wrapped
   * several times and no wrapper's delete frees it.
   */
  public StringField get(String key) {
    return new StringField(jniSmartIdEngineJNI.StringFieldCollection_get(nativePointer, this, key), false);
  }

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.StringFieldCollection_has_key(nativePointer, this, key);
  }

  /**
   * The field travels as its handle, where null becomes zero, together with the wrapper object
   * itself.
   */
  public void set(String key, StringField field) {
    jniSmartIdEngineJNI.StringFieldCollection_set(nativePointer, this, key, StringField.getCPtr(field), field);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringFieldCollection_size(nativePointer, this);
  }

  public StringFieldCollection() {
    this(jniSmartIdEngineJNI.new_StringFieldCollection__SWIG_0(), true);
  }

  /**
   * Passes arg's handle, or zero for null, and owns the native map that results.
   */
  public StringFieldCollection(StringFieldCollection arg) {
    this(jniSmartIdEngineJNI.new_StringFieldCollection__SWIG_1(StringFieldCollection.getCPtr(arg), arg), true);
  }

}

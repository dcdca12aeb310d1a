/*
 * Wraps a native map from String keys to String values, and each method passes nativePointer and
 * this wrapper to a matching call on jniSmartIdEngineJNI. Both public constructors own the map
 * they create, one starting empty and one built from another collection's handle. delete frees the
 * map at most once and then zeroes the handle.
 */
package biz.garretec.smartid.swig;

public class StringCollection {
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes this wrapper free the handle on delete, while false leaves freeing to
   * whoever owns it.
   */
  public StringCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  public static long getCPtr(StringCollection obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void clear() {
    jniSmartIdEngineJNI.StringCollection_clear(nativePointer, this);
  }

  public void del(String key) {
    jniSmartIdEngineJNI.StringCollection_del(nativePointer, this, key);
  }

  /**
   * Synchronized and repeatable: the owned map is freed once, the flag is cleared before the free,
   * and the handle becomes zero.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringCollection(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public boolean empty() {
    return jniSmartIdEngineJNI.StringCollection_empty(nativePointer, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  public String get(String key) {
    return jniSmartIdEngineJNI.StringCollection_get(nativePointer, this, key);
  }

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.StringCollection_has_key(nativePointer, this, key);
  }

  public void set(String key, String field) {
    jniSmartIdEngineJNI.StringCollection_set(nativePointer, this, key, field);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringCollection_size(nativePointer, this);
  }

  public StringCollection() {
    this(jniSmartIdEngineJNI.new_StringCollection__SWIG_0(), true);
  }

  /**
   * A null arg becomes handle zero through getCPtr. The result is owned by the new wrapper
   * whatever arg's own ownership flag is.
   */
  public StringCollection(StringCollection arg) {
    this(jniSmartIdEngineJNI.new_StringCollection__SWIG_1(StringCollection.getCPtr(arg), arg), true);
  }

}

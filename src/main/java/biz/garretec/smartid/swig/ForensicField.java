package biz.garretec.smartid.swig;

/**
 * Represents extracted field with forensic data.
 */
public class ForensicField {
  protected transient boolean swigCMemOwn;
  public transient long nativePtr;

  /**
   * When cMemoryOwn is true, delete() frees the native object. When it is false, this wrapper
   * never frees it.
   */
  public ForensicField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(ForensicField obj) {
    // A null wrapper maps to native pointer 0.
    return (obj == null) ? 0 : obj.nativePtr;
  }

/**
  * Retrieves field attribute value by name.
  @param name The name of attribute to retrieve.
  @return The value of attribute by the specified name.
*/

  public String GetAttribute(String name) {
    // Passing this keeps the wrapper reachable during the native call, so finalize cannot clear
    // the pointer mid-call.
    return jniSmartIdEngineJNI.ForensicField_GetAttribute(nativePtr, this, name);
  }

/**
  * Retrieves the list of names of dynamic attributes the field has.
  
  @return The list of attribute names.
*/

  public StringVector GetAttributeNames() {
    // The StringVector owns the returned native vector and frees it on its own delete.
    return new StringVector(jniSmartIdEngineJNI.ForensicField_GetAttributeNames(nativePtr, this), true);
  }

/**
  * Retrieves the collection of field's attributes.
  
  @return The collection of field's attributes.
*/

  public StringCollection GetAttributes() {
    // The StringCollection does not own the native memory it wraps, and its delete never frees it.
    return new StringCollection(jniSmartIdEngineJNI.ForensicField_GetAttributes(nativePtr, this), false);
  }

/**
  * Retrieves the confidence of modification detection algorithms for the image.
  @return The confidence of modification detection algorithms.
*/

  public double GetConfidence() {
    return jniSmartIdEngineJNI.ForensicField_GetConfidence(nativePtr, this);
  }

/**
  * Retrieves the name of field.
  
  @return The name of field.
*/

  public String GetName() {
    return jniSmartIdEngineJNI.ForensicField_GetName(nativePtr, this);
  }

/**
  * Retrieves the text value of field.
  
  @return The text value of field.
*/

  public String GetValue() {
    return jniSmartIdEngineJNI.ForensicField_GetValue(nativePtr, this);
  }

/**
  * Checks the field attribute presence.
  @param name The name of attribute to check.
  @return true if attribute presents; otherwise false.
*/

  public boolean HasAttribute(String name) {
    return jniSmartIdEngineJNI.ForensicField_HasAttribute(nativePtr, this, name);
  }

/**
  * Checks the verification results.
  
  @return true if image accepted by modification detection algorithms as original; otherwise false.
*/

  public boolean IsAccepted() {
    return jniSmartIdEngineJNI.ForensicField_IsAccepted(nativePtr, this);
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call or a later finalize
   * cannot free the object twice. The pointer is zeroed even when not owned.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_ForensicField(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    // This is only a fallback when the object is collected. Call delete() to release the native
    // memory promptly.
    delete();
  }

/**
  * Creates forensic field with empty data.
*/

  public ForensicField() {
    // Objects built here own their native memory.
    this(jniSmartIdEngineJNI.new_ForensicField__SWIG_0(), true);
  }

/**
  * Creates forensic field with specified data.
  @param field_name The name of forensic field.
  @param field_value The value of forensic field.
  @param accepted The verification result.
  @param confidence The confidence of modification detection algorithms.
  @param attributes The attributes of the field.
*/

  public ForensicField(String field_name, String field_value, boolean accepted, double confidence, StringCollection attributes) {
    // attributes is passed by pointer. A null collection passes 0.
    this(jniSmartIdEngineJNI.new_ForensicField__SWIG_1(field_name, field_value, accepted, confidence, StringCollection.getCPtr(attributes), attributes), true);
  }

/**
  * Creates forensic field with specified data.
  @param field_name The name of forensic field.
  @param field_value The value of forensic field.
  @param accepted The verification result.
  @param confidence The confidence of modification detection algorithms.
*/

  public ForensicField(String field_name, String field_value, boolean accepted, double confidence) {
    this(jniSmartIdEngineJNI.new_ForensicField__SWIG_2(field_name, field_value, accepted, confidence), true);
  }

}

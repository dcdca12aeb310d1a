// Stand-in for the document-recognition engine's JNI layer (libjniSmartIdEngine, not served here):
// the SWIG wrappers in the tree call these methods with a "native pointer". Here each pointer is a
// handle into an in-memory object table, and the methods do in Java what the engine's containers
// do: string vectors and collections, forensic fields, integrated field states and session states.
// Setting a value into a container stores a copy, as the C++ containers do. There is no recognition:
// nothing here reads documents.
package biz.garretec.smartid.swig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each object lives in one static concurrent map under a handle drawn from a counter that starts
 * at 1, so a handle of 0 never names an object, and copy treats 0 as none. get throws
 * IllegalStateException for a handle that is unknown or already freed. free removes a handle and,
 * recursively, every handle its object owns. The setters of collections, vectors and session
 * states store a deep copy from copy and free any handle they replace. The getters return the
 * stored handle itself, which stays owned by its container.
 */
public class jniSmartIdEngineJNI {

  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
  private static final AtomicLong nextHandle = new AtomicLong(1);

  /** A vector with the capacity that reserve() asked for. */
  private static final class Vec<T> extends ArrayList<T> {
    long reserved;
  }

  /** A keyed collection of other handles (fields, vectors, states). */
  private static final class HandleMap extends LinkedHashMap<String, Long> {
  }

  private static final class Forensic {
    String name = "";
    String value = "";
    boolean accepted;
    double confidence;
    long attributes;
  }

  private static final class FieldState {
    boolean terminal;
  }

  private static final class Session {
    int snapshotsProcessed;
    final HandleMap states = new HandleMap();
  }

  /** A value whose contents the wrappers never read (a default SegmentationResult). */
  private static final class Opaque {
  }

  private static long put(Object object) {
    long handle = nextHandle.getAndIncrement();
    objects.put(handle, object);
    return handle;
  }

  @SuppressWarnings("unchecked")
  private static <T> T get(long handle) {
    Object object = objects.get(handle);
    if (object == null) {
      throw new IllegalStateException("Unknown or deleted native object " + handle);
    }
    return (T) object;
  }

  /** Frees a handle and the copies it owns. */
  private static void free(long handle) {
    Object object = objects.remove(handle);
    if (object instanceof Forensic) {
      free(((Forensic) object).attributes);
    } else if (object instanceof HandleMap) {
      for (long owned : ((HandleMap) object).values()) {
        free(owned);
      }
    } else if (object instanceof Session) {
      for (long owned : ((Session) object).states.values()) {
        free(owned);
      }
    } else if (object instanceof Vec) {
      for (Object owned : (Vec<?>) object) {
        if (owned instanceof Long) {
          free((Long) owned);
        }
      }
    }
  }

  /** A deep copy of the object behind handle; 0 stays 0. */
  @SuppressWarnings("unchecked")
  private static long copy(long handle) {
    if (handle == 0) {
      return 0;
    }
    Object object = get(handle);
    if (object instanceof Forensic) {
      Forensic source = (Forensic) object;
      Forensic field = new Forensic();
      field.name = source.name;
      field.value = source.value;
      field.accepted = source.accepted;
      field.confidence = source.confidence;
      field.attributes = copy(source.attributes);
      return put(field);
    }
    if (object instanceof FieldState) {
      FieldState state = new FieldState();
      state.terminal = ((FieldState) object).terminal;
      return put(state);
    }
    if (object instanceof HandleMap) {
      HandleMap map = new HandleMap();
      for (Map.Entry<String, Long> entry : ((HandleMap) object).entrySet()) {
        map.put(entry.getKey(), copy(entry.getValue()));
      }
      return put(map);
    }
    if (object instanceof Vec) {
      Vec<Object> vec = new Vec<>();
      for (Object item : (Vec<Object>) object) {
        vec.add(item instanceof Long ? (Object) copy((Long) item) : item);
      }
      return put(vec);
    }
    if (object instanceof LinkedHashMap) {
      return put(new LinkedHashMap<>((LinkedHashMap<String, String>) object));
    }
    return put(new Opaque());
  }

  private static long lookup(HandleMap map, String key) {
    Long handle = map.get(key);
    if (handle == null) {
      throw new IllegalArgumentException("No element with key " + key);
    }
    return handle;
  }

  private static void replace(HandleMap map, String key, long handle) {
    Long old = map.put(key, copy(handle));
    if (old != null) {
      free(old);
    }
  }

  private static void clear(HandleMap map) {
    for (long owned : map.values()) {
      free(owned);
    }
    map.clear();
  }

  private static void remove(HandleMap map, String key) {
    Long old = map.remove(key);
    if (old != null) {
      free(old);
    }
  }

  private static long capacity(Vec<?> vec) {
    return Math.max(vec.size(), vec.reserved);
  }

  private static Vec<Long> handleVec(long n, boolean vectors) {
    Vec<Long> vec = new Vec<>();
    for (long i = 0; i < n; i++) {
      vec.add(vectors ? put(new Vec<String>()) : put(new Opaque()));
    }
    return vec;
  }

  private static void setHandle(Vec<Long> vec, int i, long handle) {
    long old = vec.set(i, copy(handle));
    free(old);
  }

  private static void clearHandles(Vec<Long> vec) {
    for (long owned : vec) {
      free(owned);
    }
    vec.clear();
  }

  // StringVector

  public static long new_StringVector__SWIG_0() {
    return put(new Vec<String>());
  }

  public static long new_StringVector__SWIG_1(long n) {
    Vec<String> vec = new Vec<>();
    for (long i = 0; i < n; i++) {
      vec.add("");
    }
    return put(vec);
  }

  public static void delete_StringVector(long ptr) {
    free(ptr);
  }

  public static void StringVector_add(long ptr, StringVector self, String x) {
    StringVector_vec(ptr).add(x);
  }

  public static long StringVector_capacity(long ptr, StringVector self) {
    return capacity(StringVector_vec(ptr));
  }

  public static void StringVector_clear(long ptr, StringVector self) {
    StringVector_vec(ptr).clear();
  }

  public static String StringVector_get(long ptr, StringVector self, int i) {
    return StringVector_vec(ptr).get(i);
  }

  public static boolean StringVector_isEmpty(long ptr, StringVector self) {
    return StringVector_vec(ptr).isEmpty();
  }

  public static void StringVector_reserve(long ptr, StringVector self, long n) {
    Vec<String> vec = StringVector_vec(ptr);
    vec.reserved = Math.max(vec.reserved, n);
  }

  public static void StringVector_set(long ptr, StringVector self, int i, String val) {
    StringVector_vec(ptr).set(i, val);
  }

  public static long StringVector_size(long ptr, StringVector self) {
    return StringVector_vec(ptr).size();
  }

  private static Vec<String> StringVector_vec(long ptr) {
    return get(ptr);
  }

  // StringVector2d

  public static long new_StringVector2d__SWIG_0() {
    return put(new Vec<Long>());
  }

  public static long new_StringVector2d__SWIG_1(long n) {
    return put(handleVec(n, true));
  }

  public static void delete_StringVector2d(long ptr) {
    free(ptr);
  }

  public static void StringVector2d_add(long ptr, StringVector2d self, long x, StringVector xObj) {
    StringVector2d_vec(ptr).add(copy(x));
  }

  public static long StringVector2d_capacity(long ptr, StringVector2d self) {
    return capacity(StringVector2d_vec(ptr));
  }

  public static void StringVector2d_clear(long ptr, StringVector2d self) {
    clearHandles(StringVector2d_vec(ptr));
  }

  public static long StringVector2d_get(long ptr, StringVector2d self, int i) {
    return StringVector2d_vec(ptr).get(i);
  }

  public static boolean StringVector2d_isEmpty(long ptr, StringVector2d self) {
    return StringVector2d_vec(ptr).isEmpty();
  }

  public static void StringVector2d_reserve(long ptr, StringVector2d self, long n) {
    Vec<Long> vec = StringVector2d_vec(ptr);
    vec.reserved = Math.max(vec.reserved, n);
  }

  public static void StringVector2d_set(long ptr, StringVector2d self, int i, long val, StringVector valObj) {
    setHandle(StringVector2d_vec(ptr), i, val);
  }

  public static long StringVector2d_size(long ptr, StringVector2d self) {
    return StringVector2d_vec(ptr).size();
  }

  private static Vec<Long> StringVector2d_vec(long ptr) {
    return get(ptr);
  }

  // SegmentationResultVector

  public static long new_SegmentationResultVector__SWIG_0() {
    return put(new Vec<Long>());
  }

  public static long new_SegmentationResultVector__SWIG_1(long n) {
    return put(handleVec(n, false));
  }

  public static void delete_SegmentationResultVector(long ptr) {
    free(ptr);
  }

  public static void SegmentationResultVector_add(long ptr, SegmentationResultVector self, long x, SegmentationResult xObj) {
    SegmentationResultVector_vec(ptr).add(copy(x));
  }

  public static long SegmentationResultVector_capacity(long ptr, SegmentationResultVector self) {
    return capacity(SegmentationResultVector_vec(ptr));
  }

  public static void SegmentationResultVector_clear(long ptr, SegmentationResultVector self) {
    clearHandles(SegmentationResultVector_vec(ptr));
  }

  public static long SegmentationResultVector_get(long ptr, SegmentationResultVector self, int i) {
    return SegmentationResultVector_vec(ptr).get(i);
  }

  public static boolean SegmentationResultVector_isEmpty(long ptr, SegmentationResultVector self) {
    return SegmentationResultVector_vec(ptr).isEmpty();
  }

  public static void SegmentationResultVector_reserve(long ptr, SegmentationResultVector self, long n) {
    Vec<Long> vec = SegmentationResultVector_vec(ptr);
    vec.reserved = Math.max(vec.reserved, n);
  }

  public static void SegmentationResultVector_set(long ptr, SegmentationResultVector self, int i, long val,
      SegmentationResult valObj) {
    setHandle(SegmentationResultVector_vec(ptr), i, val);
  }

  public static long SegmentationResultVector_size(long ptr, SegmentationResultVector self) {
    return SegmentationResultVector_vec(ptr).size();
  }

  private static Vec<Long> SegmentationResultVector_vec(long ptr) {
    return get(ptr);
  }

  // StringCollection

  public static long new_StringCollection__SWIG_0() {
    return put(new LinkedHashMap<String, String>());
  }

  public static long new_StringCollection__SWIG_1(long arg, StringCollection argObj) {
    return copy(arg);
  }

  public static void delete_StringCollection(long ptr) {
    free(ptr);
  }

  public static void StringCollection_clear(long ptr, StringCollection self) {
    StringCollection_map(ptr).clear();
  }

  public static void StringCollection_del(long ptr, StringCollection self, String key) {
    StringCollection_map(ptr).remove(key);
  }

  public static boolean StringCollection_empty(long ptr, StringCollection self) {
    return StringCollection_map(ptr).isEmpty();
  }

  public static String StringCollection_get(long ptr, StringCollection self, String key) {
    LinkedHashMap<String, String> map = StringCollection_map(ptr);
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException("No element with key " + key);
    }
    return map.get(key);
  }

  public static boolean StringCollection_has_key(long ptr, StringCollection self, String key) {
    return StringCollection_map(ptr).containsKey(key);
  }

  public static void StringCollection_set(long ptr, StringCollection self, String key, String field) {
    StringCollection_map(ptr).put(key, field);
  }

  public static long StringCollection_size(long ptr, StringCollection self) {
    return StringCollection_map(ptr).size();
  }

  private static LinkedHashMap<String, String> StringCollection_map(long ptr) {
    return get(ptr);
  }

  // Keyed collections of handles

  public static long new_ForensicFieldCollection__SWIG_0() {
    return put(new HandleMap());
  }

  public static long new_ForensicFieldCollection__SWIG_1(long other, ForensicFieldCollection otherObj) {
    return copy(other);
  }

  public static void delete_ForensicFieldCollection(long ptr) {
    free(ptr);
  }

  public static void ForensicFieldCollection_clear(long ptr, ForensicFieldCollection self) {
    clear(get(ptr));
  }

  public static void ForensicFieldCollection_del(long ptr, ForensicFieldCollection self, String key) {
    remove(get(ptr), key);
  }

  public static boolean ForensicFieldCollection_empty(long ptr, ForensicFieldCollection self) {
    return ((HandleMap) get(ptr)).isEmpty();
  }

  public static long ForensicFieldCollection_get(long ptr, ForensicFieldCollection self, String key) {
    return lookup(get(ptr), key);
  }

  public static boolean ForensicFieldCollection_has_key(long ptr, ForensicFieldCollection self, String key) {
    return ((HandleMap) get(ptr)).containsKey(key);
  }

  public static void ForensicFieldCollection_set(long ptr, ForensicFieldCollection self, String key, long item,
      ForensicField itemObj) {
    replace(get(ptr), key, item);
  }

  public static long ForensicFieldCollection_size(long ptr, ForensicFieldCollection self) {
    return ((HandleMap) get(ptr)).size();
  }

  public static long new_ImageFieldCollection__SWIG_0() {
    return put(new HandleMap());
  }

  public static long new_ImageFieldCollection__SWIG_1(long other, ImageFieldCollection otherObj) {
    return copy(other);
  }

  public static void delete_ImageFieldCollection(long ptr) {
    free(ptr);
  }

  public static void ImageFieldCollection_clear(long ptr, ImageFieldCollection self) {
    clear(get(ptr));
  }

  public static void ImageFieldCollection_del(long ptr, ImageFieldCollection self, String key) {
    remove(get(ptr), key);
  }

  public static boolean ImageFieldCollection_empty(long ptr, ImageFieldCollection self) {
    return ((HandleMap) get(ptr)).isEmpty();
  }

  public static long ImageFieldCollection_get(long ptr, ImageFieldCollection self, String key) {
    return lookup(get(ptr), key);
  }

  public static boolean ImageFieldCollection_has_key(long ptr, ImageFieldCollection self, String key) {
    return ((HandleMap) get(ptr)).containsKey(key);
  }

  public static void ImageFieldCollection_set(long ptr, ImageFieldCollection self, String key, long item,
      ImageField itemObj) {
    replace(get(ptr), key, item);
  }

  public static long ImageFieldCollection_size(long ptr, ImageFieldCollection self) {
    return ((HandleMap) get(ptr)).size();
  }

  public static long new_StringFieldCollection__SWIG_0() {
    return put(new HandleMap());
  }

  public static long new_StringFieldCollection__SWIG_1(long arg, StringFieldCollection argObj) {
    return copy(arg);
  }

  public static void delete_StringFieldCollection(long ptr) {
    free(ptr);
  }

  public static void StringFieldCollection_clear(long ptr, StringFieldCollection self) {
    clear(get(ptr));
  }

  public static void StringFieldCollection_del(long ptr, StringFieldCollection self, String key) {
    remove(get(ptr), key);
  }

  public static boolean StringFieldCollection_empty(long ptr, StringFieldCollection self) {
    return ((HandleMap) get(ptr)).isEmpty();
  }

  public static long StringFieldCollection_get(long ptr, StringFieldCollection self, String key) {
    return lookup(get(ptr), key);
  }

  public static boolean StringFieldCollection_has_key(long ptr, StringFieldCollection self, String key) {
    return ((HandleMap) get(ptr)).containsKey(key);
  }

  public static void StringFieldCollection_set(long ptr, StringFieldCollection self, String key, long field,
      StringField fieldObj) {
    replace(get(ptr), key, field);
  }

  public static long StringFieldCollection_size(long ptr, StringFieldCollection self) {
    return ((HandleMap) get(ptr)).size();
  }

  public static long new_StringVectorCollection__SWIG_0() {
    return put(new HandleMap());
  }

  public static long new_StringVectorCollection__SWIG_1(long arg, StringVectorCollection argObj) {
    return copy(arg);
  }

  public static void delete_StringVectorCollection(long ptr) {
    free(ptr);
  }

  public static void StringVectorCollection_clear(long ptr, StringVectorCollection self) {
    clear(get(ptr));
  }

  public static void StringVectorCollection_del(long ptr, StringVectorCollection self, String key) {
    remove(get(ptr), key);
  }

  public static boolean StringVectorCollection_empty(long ptr, StringVectorCollection self) {
    return ((HandleMap) get(ptr)).isEmpty();
  }

  public static long StringVectorCollection_get(long ptr, StringVectorCollection self, String key) {
    return lookup(get(ptr), key);
  }

  public static boolean StringVectorCollection_has_key(long ptr, StringVectorCollection self, String key) {
    return ((HandleMap) get(ptr)).containsKey(key);
  }

  public static void StringVectorCollection_set(long ptr, StringVectorCollection self, String key, long field,
      StringVector fieldObj) {
    replace(get(ptr), key, field);
  }

  public static long StringVectorCollection_size(long ptr, StringVectorCollection self) {
    return ((HandleMap) get(ptr)).size();
  }

  // ForensicField

  public static long new_ForensicField__SWIG_0() {
    Forensic field = new Forensic();
    field.attributes = new_StringCollection__SWIG_0();
    return put(field);
  }

  public static long new_ForensicField__SWIG_1(String fieldName, String fieldValue, boolean accepted, double confidence,
      long attributes, StringCollection attributesObj) {
    long handle = new_ForensicField__SWIG_2(fieldName, fieldValue, accepted, confidence);
    Forensic field = get(handle);
    if (attributes != 0) {
      free(field.attributes);
      field.attributes = copy(attributes);
    }
    return handle;
  }

  public static long new_ForensicField__SWIG_2(String fieldName, String fieldValue, boolean accepted, double confidence) {
    long handle = new_ForensicField__SWIG_0();
    Forensic field = get(handle);
    field.name = fieldName;
    field.value = fieldValue;
    field.accepted = accepted;
    field.confidence = confidence;
    return handle;
  }

  public static void delete_ForensicField(long ptr) {
    free(ptr);
  }

  public static String ForensicField_GetAttribute(long ptr, ForensicField self, String name) {
    return StringCollection_get(((Forensic) get(ptr)).attributes, null, name);
  }

  public static long ForensicField_GetAttributeNames(long ptr, ForensicField self) {
    Vec<String> names = new Vec<>();
    names.addAll(StringCollection_map(((Forensic) get(ptr)).attributes).keySet());
    return put(names);
  }

  public static long ForensicField_GetAttributes(long ptr, ForensicField self) {
    return ((Forensic) get(ptr)).attributes;
  }

  public static double ForensicField_GetConfidence(long ptr, ForensicField self) {
    return ((Forensic) get(ptr)).confidence;
  }

  public static String ForensicField_GetName(long ptr, ForensicField self) {
    return ((Forensic) get(ptr)).name;
  }

  public static String ForensicField_GetValue(long ptr, ForensicField self) {
    return ((Forensic) get(ptr)).value;
  }

  public static boolean ForensicField_HasAttribute(long ptr, ForensicField self, String name) {
    return StringCollection_map(((Forensic) get(ptr)).attributes).containsKey(name);
  }

  public static boolean ForensicField_IsAccepted(long ptr, ForensicField self) {
    return ((Forensic) get(ptr)).accepted;
  }

  // IntegratedFieldState

  public static long new_IntegratedFieldState__SWIG_0(boolean isTerminal) {
    FieldState state = new FieldState();
    state.terminal = isTerminal;
    return put(state);
  }

  public static long new_IntegratedFieldState__SWIG_1() {
    return put(new FieldState());
  }

  public static void delete_IntegratedFieldState(long ptr) {
    free(ptr);
  }

  public static boolean IntegratedFieldState_IsTerminal(long ptr, IntegratedFieldState self) {
    return ((FieldState) get(ptr)).terminal;
  }

  public static void IntegratedFieldState_SetIsTerminal(long ptr, IntegratedFieldState self, boolean value) {
    ((FieldState) get(ptr)).terminal = value;
  }

  // SessionState

  public static long new_SessionState(int nSnapshots) {
    Session session = new Session();
    session.snapshotsProcessed = nSnapshots;
    return put(session);
  }

  public static void delete_SessionState(long ptr) {
    free(ptr);
  }

  /** Java subclasses are never called back: the stand-in has no native side to call from. */
  public static void SessionState_director_connect(SessionState self, long ptr, boolean memOwn, boolean weakGlobal) {
  }

  /**
   * This method ignores its arguments in this stub. In SWIG's generated layer, the native call
   * passes the ownership change on to the C++ director's reference to the Java object.
   */
  public static void SessionState_change_ownership(SessionState self, long ptr, boolean takeOrRelease) {
  }

  public static long SessionState_GetIntegratedFieldStateNames(long ptr, SessionState self) {
    Vec<String> names = new Vec<>();
    names.addAll(((Session) get(ptr)).states.keySet());
    return put(names);
  }

  public static int SessionState_GetSnapshotsProcessed(long ptr, SessionState self) {
    return ((Session) get(ptr)).snapshotsProcessed;
  }

  public static long SessionState_GetStringFieldState(long ptr, SessionState self, String fieldName) {
    return lookup(((Session) get(ptr)).states, fieldName);
  }

  public static boolean SessionState_HasIntegratedFieldState(long ptr, SessionState self, String fieldName) {
    return ((Session) get(ptr)).states.containsKey(fieldName);
  }

  /** Replaces the session's states by copies of the collection's (none when it is null). */
  public static void SessionState_SetIntegratedFieldStates(long ptr, SessionState self, long snapshotsInfo,
      IntegratedFieldStateCollection snapshotsInfoObj) {
    Session session = get(ptr);
    clear(session.states);
    if (snapshotsInfo != 0) {
      for (Map.Entry<String, Long> entry : ((HandleMap) get(snapshotsInfo)).entrySet()) {
        session.states.put(entry.getKey(), copy(entry.getValue()));
      }
    }
  }
}

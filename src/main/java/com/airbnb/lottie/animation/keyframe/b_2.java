/*
 * Defines a keyframe source: cache check, current keyframe, progress bounds, emptiness.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

public interface b_2 {
   boolean a(float progress);

   Keyframe d();

   boolean e(float progress);

   float f();

   float g();

   boolean isEmpty();
}

/*
 * Tracks which keyframe in a non-empty list covers the current animation progress. e(progress)
 * keeps b while it still contains the progress, and otherwise searches with b(progress).
 * a(progress) reports whether both keyframe and progress match the previous check, recording them
 * if not.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class c_2 implements b_2 {
   // keyframe seen at the last cache check
   public Keyframe c;
   // progress seen at the last cache check
   public float d;
   // all keyframes
   public final List a;
   // current keyframe
   public Keyframe b;

   public c_2(List<Keyframe> keyframes) {
      this.c = null;
      // With -1 here, the first a() call returns false for any other progress.
      this.d = -1.0F;
      this.a = keyframes;
      // The list must be non-empty, or get(size - 1) throws. The search runs while b is still
      // null.
      this.b = this.b(0.0F);
   }

   @Override
   public final boolean a(float progress) {
      if (this.c == this.b && this.d == progress) {
         return true;
      } else {
         this.c = this.b;
         this.d = progress;
         return false;
      }
   }

   public final Keyframe b(float progress) {
      List<Keyframe> keyframes = this.a;
      Keyframe keyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
      if (progress >= keyframe.getStartProgress()) {
         return keyframe;
      } else {
         // The search scans from the second-to-last keyframe down to index 1 and skips the current
         // b. Progress before the last start that matches none of these falls back to index 0.
         for (int i = keyframes.size() - 2; i >= 1; --i) {
            Keyframe curr = (Keyframe)keyframes.get(i);
            if (this.b != curr && curr.containsProgress(progress)) {
               return curr;
            }
         }

         return (Keyframe)keyframes.get(0);
      }
   }

   @Override
   public final Keyframe d() {
      return this.b;
   }

   @Override
   public final boolean e(float progress) {
      if (this.b.containsProgress(progress)) {
         return !this.b.isStatic();
      } else {
         this.b = this.b(progress);
         return true;
      }
   }

   @Override
   public final float f() {
      return ((Keyframe) this.a.get(this.a.size() - 1)).getEndProgress();
   }

   @Override
   public final float g() {
      return ((Keyframe)this.a.get(0)).getStartProgress();
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}

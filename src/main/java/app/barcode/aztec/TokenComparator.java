/*
 * Packs many unrelated orderings into one raw Comparator, with the kind field picking the branch
 * on every call. Each branch casts both arguments to the type it expects, so an instance must only
 * be given objects matching its kind, or a ClassCastException follows. Kinds 0 through 19 each
 * have a branch, and any other kind orders Map.Entry objects by their Integer value, ascending.
 */
package app.barcode.aztec;

import app.camera.sort.ScoredItem;
import app.errors.ErrorConsumer2;
import app.sorting.OrderedValue;

import android.hardware.Camera;
import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.v_2;

import com.github.barteksc.pdfviewer.model.PagePart;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;
import java.util.Map;

public final class TokenComparator implements Comparator {

    public final int kind;

    /**
     * kind is final, so one instance keeps the same ordering for its whole life.
     */
    public TokenComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                EncodingState a1 = (EncodingState) o1;
                EncodingState b1 = (EncodingState) o2;
                // Cheaper encodings first: states with fewer bits sort earlier.
                return a1.bitCount - b1.bitCount;
            case 1:
                Pair<?, Float> pair1 = (Pair<?, Float>) o1;
                Pair<?, Float> pair2 = (Pair<?, Float>) o2;
                float progress1 = pair1.second;
                float progress2 = pair2.second;
                // A larger Float second comes first; a NaN is neither greater nor smaller than
                // anything, so it ties with every value.
                return progress2 > progress1 ? 1 : progress1 > progress2 ? -1 : 0;
            case 2:
                ErrorConsumer2 z = (ErrorConsumer2) o1;
                ErrorConsumer2 z2 = (ErrorConsumer2) o2;
                // Ascending by the order field.
                return z.order - z2.order;
            case 3:
                ScoredItem first = (ScoredItem) o1;
                ScoredItem second = (ScoredItem) o2;
                // Passing the arguments swapped puts the highest score first.
                return Double.compare(second.score, first.score);
            case 4:
                // Natural String order of the scope URIs.
                return ((Scope) o1).getScopeUri().compareTo(((Scope) o2).getScopeUri());
            case 5:
                Camera.Size size1 = (Camera.Size) o1;
                Camera.Size size2 = (Camera.Size) o2;
                // Biggest pixel area first, so 1920x1080 sorts before 1280x720.
                return Integer.compare(size2.height * size2.width, size1.height *
                        size1.width);
            case 7:
                View a = (View) o1;
                View b = (View) o2;
                final float za = ViewCompat.getZ(a);
                final float zb = ViewCompat.getZ(b);
                // Highest elevation first, so the top-most view leads.
                return za > zb ? -1 : za < zb ? 1 : 0;
            case 8:
                SolverVariable a0 = (SolverVariable) o1;
                SolverVariable b0 = (SolverVariable) o2;
                // Ascending by id.
                return a0.id - b0.id;
            case 9:
                androidx.constraintlayout.core.motion.utils.f_2 sf1 = (androidx.constraintlayout.core.motion.utils.f_2) o1;
                androidx.constraintlayout.core.motion.utils.f_2 sf2 = (androidx.constraintlayout.core.motion.utils.f_2) o2;
                // Ascending by a.
                return Integer.compare(sf1.a, sf2.a);
            case 10:
                // Ascending by a.
                return ((v_2) o1).a - ((v_2) o2).a;
            case 11:
                C_2 n = (C_2) o1;
                C_2 n2 = (C_2) o2;
                // Four keys in turn: entries whose d is non-null first, then a true before a
                // false, then larger b first, then smaller c first.
                if ((n.d == null) != (n2.d == null)) {
                    return n.d == null ? 1 : -1;
                } else if (n.a != n2.a) {
                    return n.a ? -1 : 1;
                } else {
                    int generation = n2.b - n.b;
                    if (generation != 0) {
                        return generation;
                    }
                    int viewHolderOrder = n.c - n2.c;
                    if (viewHolderOrder != 0) {
                        return viewHolderOrder;
                    }
                    return 0;
                }
            case 12:
                View left = (View) o1;
                View right = (View) o2;
                // Ascending by top edge, so views higher on screen come first.
                return left.getTop() - right.getTop();
            case 13:
                OrderedValue toothValue1 = (OrderedValue) o1;
                OrderedValue toothValue2 = (OrderedValue) o2;
                // Ascending by the order field.
                return toothValue1.order - toothValue2.order;
            case 14:
                ActivityTransition activityTransition = (ActivityTransition) o1;
                ActivityTransition o2a = (ActivityTransition) o2;
                // Both checks throw on a null argument before any getter is called.
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(o2a);
                // Ascending activity type, then ascending transition type.
                if (activityTransition.getActivityType() != o2a.getActivityType()) {
                    return activityTransition.getActivityType() < o2a.getActivityType() ? -1 : 1;
                } else if (activityTransition.getTransitionType() == o2a.getTransitionType()) {
                    return 0;
                } else {
                    return activityTransition.getTransitionType() < o2a.getTransitionType() ? -1 : 1;
                }
            case 6:
                int[] r1 = (int[]) o1;
                int[] r2 = (int[]) o2;
                // Descending on element 1, ties broken by descending element 0: {3,5} precedes
                // {9,2}, and {4,5} precedes {3,5}.
                int diff = Integer.compare(r2[1], r1[1]);
                if (diff == 0) {
                    diff = Integer.compare(r2[0], r1[0]);
                }
                return diff;
            case 19:
                PagePart part1 = (PagePart) o1;
                PagePart part2 = (PagePart) o2;
                // Ascending cache order, with equal values tying.
                return part1.getCacheOrder() == part2.getCacheOrder() ? 0 :
                        part1.getCacheOrder() > part2.getCacheOrder() ? 1 : -1;
            case 18:
                byte[] bytes1_ = (byte[]) o1;
                byte[] bytes2_ = (byte[]) o2;
                // Lexicographic over the shared prefix, treating bytes as unsigned: masking with
                // 0xFF makes byte -1 count as 255, above 0x7F.
                for (int i = 0; i < bytes1_.length && i < bytes2_.length; i++) {
                    int b1_ = bytes1_[i] & 0xFF;
                    int b2_ = bytes2_[i] & 0xFF;
                    if (b1_ != b2_) {
                        return b1_ - b2_;
                    }
                }
                // Equal prefixes put the shorter array first, so {1,2} sorts before {1,2,0}.
                return bytes1_.length - bytes2_.length;
            case 17:
                int[] t1 = (int[]) o1;
                int[] t2 = (int[]) o2;
                // Ascending on element 0 only.
                return t1[0] - t2[0];
            case 15:
                DetectedActivity detectedActivity1 = (DetectedActivity) o1;
                DetectedActivity detectedActivity2 = (DetectedActivity) o2;
                Preconditions.checkNotNull(detectedActivity1);
                Preconditions.checkNotNull(detectedActivity2);
                // Higher confidence first; equal confidence falls back to ascending activity type.
                int result = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(detectedActivity1.getConfidence());
                return result == 0 ? Integer.valueOf(detectedActivity1.getType()).compareTo(detectedActivity2.getType()) : result;
            case 16:
                Comparable left1 = (Comparable) o1;
                Object right1 = o2;
                // Natural ordering of the first argument, with the second handed over as is.
                return left1.compareTo(right1);
            default:
                Map.Entry<?, Integer> a2 = (Map.Entry<?, Integer>) o1;
                Map.Entry<?, Integer> b2 = (Map.Entry<?, Integer>) o2;
                // Ascending by the entries' Integer values.
                return a2.getValue().compareTo(b2.getValue());
        }
    }
}

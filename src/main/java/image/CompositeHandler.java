/*
 * One int serves several unrelated callback interfaces. It is the corner radius for drawing, the
 * animation resource id, the task mode, the argument to c1, and the width compared with a
 * WNafPreCompInfo's configured width. split delegates to SplitIterator with mode 3, and afterTask
 * does nothing.
 */
package image;

import app.animation.AnimationLoader;
import app.text.SplitIterator;
import app.text.TextSplitter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.common.base.Splitter;

import io.reactivex.internal.operators.observable.T0;
import io.reactivex.internal.operators.observable.Y0_2;
import io.reactivex.internal.operators.observable.c1;

import java.util.Iterator;

import kotlinx.coroutines.scheduling.TaskContext;

import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;
import org.bouncycastle.math.ec.WNafPreCompInfo;

public final class CompositeHandler implements 
        RoundRectDrawer, 
        TextSplitter, 
        AnimationLoader, 
        TaskContext, 
        T0, 
        PreCompCallback
{
    public final int value;

    public CompositeHandler(int value) {
        this.value = value;
    }

    @Override
    public void afterTask() {
    }

    @Override
    public Iterator split(Splitter splitter, CharSequence value) {
        return new SplitIterator(this, splitter, value, 3);
    }

    @Override
    public Animation loadAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, this.value);
    }

    @Override
    public Y0_2 call() {
        return new c1(this.value);
    }

    @Override
    public int getTaskMode() {
        return this.value;
    }

    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        // Null, or an existing info of another type, is treated as absent.
        WNafPreCompInfo existingInfo = (existing instanceof WNafPreCompInfo) ? (WNafPreCompInfo) existing : null;

        // On a matching width, the same instance is reused with a reset to 0. For example, value 4
        // and confWidth 4 returns the same object.
        if (existingInfo != null && existingInfo.getConfWidth() == this.value) {
            existingInfo.a = 0;
            return existingInfo;
        }

        WNafPreCompInfo fresh = new WNafPreCompInfo();
        fresh.a = 0;
        fresh.setConfWidth(this.value);
        
        // On a different width, the new object takes the new width but copies the old tables,
        // twice and width, so earlier precomputation is carried over.
        if (existingInfo != null) {
            fresh.setPreComp(existingInfo.getPreComp());
            fresh.setPreCompNeg(existingInfo.getPreCompNeg());
            fresh.setTwice(existingInfo.getTwice());
            fresh.setWidth(existingInfo.getWidth());
        }
        
        return fresh;
    }

    @Override
    public void drawRoundRect(Canvas canvas, RectF bounds, Paint paint) {
        // The same value is used for both corner radii, so the corners are circular.
        float r = (float) this.value;
        canvas.drawRoundRect(bounds, r, r, paint);
    }
}

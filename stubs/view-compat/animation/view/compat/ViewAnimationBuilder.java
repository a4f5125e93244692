// Stand-in for a renamed copy of NineOldAndroids' ViewPropertyAnimator, which is not served: hands
// on to com.nineoldandroids.view.ViewPropertyAnimator.
package animation.view.compat;

import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;

public final class ViewAnimationBuilder {
    public static ViewPropertyAnimator animate(View view) {
        return ViewPropertyAnimator.animate(view);
    }
}

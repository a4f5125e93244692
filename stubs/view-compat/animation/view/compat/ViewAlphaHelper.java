// Stand-in for a renamed copy of NineOldAndroids' ViewHelper, which is not served: hands on to
// com.nineoldandroids.view.ViewHelper.
package animation.view.compat;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public final class ViewAlphaHelper {
    public static void setAlpha(View view, float alpha) {
        ViewHelper.setAlpha(view, alpha);
    }

    public static void setTranslationY(View view, float translationY) {
        ViewHelper.setTranslationY(view, translationY);
    }

    public static void setPivotX(View view, float pivotX) {
        ViewHelper.setPivotX(view, pivotX);
    }

    public static void setPivotY(View view, float pivotY) {
        ViewHelper.setPivotY(view, pivotY);
    }

    public static void setScaleX(View view, float scaleX) {
        ViewHelper.setScaleX(view, scaleX);
    }

    public static void setScaleY(View view, float scaleY) {
        ViewHelper.setScaleY(view, scaleY);
    }
}

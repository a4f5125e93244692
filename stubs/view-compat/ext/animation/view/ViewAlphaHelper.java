// Stand-in for a renamed copy of NineOldAndroids' ViewHelper, which is not served: hands on to
// com.nineoldandroids.view.ViewHelper.
package ext.animation.view;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public final class ViewAlphaHelper {
    public static void setAlpha(View view, float alpha) {
        ViewHelper.setAlpha(view, alpha);
    }
}

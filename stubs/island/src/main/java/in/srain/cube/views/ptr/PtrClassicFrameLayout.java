// Stand-in for ultra-ptr's load-more fork (in.srain.cube.views.ptr.PtrClassicFrameLayout): the PtrFrameLayout
// that layouts name.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no header view, unlike ultra-ptr's, which builds its default header here.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * A VideoView whose measured size can be fixed in pixels from code: setDimensions stores the size
 * and asks for a new layout pass, and onMeasure then applies it.
 */
package belnonor.audiovideomixer.d_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that measures itself to the dimensions it is given. */
public class CustomVideoView extends VideoView {
    private int width;
    private int height;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both sides are positive, as before any setDimensions call, the normal VideoView
        // measuring runs; after that the parent's measure specs are ignored.
        if (width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * Frame that holds the overlay cards; hideForm clears it with removeAllViews, so every card it
 * holds goes at once, not only the one that closes.
 */
package cn.braletor.ott.lib.vca.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the cards shown over the video. A card that closes calls hideForm.
 */
public class VideoItemFrameLayout extends FrameLayout {

    public VideoItemFrameLayout(Context context) {
        super(context);
    }

    public VideoItemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the card that this layout shows off the screen.
     */
    public void hideForm() {
        removeAllViews();
    }
}

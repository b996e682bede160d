// Stand-in for the MDetect library (me.zalvivan.mdetect), which no registry serves: a text view
// whose setMMText passes the text through MDetect, so it shows in the encoding the device renders.
package me.zalvivan.mdetect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MMTextView extends AppCompatTextView {

    public MMTextView(Context context) {
        super(context);
    }

    public MMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMMText(String text) {
        setText(MDetect.INSTANCE.getText(text));
    }

    public void setMMText(int resId) {
        setMMText(getContext().getString(resId));
    }

    /** A null type sets the text as a plain (NORMAL) one. */
    public void setMMText(String text, BufferType type) {
        setText(MDetect.INSTANCE.getText(text), type != null ? type : BufferType.NORMAL);
    }
}

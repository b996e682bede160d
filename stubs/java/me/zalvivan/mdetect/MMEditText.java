// Stand-in for the MDetect library (me.zalvivan.mdetect), which no registry serves: an edit text
// whose setMMText passes the text through MDetect, so it shows in the encoding the device renders.
package me.zalvivan.mdetect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MMEditText extends AppCompatEditText {

    public MMEditText(Context context) {
        super(context);
    }

    public MMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMMText(String text) {
        setText(MDetect.INSTANCE.getText(text));
    }
}

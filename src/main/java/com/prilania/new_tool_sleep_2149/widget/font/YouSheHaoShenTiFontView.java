/*
 * A text view whose three constructors all drop the extra font padding and apply a bold typeface,
 * loaded through FontCache from a bundled font asset, so views built in code and in layouts look
 * the same.
 */
package com.prilania.new_tool_sleep_2149.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prilania.new_tool_sleep_2149.utils.FontCache;

public class YouSheHaoShenTiFontView extends AppCompatTextView {

    public YouSheHaoShenTiFontView(Context context) {
        super(context);
        init(context);
    }

    public YouSheHaoShenTiFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YouSheHaoShenTiFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This runs after the superclass constructor has applied the XML attributes, so this typeface
     * and padding setting override any set in the layout.
     */
    private void init(Context context) {
        setIncludeFontPadding(false);
        String fontPath = "fonts/v_free_hst.ttf";
        setTypeface(FontCache.getTypeface(fontPath, context, Typeface.BOLD));
    }

}

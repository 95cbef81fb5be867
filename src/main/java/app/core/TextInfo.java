/*
 * A mutable bundle of text styling options. Its setters return this so calls can be chained, and
 * fontSize, gravity and maxLines start at -1.
 */
package app.core;

import androidx.annotation.ColorInt;

public class TextInfo {
    public int fontSize = -1;
    /**
     * There is no setter for unit, so it changes only by assigning the public field. A null value
     * reads back through getUnit as 1, the same as DP.
     */
    public Unit unit = Unit.DP;
    public int gravity = -1;
    public int fontColor = 1;
    public boolean bold = false;
    public int maxLines = -1;
    public boolean showEllipsis = false;

    public TextInfo setFontColor(@ColorInt int color) {
        this.fontColor = color;
        return this;
    }

    public int getFontColor() {
        return fontColor;
    }


    public int getFontSize() {
        return fontSize;
    }

    // PX -> 0, SP -> 2, DP or unset -> 1
    public int getUnit() {
        // The chained conditionals test PX first, then SP, and any other value, including DP and
        // null, falls through to 1.
        return unit == null ? 1 : unit == Unit.PX ? 0 : unit == Unit.SP ? 2 : 1;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isBold() {
        return bold;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean isShowEllipsis() {
        return showEllipsis;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TextInfo setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public TextInfo setShowEllipsis(boolean showEllipsis) {
        this.showEllipsis = showEllipsis;
        return this;
    }

    @Override
    public String toString() {
        // unit is left out of this string, so two instances that differ only in unit print the
        // same.
        return "TextInfo{" +
                "fontSize=" + fontSize +
                ", gravity=" + gravity +
                ", fontColor=" + fontColor +
                ", bold=" + bold +
                ", maxLines=" + maxLines +
                ", showEllipsis=" + showEllipsis +
                '}';
    }


    public enum Unit {
        DP, PX, SP;

        /**
         * A new array is built on each call, so a caller can modify it without affecting others.
         * The order matches the declaration: DP, PX, SP.
         */
        public static Unit[] asArray() {
            return new Unit[]{
                    DP, PX, SP
            };
        }
    }
}

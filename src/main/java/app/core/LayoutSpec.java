/*
 * Declares, without implementing, a set of layout values. The outer class returns ints, int arrays
 * and nested helper objects, and the nested abstract classes supply further ints, positions and a
 * progress view. Nearly every query takes a boolean that selects between two variants of the same
 * value. Only a few members have bodies, and those return 0 or null as defaults that subclasses
 * may override. Renderer, Flags, Edge, Measurer, Scaler and Spacing are inner classes and need an
 * enclosing LayoutSpec instance, while Gravity and Anchor are static.
 */
package app.core;

import android.content.Context;

import com.kongzue.dialogx.interfaces.ProgressViewInterface;

public abstract class LayoutSpec {

    public abstract Renderer getRenderer();

    public abstract Measurer getAnchor();

    /**
     * The return type is Gravity. The getter typed as Scaler is getOffsetSpec.
     */
    public abstract Gravity getScaler();

    public abstract int getTopPadding();

    public abstract Flags getFlagSet();

    public abstract int[] getBounds();

    public abstract Spacing getSpacingStyle();

    public abstract Scaler getOffsetSpec();

    public abstract int[] getDashArray();

    public abstract int getSpacing(boolean v);

    public abstract int getMinHeight();

    public abstract int getLeftPadding();

    public abstract Anchor getAnchorStyle();

    public abstract Edge getAlignment();

    public abstract int getMaxHeight(boolean v);

    public abstract static class Gravity {
        public abstract int getWidthFor(boolean v);

        public abstract int getHeightFor(boolean v);

        /**
         * Inset and padding default to 0, so a subclass overrides only the ones it uses.
         */
        public int getInset() { return 0; }

        public abstract Position getPosition();

        /**
         * Defaults to null, so callers get no Edge from a subclass that does not override it.
         */
        public Edge getSecondaryPosition() { return null; }

        public int getPaddingStart() { return 0; }

        public int getPaddingEnd() { return 0; }

        public abstract int measureWidth(boolean v);

        /**
         * Position and Anchor.Side have the same five constant names but are separate types.
         * Converting between them has to go through name() or ordinal(), not assignment.
         */
        public enum Position {
            CENTER,
            TOP,
            BOTTOM,
            TOP_INSIDE,
            BOTTOM_INSIDE
        }
    }

    public abstract class Renderer {
        public abstract int getMarginStart(boolean v);

        public abstract int getWidthHint(boolean v);

        public abstract int getHeightHint();

        public abstract int getMarginEnd(boolean v);

        /**
         * The only member here that builds an object from an Android Context rather than returning
         * a number or a descriptor.
         */
        public abstract ProgressViewInterface createStyle(Context context, boolean v);
    }

    public abstract class Flags {
        public abstract int getSecond(boolean v);

        public abstract int getFourth(boolean v);

        public abstract int getFirst(boolean v);

        public abstract int combine(boolean v0, boolean v1);

        public abstract boolean isEnabled(boolean v);

        /**
         * Has the same parameter shape as Spacing.computeSpan: two flags around two int inputs.
         */
        public abstract int computeRange(boolean v0, int v1, int v2, boolean v3);

        public abstract boolean isActive();

        public abstract int mix(boolean v0, boolean v1);

        public abstract int getFifth(boolean v);

        public abstract int getThird(boolean v);
    }

    /**
     * Has no members and serves only as a type, returned by getAlignment,
     * Gravity.getSecondaryPosition and Spacing.getEdge.
     */
    public abstract class Edge {}

    public abstract static class Anchor {
        public enum Side {
            CENTER,
            TOP,
            BOTTOM,
            TOP_INSIDE,
            BOTTOM_INSIDE
        }

        public abstract int getWidthOf(boolean v);

        public abstract int getOffsetOf(boolean v);

        public abstract Side getSide();

        public abstract boolean isVisible();

        public abstract int getHeightOf(boolean v);

        /**
         * These three insets default to 0, as in Gravity.
         */
        public int getInsetTop() { return 0; }

        public int getInsetStart() { return 0; }

        public int getInsetEnd() { return 0; }
    }

    public abstract class Measurer {
        /**
         * Each method maps an int input plus a flag to an int result.
         */
        public abstract int measureCenter(int v, boolean v1);

        public abstract int measureStart(int v, boolean v1);

        public abstract int measureEnd(int v, boolean v1);
    }

    public abstract class Scaler {
        /**
         * Has the same shape as Measurer: an int plus a flag in, an int out.
         */
        public abstract int scaleDepth(int v, boolean v1);

        public abstract int scaleWidth(int v, boolean v1);

        public abstract int scaleHeight(int v, boolean v1);
    }

    public abstract class Spacing {
        public abstract Edge getEdge();

        public abstract int computeSpan(boolean v0, int v1, int v2, boolean v3);

        public abstract int getGap();

        public abstract int getLeft(boolean v);

        public abstract int getBottom(boolean v);

        public abstract int getTop(boolean v);

        public abstract int getRight(boolean v);
    }
}

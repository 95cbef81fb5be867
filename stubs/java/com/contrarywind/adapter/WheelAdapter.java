// Stand-in for the contrarywind wheel picker's adapter type (see WheelView).
package com.contrarywind.adapter;

/**
 * Item source of a WheelView.
 */
public interface WheelAdapter<T> {
    T getItem(int index);

    int getItemsCount();
}

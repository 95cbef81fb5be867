// Stand-in for the contrarywind wheel picker's listener type (see WheelView).
package com.contrarywind.listener;

/**
 * Receives the index a WheelView settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

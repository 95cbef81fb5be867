package app.core;

/**
 * Receives the index a WheelView settles on.
 */
public interface j8 {
    void onItemSelected(int index);
}

package app.core;

/**
 * Item source of a WheelView.
 */
public interface g8<T> {
    T getItem(int index);

    int getItemsCount();
}

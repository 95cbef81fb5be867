/*
 * Callbacks that the launcher presenter drives: toMain leaves for the main screen, and hideLoading
 * dismisses the loading state.
 */
package core;

public interface LauncherView {
    void toMain();

    void hideLoading();
}

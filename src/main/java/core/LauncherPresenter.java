/*
 * Contract for the launcher's presenter, whose loadData starts the work that must happen before
 * leaving the launcher.
 */
package core;

public interface LauncherPresenter {
    void loadData();
}

/*
 * A process-wide holder of seven display toggles, all true by default, reached through one lazily
 * created shared instance.
 */
package app.core;

public class Settings {
    public static Settings instance;
    public boolean showIcon = true;
    public boolean showTitle = true;
    public boolean showBody = true;
    public boolean showFooter = true;
    public boolean showDivider = true;
    public boolean showBadge = true;
    public boolean showShadow = true;

    public static Settings getInstance() {
        if (instance == null) {
            synchronized (Settings.class) {
                // The second null test inside the lock stops two threads that both passed the
                // outer test from each creating an instance.
                if (instance == null) instance = new Settings();
            }
        }
        return instance;
    }

    public boolean isShowDivider() {
        return showDivider;
    }
}

// Stand-in for the ad-config server client: there is no config server, so every request fails.
package app.core;

public class ConfigRequester {
    private static final ConfigRequester INSTANCE = new ConfigRequester();

    public static ConfigRequester getInstance() {
        return INSTANCE;
    }

    public boolean requestConfig(String sign, ConfigListener listener) {
        listener.onRequestFailed();
        return true;
    }

    public interface ConfigListener {
        void onConfigLoaded(AppConfig config);

        void onRequestFailed();
    }
}

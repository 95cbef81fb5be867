// Stand-in for the Kuaishou ad SDK adapter: like the CSJ stand-in, shows no ad and reports close/finish at once.
package app.core;

public class KsAdSdk extends CsjAdSdk {
    private static final KsAdSdk INSTANCE = new KsAdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }
}

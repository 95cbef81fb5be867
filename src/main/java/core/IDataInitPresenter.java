/*
 * Contract for a presenter that loads the app's initial data, given a Context to work with.
 */
package core;

import android.content.Context;

public interface IDataInitPresenter {
    void loadInitData(Context context);
}

package app.core;

import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * Cancel listener of the confirm popup built by PopupDialog.PopupBuilder.create.
 */
public interface CancelListener extends OnCancelListener {
}

/*
 * Empty abstract base class typed by a DialogX BaseDialog subclass.
 */
package app.core;

import com.kongzue.dialogx.interfaces.BaseDialog;

public abstract class DialogHolder<D extends BaseDialog> {

}

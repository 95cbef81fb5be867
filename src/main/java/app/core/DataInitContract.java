/*
 * Names the data-init contract by extending IDataInitPresenter and adds no methods.
 */
package app.core;

import core.IDataInitPresenter;

public interface DataInitContract extends IDataInitPresenter {
}

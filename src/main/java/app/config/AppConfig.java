/*
 * Exposes one static AppCommonHelper, created once when the interface is initialized.
 */
package app.config;

import app.ui.AppCommonHelper;

public interface AppConfig {
	public final static AppCommonHelper cache = new AppCommonHelper(20);
}

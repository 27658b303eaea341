/*
 * Model with two flags, enabled by default and not dismissed.
 */
package app.ui;

import com.solraren.sdk.basic.model.BYBaseModel;

public final class SettingsModel extends BYBaseModel {
    public boolean enabled = true;
    public boolean dismissed = false;
}

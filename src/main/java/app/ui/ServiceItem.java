/*
 * Immutable description of one bookable service: text for title, subtitle, duration, badge and
 * rules, a price, a Compose ImageVector icon, a drawable resource id, a color stored as a long and
 * a list of included items. equals and hashCode cover all fourteen fields, so they stay
 * consistent. hashCode calls hashCode on every reference field, including icon and included, so it
 * needs them non-null. toString renders the color through ComposeBridge.Color_toString_impl rather
 * than as the raw long.
 */
package app.ui;

import java.util.Objects;
import androidx.annotation.DrawableRes;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public final class ServiceItem {
    public final String itemId;
    public final String title;
    public final String subtitle;
    public final String duration;
    public final int price;
    public final String badge;
    public final ImageVector icon;
    public final int imageResId;
    /**
     * Kept as a long, compared with != in equals and hashed with Long.hashCode.
     */
    public final long color;
    public final List<String> included;
    public final String suitable;
    public final String workflow;
    public final String entryRules;
    public final String cancelRule;

    /**
     * References are stored as passed, and the included list is not copied here, so later changes
     * to the caller's list show through this item and change its hash.
     */
    public ServiceItem(String itemId, String title, String subtitle, String duration, int price, String badge, ImageVector icon, @DrawableRes int imageResId, long color, List included, String suitable, String workflow, String entryRules, String cancelRule) {
        this.itemId = itemId;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.price = price;
        this.badge = badge;
        this.icon = icon;
        this.imageResId = imageResId;
        this.color = color;
        this.included = included;
        this.suitable = suitable;
        this.workflow = workflow;
        this.entryRules = entryRules;
        this.cancelRule = cancelRule;
    }

    public ServiceItem() {
        // throw null raises a NullPointerException, so this constructor never returns an instance;
        // every usable item comes from the full constructor.
        throw null;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with the 31 multiplier; every field that equals
        // compares is included, so equal items with non-null fields hash alike.
        int result = this.itemId.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.subtitle.hashCode() + result) * 31;
        result = (this.duration.hashCode() + result) * 31;
        result = (Integer.hashCode(this.price) + result) * 31;
        result = (this.badge.hashCode() + result) * 31;
        result = (this.icon.hashCode() + result) * 31;
        result = (Integer.hashCode(this.imageResId) + result) * 31;
        // Long.hashCode combines the upper and lower 32 bits of color.
        result = (Long.hashCode(this.color) + result) * 31;
        // List.hashCode is defined over the elements in order, so two lists with the same strings
        // in the same order give the same value.
        result = (this.included.hashCode() + result) * 31;
        result = (this.suitable.hashCode() + result) * 31;
        result = (this.workflow.hashCode() + result) * 31;
        result = (this.entryRules.hashCode() + result) * 31;
        return this.cancelRule.hashCode() + result;
    }

    @Override
    public final String toString() {
        String colorText = ComposeBridge.Color_toString_impl(this.color);
        return new StringBuilder("ServiceItem(id=").append(this.itemId).append(", title=")
                .append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", duration=").append(this.duration).append(", price=")
                .append(this.price).append(", badge=").append(this.badge).append(", icon=").append(this.icon)
                .append(", image=").append(this.imageResId).append(", color=").append(colorText).append(", included=")
                .append(this.included).append(", suitable=").append(this.suitable).append(", workflow=")
                .append(this.workflow).append(", entryRules=").append(this.entryRules).append(", cancelRule=")
                .append(this.cancelRule).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceItem)) {
            return false;
        }
        ServiceItem item = (ServiceItem) other;
        if (!Objects.equals(this.itemId, item.itemId)) {
            return false;
        }
        if (!Objects.equals(this.title, item.title)) {
            return false;
        }
        if (!Objects.equals(this.subtitle, item.subtitle)) {
            return false;
        }
        if (!Objects.equals(this.duration, item.duration)) {
            return false;
        }
        if (this.price != item.price) {
            return false;
        }
        if (!Objects.equals(this.badge, item.badge)) {
            return false;
        }
        // icon equality is whatever ImageVector.equals defines.
        if (!Objects.equals(this.icon, item.icon)) {
            return false;
        }
        if (this.imageResId != item.imageResId) {
            return false;
        }
        if (this.color != item.color) {
            return false;
        }
        // List.equals compares size and elements in order.
        if (!Objects.equals(this.included, item.included)) {
            return false;
        }
        if (!Objects.equals(this.suitable, item.suitable)) {
            return false;
        }
        if (!Objects.equals(this.workflow, item.workflow)) {
            return false;
        }
        if (!Objects.equals(this.entryRules, item.entryRules)) {
            return false;
        }
        // The last field's result is returned directly instead of through another if.
        return Objects.equals(this.cancelRule, item.cancelRule);
    }
}

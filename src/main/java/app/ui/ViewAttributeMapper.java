/*
 * Static wrappers around platform builders and the view inspector PropertyMapper. Two pass values
 * into window insets and shortcut builders. Four map a named inspectable property to an attribute
 * id and return the property's int id.
 */
package app.ui;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * 视图属性映射器
 */
public final class ViewAttributeMapper {
   /**
    * These builder and mapper methods belong to API 29, so callers must check the level first.
    */
   public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }
   public static void applyLongLived(ShortcutInfo.Builder builder, boolean value) {
      builder.setLongLived(value);
   }
   public static int readContentInsetRight(PropertyMapper propertyMapper, int id) {
      // The returned id is what a property reader later uses to report this attribute's value.
      return propertyMapper.mapInt("contentInsetRight", id);
   }
   public static int readThumbTint(PropertyMapper propertyMapper, int id) {
      return propertyMapper.mapObject("thumbTint", id);
   }
   public static int readPopupTheme(PropertyMapper propertyMapper, int id) {
      return propertyMapper.mapResourceId("popupTheme", id);
   }
   public static int readSplitTrack(PropertyMapper propertyMapper, int id) {
      return propertyMapper.mapBoolean("splitTrack", id);
   }
}

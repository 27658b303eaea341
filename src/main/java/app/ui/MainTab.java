/*
 * Lists six tabs, each pairing a filled Material icon vector with a Chinese text label; values()
 * and ordinal() follow the order in which they are declared.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CalendarMonthKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.ReceiptLongKt;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.material.icons.filled.StorefrontKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public enum MainTab {
    Lodge(StorefrontKt.getStorefront(Icons.Filled.INSTANCE), "小馆"),
    Care(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), "照护"),
    Supplies(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE), "用品"),
    Booking(CalendarMonthKt.getCalendarMonth(Icons.Filled.INSTANCE), "预约"),
    Orders(ReceiptLongKt.getReceiptLong(Icons.Filled.INSTANCE), "托管单"),
    Mine(PersonKt.getPerson(Icons.Filled.INSTANCE), "我的");

    public final ImageVector icon;
    public final String label;

    /**
     * Each icon is looked up once, when the enum class initializes, so every use of a constant
     * shares the same ImageVector.
     */
    MainTab(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}

package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Token 列表类型包装类，为 GSON 提供带泛型的 TypeToken 引用。
 */
public class TokenListType extends TypeToken<List<String>> {
}

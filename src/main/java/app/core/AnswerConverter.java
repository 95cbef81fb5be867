/*
 * Converts lists and arrays to JSON text and back with one shared Gson, for Room columns. The DAO
 * implementations also call these methods directly when they bind and read rows.
 */
package app.core;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;

import java.util.List;

/**
 * 列表、数组与 JSON 文本互转，null 转为 null
 */
public class AnswerConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String listToString(List<?> list) {
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<String> stringToList(String text) {
        return text == null ? null : GSON.fromJson(text, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String arrayToString(String[] array) {
        return array == null ? null : GSON.toJson(array);
    }

    @TypeConverter
    public static String[] stringToArray(String text) {
        return text == null ? null : GSON.fromJson(text, String[].class);
    }

    @TypeConverter
    public static List<ArticleEntity.ArticleContent> stringToContentList(String text) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop. Without
        // it, Gson would fill the list with maps instead of ArticleContent objects.
        return text == null ? null : GSON.fromJson(text, new TypeToken<List<ArticleEntity.ArticleContent>>() {
        }.getType());
    }
}

/*
 * Turns a map of mixed values into java.util.Properties text. toProperties dispatches on each
 * value's type: lists go to listToString, Camera.Size to sizeToString, arrays to arrayToString,
 * and File to its absolute path. ApplicationInfo is expanded through ApplicationInfoProperties
 * into many keys, and any other value goes through String.valueOf. arrayToString boxes each
 * primitive array type so that one loop can join the items, and listToString reuses the array and
 * size helpers for each item. Joined items are separated by ", " and the trailing separator is
 * trimmed.
 */
package com.gn.android.common.model.info;

import android.content.pm.ApplicationInfo;
import android.hardware.Camera;

import com.gn.base.exception.NullArgumentException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class PropertiesConverter {

    private static String sizeToString(Camera.Size size) {
        String stringValue = "";
        // A null size gives an empty string; otherwise a 640 by 480 size gives "640 x 480".
        if (size == null) {
            stringValue = "";
        } else {
            stringValue = size.width + " x " + size.height;
        }

        return stringValue;
    }

    private static String arrayToString(Object array) {
        String stringValue = "";
        Object[] items = null;

        if (array == null) {
            stringValue = "";
        } else {

            // Primitive arrays cannot be cast to Object[], so each of the eight primitive element
            // types is first copied into its boxed array.
            if (array.getClass().equals(boolean[].class)) {
                boolean[] booleans = (boolean[]) array;

                items = new Boolean[booleans.length];
                for (int i = 0; i < booleans.length; i++) {
                    items[i] = booleans[i];
                }

            } else if (array.getClass().equals(char[].class)) {
                char[] chars = (char[]) array;

                items = new Character[chars.length];
                for (int i = 0; i < chars.length; i++) {
                    items[i] = chars[i];
                }

            } else if (array.getClass().equals(byte[].class)) {
                byte[] bytes = (byte[]) array;

                items = new Byte[bytes.length];
                for (int i = 0; i < bytes.length; i++) {
                    items[i] = bytes[i];
                }

            } else if (array.getClass().equals(short[].class)) {
                short[] shorts = (short[]) array;

                items = new Short[shorts.length];
                for (int i = 0; i < shorts.length; i++) {
                    items[i] = shorts[i];
                }

            } else if (array.getClass().equals(int[].class)) {
                int[] ints = (int[]) array;

                items = new Integer[ints.length];
                for (int i = 0; i < ints.length; i++) {
                    items[i] = ints[i];
                }

            } else if (array.getClass().equals(long[].class)) {
                long[] longs = (long[]) array;

                items = new Long[longs.length];
                for (int i = 0; i < longs.length; i++) {
                    items[i] = longs[i];
                }

            } else if (array.getClass().equals(float[].class)) {
                float[] floats = (float[]) array;

                items = new Float[floats.length];
                for (int i = 0; i < floats.length; i++) {
                    items[i] = floats[i];
                }

            } else if (array.getClass().equals(double[].class)) {
                double[] doubles = (double[]) array;

                items = new Double[doubles.length];
                for (int i = 0; i < doubles.length; i++) {
                    items[i] = doubles[i];
                }

            } else {
                // Any array left here is a reference array, so the cast to Object[] succeeds for
                // callers that checked isArray.
                items = (Object[]) array;
            }

            if (items == null) {
                stringValue = "";
            } else {
                // Stringify all items of the array and add them as a comma-separated list as a value to the map.
                StringBuilder stringBuilder = new StringBuilder(100);
                for (Object item : items) {
                    // Elements are joined with toString; for example, int[]{1, 2, 3} gives "1, 2,
                    // 3", while a nested array prints its default identity text.
                    stringBuilder.append(item.toString());
                    stringBuilder.append(", ");
                }
                // Trimming only when items exist keeps an empty array as an empty string.
                if (items.length > 0) {
                    int lastCommaIndex = stringBuilder.length() - ", ".length();
                    stringBuilder.setLength(lastCommaIndex);
                }
                stringValue = stringBuilder.toString();
            }

        }

        return stringValue;
    }

    /** Generate a comma separated string out of a list and returns it. */
    private static String listToString(List list) {
        String stringValue = "";

        if (list == null) {
            stringValue = "";
        } else {

            StringBuilder listBuilder = new StringBuilder(100);

            for (Object listItem : list) {

                // Each item picks its converter by runtime class, so a list of Camera.Size prints
                // "w x h" entries, and a list holding int[]{1, 2} and int[]{3} gives "1, 2, 3".
                if (listItem.getClass().isArray()) {
                    listBuilder.append(arrayToString(listItem));

                } else if (listItem.getClass().equals(Camera.Size.class)) {
                    listBuilder.append(sizeToString((Camera.Size) listItem));

                } else {
                    listBuilder.append(listItem.toString());
                }

                listBuilder.append(", ");
            }

            if (list.size() > 0) {
                // 2 is the length of the ", " separator appended after every item.
                int lastCommaIndex = listBuilder.length() - 2;
                listBuilder.setLength(lastCommaIndex);
            }

            stringValue = listBuilder.toString();
        }

        return stringValue;
    }

    /**
     * Converts a hashmap to properties. Converts all complex objects to a string, which are not supported by properties by default. For example the properties converter evaluates the content of arrays, lists,
     * ApplicationInfo and other complex objects and converts them to human readable strings.
     */
    public static final Properties toProperties(Map map) {
        if (map == null)
            throw new NullArgumentException();

        Properties properties = new Properties();
        // Keys must be Strings, or this cast throws.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String keyValue = (String) entry.getKey();
            Object valueObject = entry.getValue();
            String value = "null";
            // Null values, and values whose toString is empty, are stored as the text "null" and
            // skip the type checks; for example, "" becomes "null".
            if (valueObject != null && valueObject.toString().length() != 0)
                value = valueObject.toString();
            else {
                properties.put(keyValue, value);
                continue;
            }

            // An empty list prints as "[]", so it passes the check above and ends here as an empty
            // string.
            if (valueObject instanceof List) {
                List stringList = (List) valueObject;
                String listValue = listToString(stringList);
                properties.put(keyValue, listValue);

            } else if (valueObject.getClass().equals(Camera.Size.class)) {
                Camera.Size size = (Camera.Size) valueObject;
                String stringValue = sizeToString(size);
                properties.put(keyValue, stringValue);

            } else if (valueObject.getClass().isArray()) {
                String arrayValue = arrayToString(valueObject);
                properties.put(keyValue, arrayValue);

            } else if (valueObject.getClass().equals(File.class)) {
                File file = (File) valueObject;
                String stringValue = file.getAbsolutePath();
                properties.put(keyValue, stringValue);

            } else if (valueObject.getClass().equals(ApplicationInfo.class)) {
                // The map's own key is dropped here: the info's fields are merged under their own
                // "application info/" keys and overwrite any earlier entries with those keys.
                ApplicationInfo applicationInfo = (ApplicationInfo) valueObject;
                Properties applicationInfoProperties = new ApplicationInfoProperties(applicationInfo).toProperties();
                properties.putAll(applicationInfoProperties);

            } else {
                // String.valueOf equals toString here, since null values were handled above.
                properties.put(keyValue, String.valueOf(valueObject));
            }

        }

        return properties;
    }

}

/*
 * Wraps one lazily created shared Gson for object and list conversion. The List type argument is
 * built by hand because a Class object cannot carry a generic parameter.
 */
package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class GsonUtils {
    public static Gson gson;

    public static Gson getGson() {
        // The instance is created on first use, not at class load.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> tClass) throws JsonSyntaxException {
        return getGson().fromJson(json, tClass);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // Describes List<cls> to Gson, so the JSON must be an array, and each element gets the
        // fields of cls rather than becoming a generic map.
        return getGson().fromJson(json, new ParameterizedTypeImpl(List.class, new Type[]{cls}));
    }

    public static class ParameterizedTypeImpl implements ParameterizedType {
        public Class rawType;
        public Type[] typeArguments;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.rawType = raw;
            this.typeArguments = args;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return typeArguments;
        }

        @Override
        public Type getOwnerType() {
            // There is no owner type, since List is a top-level type.
            return null;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }
    }


}

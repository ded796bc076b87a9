package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import tf.t_2;

public class GsonUtils {
    public static tf.e_2 gson;

    /**
     * Created lazily on first use and reused afterwards.
     */
    public static tf.e_2 getGson() {
        if (gson == null) {
            gson = new tf.e_2();
        }
        return gson;
    }

    public static String toJson(Object object) {
        return getGson().r(object);
    }

    public static <T> T fromJson(String json, Class<T> tClass) throws t_2 {
        return getGson().j(json, tClass);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return getGson().k(json, new ParameterizedTypeImpl(List.class, new Type[]{cls}));
    }

    /**
     * Describes List<cls> at runtime, which a plain Class cannot express because generic arguments
     * are erased.
     */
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
            // Null because List is a top-level type with no owner.
            return null;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }
    }


}

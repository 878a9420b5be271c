package unnamed;

import java.lang.reflect.Field;

/**
 * 读取对象的私有字段（广告源加载器从 SDK 广告对象里取素材信息用）。
 */
public class ReflectionUtils {

    /** 读取 target 在 cls 中声明的字段 name 的值 */
    public static Object getFieldValue(Object target, Class<?> cls, String name) throws Exception {
        // getDeclaredField finds only fields declared by cls itself, not inherited ones;
        // setAccessible is needed for private fields.
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}

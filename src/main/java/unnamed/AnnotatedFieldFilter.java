/*
 * Decides, during fastjson serialization, which properties of one model class get written. The
 * constructor scans that class's declared fields once and records the serialized name of each
 * field that carries a JSONField annotation. apply then checks each property fastjson is about to
 * write against that set. Objects of any other class pass through unfiltered, and the
 * excluded-name set wins over the annotated set.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.talratra.guang.base.net.BaseModel;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class AnnotatedFieldFilter implements PropertyPreFilter {
    /**
     * Set once from the constructor argument; apply leaves objects that are not instances of this
     * class untouched.
     */
    private final Class<?> targetClass;
    private final Set<String> annotatedNames = new HashSet<>();
    /**
     * The constructor adds nothing here, so this set only fills if a caller adds to the set
     * returned by getExcludedNames; any name in it is rejected even if it is annotated.
     */
    private final Set<String> excludedNames = new HashSet<>();

    public AnnotatedFieldFilter(Class<? extends BaseModel> clazz) {
        this.targetClass = clazz;

        // getDeclaredFields returns only fields declared on this class, private ones included;
        // annotated fields inherited from BaseModel or other superclasses are not collected.
        for (Field field : clazz.getDeclaredFields()) {
            JSONField ann = field.getAnnotation(JSONField.class);
            if (ann != null) {
                // An empty annotation name means the field keeps its Java name, so that name is
                // recorded instead; e.g. @JSONField(name="uid") on userId adds "uid", and a bare
                // @JSONField on age adds "age".
                this.annotatedNames.add(ann.name().isEmpty() ? field.getName() : ann.name());
            }
        }

    }

    /**
     * Returns the live set rather than a copy, so changes made by a caller alter later apply
     * results.
     */
    public Set<String> getAnnotatedNames() {
        long startTime = System.currentTimeMillis();
        try {
            return this.annotatedNames;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712480025209L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public Set<String> getExcludedNames() {
        long startTime = System.currentTimeMillis();
        try {
            return this.excludedNames;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712480025209L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer jsonSer, Object src, String name) {
        long startTime = System.currentTimeMillis();
        try {
            if (src == null) {
                return true;
            } else if (this.targetClass != null && !this.targetClass.isInstance(src)) {
                return true;
            } else {
                // Worked example: with annotated {uid, age} and excluded {age}, "age" gives false,
                // "uid" true and "name" false; if no field is annotated, every name not excluded
                // gives true.
                return this.excludedNames.contains(name) ? false : this.annotatedNames.size() == 0 || this.annotatedNames.contains(name);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712480025209L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        try {
            return this.targetClass;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712480025209L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

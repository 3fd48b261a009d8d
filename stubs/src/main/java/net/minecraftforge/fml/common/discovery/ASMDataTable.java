// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.discovery;

import java.util.*;

public class ASMDataTable {
    public static final class ASMData {
        private final String annotationName, className, objectName;
        public ASMData(String annotationName, String className, String objectName) {
            this.annotationName = annotationName; this.className = className; this.objectName = objectName;
        }
        public String getClassName() { return className; }
        /** The class name for a class annotation, else the field or method name. */
        public String getObjectName() { return objectName; }
    }

    private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

    public void addASMData(String annotationName, String className, String objectName) {
        byAnnotation.computeIfAbsent(annotationName, k -> new LinkedHashSet<>()).add(new ASMData(annotationName, className, objectName));
    }

    public Set<ASMData> getAll(String annotationName) {
        Set<ASMData> s = byAnnotation.get(annotationName);
        return s == null ? Collections.<ASMData>emptySet() : Collections.unmodifiableSet(s);
    }
}

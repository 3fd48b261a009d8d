// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.*;

public class GameRegistry {
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }
}

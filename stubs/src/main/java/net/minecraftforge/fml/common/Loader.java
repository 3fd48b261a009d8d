// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;

// FML's part: finds the @Mod class on the class path, builds it and runs its load steps
public class Loader {
    public static String activeModId = "minecraft";
    private static final ASMDataTable ASM = new ASMDataTable();
    private static Object mod;
    private static MinecraftServer server;

    public static synchronized MinecraftServer load() {
        if (server != null) return server;
        org.apache.logging.log4j.core.config.Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
        scan();
        Bootstrap.register();
        registerVanillaEntities();
        Set<ASMDataTable.ASMData> mods = ASM.getAll(Mod.class.getName());
        // Exactly one @Mod class is accepted here, where FML loads any number of mods.
        if (mods.size() != 1) throw new IllegalStateException("Expected one @Mod class, found " + mods.size());
        Class<?> modClass = load(mods.iterator().next().getClassName());
        Mod info = modClass.getAnnotation(Mod.class);
        activeModId = info.modid();
        mod = make(modClass);
        System.out.println("[FML] found mod " + info.modid() + " " + info.version() + " (" + modClass.getName() + ")");
        for (Field f : modClass.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) putStatic(f, mod);
            SidedProxy p = f.getAnnotation(SidedProxy.class);
            if (p != null) {
                // The clientSide proxy is always chosen here; FML picks serverSide on a dedicated
                // server.
                putStatic(f, make(load(p.clientSide())));
                System.out.println("[FML] proxy " + f.getName() + " = " + p.clientSide());
            }
        }
        System.out.println("[FML] pre-init");
        handle(new FMLPreInitializationEvent(ASM));
        fire("blocks", ForgeRegistries.BLOCKS);
        fire("items", ForgeRegistries.ITEMS);
        fire("potions", ForgeRegistries.POTIONS);
        fire("biomes", ForgeRegistries.BIOMES);
        fire("sound events", ForgeRegistries.SOUND_EVENTS);
        fire("enchantments", ForgeRegistries.ENCHANTMENTS);
        fire("entity entries", ForgeRegistries.ENTITIES);
        System.out.println("[FML] injected " + injectHolders() + " object holders");
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        System.out.println("[FML] model registry event");
        System.out.println("[FML] init");
        handle(new FMLInitializationEvent());
        System.out.println("[FML] post-init");
        handle(new FMLPostInitializationEvent());
        MinecraftServer s = new MinecraftServer();
        // Unlike FML, this loader builds the server itself; a server with no worlds gets one
        // WorldServer of dimension 0.
        if (s.worlds.length == 0) s.worlds = new WorldServer[] { new WorldServer(s, 0) };
        WorldServer world = s.worlds[0];
        FMLCommonHandler.instance().server = s;
        EntityPlayerMP player = new EntityPlayerMP(s, world);
        player.setPosition(0.5, 4, 0.5);
        s.func_184103_al().getPlayers().add(player);
        world.func_72838_d(player);
        System.out.println("[FML] world created, player #" + player.getEntityId() + " at 0.5 4 0.5");
        Minecraft.func_71410_x().start(world, player);
        System.out.println("[FML] client started");
        server = s;
        System.out.println("[FML] server starting");
        handle(new FMLServerStartingEvent(s));
        System.out.println("[FML] loaded " + activeModId);
        return s;
    }

    /**
     * Annotations are read here by loading each class uninitialised through reflection, where FML
     * parses class files with ASM; only class and field annotations are recorded.
     */
    private static void scan() {
        int classes = 0;
        // class path directories; `mvn exec:java` runs in a class loader of its own, whose directories getResources("") lists
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) roots.add(Paths.get(entry).toAbsolutePath().normalize());
        try {
            for (java.net.URL u : Collections.list(Loader.class.getClassLoader().getResources("")))
                if (u.getProtocol().equals("file")) roots.add(Paths.get(u.toURI()).toAbsolutePath().normalize());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            List<String> names = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> {
                    String n = root.relativize(p).toString().replace(File.separatorChar, '/');
                    if (n.endsWith(".class") && !n.startsWith("net/minecraft") && !n.startsWith("io/netty") && !n.startsWith("com/google") && !n.startsWith("org/"))
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                });
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            for (String n : names) {
                try {
                    Class<?> c = Class.forName(n, false, Loader.class.getClassLoader());
                    for (Annotation a : c.getDeclaredAnnotations()) ASM.addASMData(a.annotationType().getName(), n, n);
                    for (Field f : c.getDeclaredFields())
                        for (Annotation a : f.getDeclaredAnnotations()) ASM.addASMData(a.annotationType().getName(), n, f.getName());
                    classes++;
                } catch (Throwable t) {
                    // a class that cannot be linked here (e.g. a test needing a missing library) carries nothing for us
                }
            }
        }
        System.out.println("[FML] scanned " + classes + " classes");
    }

    private static void registerVanillaEntities() {
        // Only these twelve vanilla entities get entries here; Minecraft registers its whole
        // entity list.
        Object[] vanilla = { "zombie", EntityZombie.class, "skeleton", EntitySkeleton.class, "wither_skeleton", EntityWitherSkeleton.class,
            "creeper", EntityCreeper.class, "pig", EntityPig.class, "ocelot", EntityOcelot.class, "lightning_bolt", EntityLightningBolt.class,
            "item", EntityItem.class, "xp_orb", EntityXPOrb.class, "arrow", EntityTippedArrow.class, "potion", EntityPotion.class,
            "area_effect_cloud", EntityAreaEffectCloud.class };
        for (int i = 0; i < vanilla.length; i += 2) {
            @SuppressWarnings("unchecked") Class<? extends Entity> c = (Class<? extends Entity>) vanilla[i + 1];
            ForgeRegistries.ENTITIES.register(new EntityEntry(c, (String) vanilla[i]).setRegistryName(new ResourceLocation((String) vanilla[i])));
        }
    }

    private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> void fire(String what, IForgeRegistry<T> reg) {
        int before = reg.getValues().size();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(reg));
        injectHolders(reg); // as Forge does after each registry, so later suppliers (block items) read the holders
        System.out.println("[FML] registered " + reg.getValues().size() + " " + what + " (" + (reg.getValues().size() - before) + " by " + activeModId + ")");
    }

    private static int injectHolders() { return injectHolders(null); }

    private static int injectHolders(IForgeRegistry<?> only) {
        int n = 0;
        for (ASMDataTable.ASMData d : ASM.getAll(GameRegistry.ObjectHolder.class.getName())) {
            Class<?> c = load(d.getClassName());
            // Class-level @ObjectHolder entries are skipped here; Forge fills every public static
            // final field of such a class.
            if (d.getObjectName().equals(d.getClassName())) continue;
            try {
                Field f = c.getDeclaredField(d.getObjectName());
                String name = f.getAnnotation(GameRegistry.ObjectHolder.class).value();
                ResourceLocation key = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(activeModId, name);
                IForgeRegistry<?> reg = GameData.getRegistry(superType(f.getType()));
                if (only != null && reg != only) continue;
                Object v = reg == null ? null : reg.getValue(key);
                if (v == null) {
                    System.out.println("[FML] object holder " + key + " not found for " + c.getSimpleName() + "." + f.getName());
                    continue;
                }
                putStatic(f, v);
                n++;
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            }
        }
        return n;
    }

    // Item for ItemBow, Block for BlockChest...: the class right below IForgeRegistryEntry.Impl
    private static Class<?> superType(Class<?> c) {
        while (c != null && c.getSuperclass() != net.minecraftforge.registries.IForgeRegistryEntry.Impl.class) c = c.getSuperclass();
        return c;
    }

    private static void handle(Object event) {
        for (Method m : mod.getClass().getDeclaredMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass()) {
                try {
                    m.setAccessible(true);
                    m.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    Throwable t = e.getCause();
                    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, true, Loader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object make(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // Java 17 refuses Field.set on static final fields; sun.misc.Unsafe is reached by reflection (javac --release 8 hides it)
    private static void putStatic(Field f, Object value) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long off = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, off, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

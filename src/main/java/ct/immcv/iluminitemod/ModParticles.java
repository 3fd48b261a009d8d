/*
 * Defines eleven custom particle types by appending constants to EnumParticleTypes at class load,
 * each with its own numeric id counted up from SKILLID. On the client, init gives each type a
 * factory under its id and records the id-to-type mapping in PARTICLES. spawnParticle is the
 * sending side: it packs a type, a position and three further values into a packet and sends it to
 * players near that point.
 */
package ct.immcv.iluminitemod;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class ModParticles extends ElementsIluminitemodMod.ModElement {
   public ModParticles(ElementsIluminitemodMod instance) {
      super(instance, 2222);
   }

   /**
    * Parameter types, in order, that addEnum passes to the enum constructor; each Object[] below
    * must match it as string, int, boolean. It sits above the constants because static fields
    * initialize top to bottom, and a null here would break every addEnum call.
    */
   private static Class<?>[] particlesParams = new Class[] { String.class, int.class, boolean.class };
   
   /**
    * Base of the id range: the constants take SKILLID + 0 through SKILLID + 10, so
    * SKILL_EXTRADAMAGE gets 2122029981. The ids must stay distinct, because register keys both
    * PARTICLES and the factory table by them.
    */
   private static final int SKILLID = 2122029980;
   /**
    * Every constant passes the same enum name and the same string, so only the id tells them
    * apart.
    */
   public static final EnumParticleTypes SKILL = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 0, false});
   public static final EnumParticleTypes SKILL_EXTRADAMAGE = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 1, false});
   public static final EnumParticleTypes SKILL_SPIRITBREAKER = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 2, false});
   public static final EnumParticleTypes SKILL_CRITICALDAMAGE = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 3, false});
   public static final EnumParticleTypes SKILL_SOLARPOWER = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 4, false});
   public static final EnumParticleTypes SKILL_SOULBRAKER = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 5, false});
   public static final EnumParticleTypes SKILL_ONDAY = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 6, false});
   public static final EnumParticleTypes SKILL_BROKENSHIELD = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 7, false});
   public static final EnumParticleTypes SKILL_LIFESTEALER = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 8, false});
   public static final EnumParticleTypes SKILL_PROTECTIONBREAK = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 9, false});
   public static final EnumParticleTypes SKILL_PROTECTIONBREAK_II = EnumHelper.<EnumParticleTypes>addEnum(EnumParticleTypes.class, "PARTICLE_SKILL", particlesParams, new Object[] {"particle_skill", SKILLID + 10, false});
   
   /**
    * Filled only by register, so it stays empty unless the client-side init has run, and lookups
    * before that return null.
    */
   public static final HashMap<Integer, EnumParticleTypes> PARTICLES = new HashMap<>();

   
   /**
    * Sends rather than spawns: builds a ParticlePacket from the type and the six doubles and sends
    * it through PACKET_HANDLER to players within 20 blocks of (x, y, z) in the world's dimension.
    * Players farther away receive nothing.
    */
   public static void spawnParticle(EnumParticleTypes particle, World world, double x, double y, double z, double sx, double sy, double sz) {
      CustomPacket.ParticlePacket particlePacket = new CustomPacket.ParticlePacket(particle, x, y, z, sx, sy, sz);
      NetworkRegistry.TargetPoint tp = new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), x, y, z, 20);
      IluminitemodMod.PACKET_HANDLER.sendToAllAround(particlePacket, tp);
   }
   
   /**
    * Stores the type in PARTICLES under its numeric id, then passes that same id and the factory
    * to func_178929_a on the client instance, so both tables share one key per type.
    */
   private void register(EnumParticleTypes particle, IParticleFactory factory) {
      PARTICLES.put(particle.func_179348_c(), particle);
      Minecraft.func_71410_x().field_71452_i.func_178929_a(particle.func_179348_c(), factory);
   }
   
   /**
    * Client-only because register reaches the Minecraft client instance. SKILL gets the plain
    * Factory, and each other type gets a FactoryRGB with its own three values, for example
    * SKILL_CRITICALDAMAGE with 255, 0, 0.
    */
   @Override
   @SideOnly(Side.CLIENT)
   public void init(FMLInitializationEvent event) {
      register(ModParticles.SKILL, new CustomParticle.ParticleCelestial.Factory());
      register(ModParticles.SKILL_EXTRADAMAGE, new CustomParticle.ParticleCelestial.FactoryRGB(175, 0, 0));
      register(ModParticles.SKILL_SPIRITBREAKER, new CustomParticle.ParticleCelestial.FactoryRGB(110, 240, 185));
      register(ModParticles.SKILL_CRITICALDAMAGE, new CustomParticle.ParticleCelestial.FactoryRGB(255, 0, 0));
      register(ModParticles.SKILL_SOLARPOWER, new CustomParticle.ParticleCelestial.FactoryRGB(255, 120, 0));
      register(ModParticles.SKILL_SOULBRAKER, new CustomParticle.ParticleCelestial.FactoryRGB(0, 36, 61));
      register(ModParticles.SKILL_ONDAY, new CustomParticle.ParticleCelestial.FactoryRGB(255, 150, 0));
      register(ModParticles.SKILL_BROKENSHIELD, new CustomParticle.ParticleCelestial.FactoryRGB(40, 45, 65));
      register(ModParticles.SKILL_LIFESTEALER, new CustomParticle.ParticleCelestial.FactoryRGB(240, 85, 255));
      register(ModParticles.SKILL_PROTECTIONBREAK, new CustomParticle.ParticleCelestial.FactoryRGB(175, 180, 190));
      register(ModParticles.SKILL_PROTECTIONBREAK_II, new CustomParticle.ParticleCelestial.FactoryRGB(190, 195, 205));
   }
   
}

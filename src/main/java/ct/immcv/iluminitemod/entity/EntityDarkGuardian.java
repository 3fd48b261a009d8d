/*
 * Registers a hostile biped mob with the mod's entity list, gives it natural spawns in five of the
 * mod's dark biomes, and on the client binds it to a biped renderer with an armor layer.
 * initElements queues a builder lambda under ENTITYID, init adds the spawn entry, and preInit
 * registers the renderer. EntityCustom is the mob itself: its constructor hands it a sword and
 * four armor pieces, and its task lists make it seek out and melee EntityPlayerMP targets.
 */
package ct.immcv.iluminitemod.entity;

import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.item.ItemDarkArmor;
import ct.immcv.iluminitemod.item.ItemDarkSword;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class EntityDarkGuardian extends ElementsIluminitemodMod.ModElement {
	public static final int ENTITYID = 13;

	public static final int ENTITYID_RANGED = 14;

	public EntityDarkGuardian(ElementsIluminitemodMod instance) {
		super(instance, 691);
	}

	@Override
	public void initElements() {
		// The lambda is only stored here, not invoked; when run it binds EntityCustom to
		// iluminitemod:darkguardian with numeric id ENTITYID (13), tracked within 64 blocks every
		// 3 ticks with velocity updates, and gives it a spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("iluminitemod", "darkguardian"), ENTITYID).name("darkguardian")
				.tracker(64, 3, true).egg(-16777216, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up in the biome registry by its name in the mod's namespace.
		Biome[] spawnBiomes = new Biome[] {
			 Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknessdesert")),

			 Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darkforest")),

			 Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darkriver")),

			 Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darkplains")),

			 Biome.field_185377_q.func_82594_a(new ResourceLocation("iluminitemod:darknesshell"))
		};
		// Spawn weight 100 with groups of 3 to 4, counted in the MONSTER category, in each of the
		// five biomes above.
		EntityRegistry.addSpawn(EntityCustom.class, 100, 3, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Renderer registration is client-only, so the annotation strips this method from a dedicated
	 * server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The anonymous subclass returns one fixed texture for every instance and ignores the
			// entity argument; 0.5f is the shadow size.
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a( Entity entity) {
					return new ResourceLocation("iluminitemod:textures/darkguardianr_biped.png");
				}
			};
			// The armor layer's two models are replaced with plain ModelBiped instances inflated
			// by 0.5 and 1.0, so the armor from the constructor draws slightly larger than the
			// body.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5f);
					field_177186_d = new ModelBiped(1.0f);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 10;
			field_70178_ae = false;
			func_94061_f(false);
			
			// Equipment is set in the constructor, so every new instance starts with the sword and
			// all four armor pieces, one item per slot.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDarkSword.item,1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemDarkArmor.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemDarkArmor.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemDarkArmor.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemDarkArmor.boots, 1));
		}

		/**
		 * Target entries go into field_70715_bh and action entries into field_70714_bg, and the
		 * numbers are priorities within each list. Only EntityPlayerMP is sought as a nearest
		 * target, at priority 1, and retaliation against attackers comes at 3.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayerMP>(this,
					EntityPlayerMP.class, true, false));
			// Melee pursuit at speed factor 0.5 sits at priority 2, ahead of wandering (4), idle
			// looking (5) and swimming (6) in the same list.
			field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.5, true));
			field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
			field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.55));
			field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

	    protected Item func_146068_u() {
	        return null;
	    }

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:ambient_slow_entity.mod"));
		}

		/**
		 * The DamageSource is ignored, so every kind of damage plays the same sound.
		 */
		public SoundEvent func_184601_bQ( DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:hurt_type.dark_entity.mod"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("iluminitemod:death_type.dark_entity.mod"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is written only when the attribute lookup returns non-null, so an
			// absent attribute is skipped instead of throwing. The values applied are 0.0, 0.5,
			// 40.0 and 15.0, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				(this.func_110148_a(SharedMonsterAttributes.field_188791_g)).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				(this.func_110148_a(SharedMonsterAttributes.field_111263_d)).func_111128_a(0.5D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				(this.func_110148_a(SharedMonsterAttributes.field_111267_a)).func_111128_a(40.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				(this.func_110148_a(SharedMonsterAttributes.field_111264_e)).func_111128_a(15.0D);
		}
	}
}

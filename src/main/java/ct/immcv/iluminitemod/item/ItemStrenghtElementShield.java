/*
 * Adds a shield whose durability loss is cut by a strengthening bonus that builds up over repeated
 * blocked hits. preInit puts this element on Forge's event bus, so onEntityAttacked sees every
 * LivingAttackEvent. When a player is blocking with this shield and the damage source is not one
 * of the excluded types, the handler advances a hit counter and the bonus, then wears the shield
 * by the hit reduced by the bonus. Both counters are fields of the single element, not of a stack
 * or player, so every player blocking with this shield shares them.
 */
package ct.immcv.iluminitemod.item;

import ct.immcv.iluminitemod.CustomShield;
import ct.immcv.iluminitemod.ElementsIluminitemodMod;
import ct.immcv.iluminitemod.ModSkills;
import ct.immcv.iluminitemod.ModType;
import ct.immcv.iluminitemod.creativetab.TabIluminiteMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsIluminitemodMod.ModElement.Tag
public class ItemStrenghtElementShield extends ElementsIluminitemodMod.ModElement {
	@GameRegistry.ObjectHolder("iluminitemod:strenghtelementshield")
	public static final Item item = null;
	public ItemStrenghtElementShield(ElementsIluminitemodMod instance) {
		super(instance, 2040);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("iluminitemod:strenghtelementshield", "inventory"));
	}
	public static class ItemCustom extends CustomShield.ItemCustomShield{
		public ItemCustom() {
			super("Strenght Element Shield");
			func_77655_b("strenghtelementshield");
			setRegistryName("strenghtelementshield");
			func_77637_a(TabIluminiteMod.tab);
			func_77656_e(2050);
			
			// Adds this shield's skill entry to the inherited skill list, with the label and value
			// given.
			skill.add(new ModSkills.strengtheningShield("5%-25", 25.0F));
		}

		@Override
		public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
			// Only the exact item held by ItemSElementIngot's holder repairs the shield.
			if (repair.func_77973_b() == ItemSElementIngot.item)
				return true;
			return false;
		}
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the handler below never runs, and the shield loses no
		// durability through it.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	/** Counted across blocked hits, as the skill's "Active If Hits 2 Times" needs. */
	private double strenght = 0, hit = 0;

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event != null ? event.getEntity() : null;
		DamageSource source = event.getSource();
		float damage = event.getAmount();
		// Truncated before the counters change, so only earlier hits strengthen this one. With no
		// strengthening a 5.7 hit wears 5 durability, and a hit under 1 wears none.
		int damageInt = (int) damage - (int) (damage * strenght);
		if (entity != null) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				ItemStack activeItem = player.func_184607_cu();
				// Only blockable hits wear the shield down
				if (player.func_184585_cz() && activeItem.func_77973_b() == new ItemStack(item, 1).func_77973_b()) {
					// Sources are compared by identity with the shared vanilla and ModType
					// constants, and anything whose immediate source is a thrown potion is also
					// excluded; other sources count as blocked hits.
					if (source != DamageSource.field_76379_h && source != DamageSource.field_76367_g
							&& source != DamageSource.field_82729_p && source != DamageSource.field_82728_o
							&& source != DamageSource.field_190095_e && source != DamageSource.field_188406_j
							&& source != DamageSource.field_76371_c && source != DamageSource.field_76372_a
							&& source != DamageSource.field_76368_d && source != DamageSource.field_180137_b
							&& source != DamageSource.field_76376_m && source != DamageSource.field_76370_b
							&& source != DamageSource.field_76380_i && source != DamageSource.field_76366_f
							&& source != DamageSource.field_82727_n
							&& !(source.func_76364_f() instanceof EntityPotion)
							&& source != ModType.ELECTRO_VOLTAGE
							&& source != ModType.BAD_HEART
							&& source != ModType.SCOURGE_OF_SHADOWS
							&& source != ModType.HYPER_HEALING
							&& source != ModType.SPIRIT_FLAMES
							&& source != ModType.HELL_FLAMES) {

						// Tracing from zero: the first two counted hits add nothing, and the 3rd
						// to 6th add 0.05 each, reaching 0.2. The 7th only moves the counter to 7,
						// and the 8th resets both counters after using 0.2. A 10-damage hit at 0.2
						// wears (int) 10 − (int) 2.0 = 8.
						if(hit >= 2) {
							if(hit < 6) {
								strenght = strenght + 0.05D;
							}
						}
						if(hit < 7) {
							hit = hit + 1.0D;
						}else {
							hit = 0;
							strenght = 0;
						}
						// The wear was computed before the counters changed above, so a hit that
						// raises the bonus does not benefit from it itself.
						activeItem.func_77972_a(damageInt, player);
					}
				}
			}
		}
	}
	
}

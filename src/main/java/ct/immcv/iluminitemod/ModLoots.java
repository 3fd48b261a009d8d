/*
 * Builds custom drop tables when the mod initializes. init creates CustomLoot.LootEntity and
 * LootBlock entries through addEntityLoot and addBlockLoot, which append each new entry to the
 * shared static lists ENTITY_LOOTS and BLOCK_LOOTS and return it so calls to add can be chained
 * onto it. Many add calls carry a lambda that is stored during init rather than run. When
 * evaluated, each lambda reads live state from the entity or its world: per-world flags from
 * IluminitemodModVariables.MapVariables through getVariables, burning state, weather checks or the
 * held item. Every lambda goes through cast, so it relies on being handed an EntityLivingBase.
 */
package ct.immcv.iluminitemod;

import ct.immcv.iluminitemod.block.BlockAquarBlock;
import ct.immcv.iluminitemod.block.BlockCaoticOre;
import ct.immcv.iluminitemod.block.BlockDarkTypeCoalOre;
import ct.immcv.iluminitemod.block.BlockDarkTypeDarkCoalOre;
import ct.immcv.iluminitemod.block.BlockDarkTypeIronOreNugget;
import ct.immcv.iluminitemod.block.BlockDreamingStone;
import ct.immcv.iluminitemod.block.BlockElementOre;
import ct.immcv.iluminitemod.block.BlockEnergyOre;
import ct.immcv.iluminitemod.block.BlockNebulitaOre;
import ct.immcv.iluminitemod.block.BlockSolarOre;
import ct.immcv.iluminitemod.block.BlockStengthElement;
import ct.immcv.iluminitemod.block.BlockUltranitaOre;
import ct.immcv.iluminitemod.entity.EntityAbominationAssassinSpider;
import ct.immcv.iluminitemod.entity.EntityAbominationSpider;
import ct.immcv.iluminitemod.entity.EntityAcientGuardian;
import ct.immcv.iluminitemod.entity.EntityAlternativeGuardian;
import ct.immcv.iluminitemod.entity.EntityAngryBearAdult;
import ct.immcv.iluminitemod.entity.EntityAniquilator;
import ct.immcv.iluminitemod.entity.EntityAquarGolem;
import ct.immcv.iluminitemod.entity.EntityAquarwolf;
import ct.immcv.iluminitemod.entity.EntityAssassinSpider;
import ct.immcv.iluminitemod.entity.EntityCovaniAdult;
import ct.immcv.iluminitemod.entity.EntityCraezedCow;
import ct.immcv.iluminitemod.entity.EntityCreazedChicken;
import ct.immcv.iluminitemod.entity.EntityCreazedPig;
import ct.immcv.iluminitemod.entity.EntityDarkChicken;
import ct.immcv.iluminitemod.entity.EntityDarkCow;
import ct.immcv.iluminitemod.entity.EntityDarkCreature;
import ct.immcv.iluminitemod.entity.EntityDarkCreeper;
import ct.immcv.iluminitemod.entity.EntityDarkEnderman;
import ct.immcv.iluminitemod.entity.EntityDarkGuardian;
import ct.immcv.iluminitemod.entity.EntityDarkGuardianExplorer;
import ct.immcv.iluminitemod.entity.EntityDarkPig;
import ct.immcv.iluminitemod.entity.EntityDarkSkeleton;
import ct.immcv.iluminitemod.entity.EntityDarkSpider;
import ct.immcv.iluminitemod.entity.EntityDarknessTauro;
import ct.immcv.iluminitemod.entity.EntityDarknessTauroUltra;
import ct.immcv.iluminitemod.entity.EntityDevastating;
import ct.immcv.iluminitemod.entity.EntityEternalSereles;
import ct.immcv.iluminitemod.entity.EntityGolemAquar;
import ct.immcv.iluminitemod.entity.EntityHIlmenitaGuardian;
import ct.immcv.iluminitemod.entity.EntityHeavyIlmenitaSpider;
import ct.immcv.iluminitemod.entity.EntityHive;
import ct.immcv.iluminitemod.entity.EntityDevourer;
import ct.immcv.iluminitemod.entity.EntityILmenitaSpider;
import ct.immcv.iluminitemod.entity.EntityIlmenitaCreeper;
import ct.immcv.iluminitemod.entity.EntityIlmenitaGuardian;
import ct.immcv.iluminitemod.entity.EntityIlmenitaHeavyCreeper;
import ct.immcv.iluminitemod.entity.EntityLeviatanOfDarkness;
import ct.immcv.iluminitemod.entity.EntityMiniDarkGolem;
import ct.immcv.iluminitemod.entity.EntityNegativeArcher;
import ct.immcv.iluminitemod.entity.EntityNegativeCreeper;
import ct.immcv.iluminitemod.entity.EntityNegativeGuardian;
import ct.immcv.iluminitemod.entity.EntityNegativeHeavyGuardian;
import ct.immcv.iluminitemod.entity.EntitySereles;
import ct.immcv.iluminitemod.entity.EntitySerelesReborn;
import ct.immcv.iluminitemod.entity.EntitySerelesRebornFly;
import ct.immcv.iluminitemod.entity.EntityShadowPhantom;
import ct.immcv.iluminitemod.entity.EntitySkeletonOfDarknes;
import ct.immcv.iluminitemod.entity.EntitySoulsRavager;
import ct.immcv.iluminitemod.entity.EntityZeroCreeper;
import ct.immcv.iluminitemod.entity.EntityZeroFallingSpider;
import ct.immcv.iluminitemod.entity.EntityZeroGuardian;
import ct.immcv.iluminitemod.entity.EntityZeroSpider;
import ct.immcv.iluminitemod.item.ItemAcientAdlectiumIngot;
import ct.immcv.iluminitemod.item.ItemAcientPasteriteIngot;
import ct.immcv.iluminitemod.item.ItemAdvancedAquartiumInDreamStone;
import ct.immcv.iluminitemod.item.ItemAquarFragment;
import ct.immcv.iluminitemod.item.ItemAquarRock;
import ct.immcv.iluminitemod.item.ItemAvancedAquartiumShard;
import ct.immcv.iluminitemod.item.ItemCaoticEssence;
import ct.immcv.iluminitemod.item.ItemCoockedDarkBeff;
import ct.immcv.iluminitemod.item.ItemCoockedDarkPorkChop;
import ct.immcv.iluminitemod.item.ItemCopiPorkchopCoocked;
import ct.immcv.iluminitemod.item.ItemCopiPorkchopRaw;
import ct.immcv.iluminitemod.item.ItemCovaniCoockedMeat;
import ct.immcv.iluminitemod.item.ItemCovaniRawMeat;
import ct.immcv.iluminitemod.item.ItemDarkApple;
import ct.immcv.iluminitemod.item.ItemDarkArrow;
import ct.immcv.iluminitemod.item.ItemDarkBeff;
import ct.immcv.iluminitemod.item.ItemDarkBone;
import ct.immcv.iluminitemod.item.ItemDarkChickenCoocked;
import ct.immcv.iluminitemod.item.ItemDarkChickenRaw;
import ct.immcv.iluminitemod.item.ItemDarkCoal;
import ct.immcv.iluminitemod.item.ItemDarkEcensse;
import ct.immcv.iluminitemod.item.ItemDarkFeather;
import ct.immcv.iluminitemod.item.ItemDarkFleshRotten;
import ct.immcv.iluminitemod.item.ItemDarkFragment;
import ct.immcv.iluminitemod.item.ItemDarkLeather;
import ct.immcv.iluminitemod.item.ItemDarkPorkChop;
import ct.immcv.iluminitemod.item.ItemDarkShard;
import ct.immcv.iluminitemod.item.ItemDarkThead;
import ct.immcv.iluminitemod.item.ItemDubleEssence;
import ct.immcv.iluminitemod.item.ItemElement;
import ct.immcv.iluminitemod.item.ItemElementDust;
import ct.immcv.iluminitemod.item.ItemElementPure;
import ct.immcv.iluminitemod.item.ItemEnergyNugget;
import ct.immcv.iluminitemod.item.ItemIlmenitaArrow;
import ct.immcv.iluminitemod.item.ItemIlmenitaBone;
import ct.immcv.iluminitemod.item.ItemIlmenitaExtraFragment;
import ct.immcv.iluminitemod.item.ItemIlmenitaThead;
import ct.immcv.iluminitemod.item.ItemNeboliusFragment;
import ct.immcv.iluminitemod.item.ItemPainFragment;
import ct.immcv.iluminitemod.item.ItemPhantomEssence;
import ct.immcv.iluminitemod.item.ItemPolvoEnergia;
import ct.immcv.iluminitemod.item.ItemPolvoOscuro;
import ct.immcv.iluminitemod.item.ItemRainTear;
import ct.immcv.iluminitemod.item.ItemSerelesBone;
import ct.immcv.iluminitemod.item.ItemSerelesFlakes;
import ct.immcv.iluminitemod.item.ItemSolarNugget;
import ct.immcv.iluminitemod.item.ItemSoulDarkness;
import ct.immcv.iluminitemod.item.ItemSoulLiving;
import ct.immcv.iluminitemod.item.ItemSpiderEye;
import ct.immcv.iluminitemod.item.ItemStrenghtElement;
import ct.immcv.iluminitemod.item.ItemStrenghtElementPure;
import ct.immcv.iluminitemod.item.ItemTearOfTheDay;
import ct.immcv.iluminitemod.item.ItemTearOfTheNight;
import ct.immcv.iluminitemod.item.ItemUltranitaShard;
import ct.immcv.iluminitemod.item.ItemZeroCarrot;
import ct.immcv.iluminitemod.item.ItemZeroCrystal;
import ct.immcv.iluminitemod.item.ItemZeroFragment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBow;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsIluminitemodMod.ModElement.Tag
public class ModLoots extends ElementsIluminitemodMod.ModElement {

    /**
     * Passes the mod instance and the fixed number 2347 to ModElement; no loot is built here, only
     * in init.
     */
    public ModLoots(ElementsIluminitemodMod instance) {
        super(instance, 2347);
    }

    /**
     * Filled in call order by addEntityLoot, one entry per call, so a class named in several
     * calls, such as EntityAlternativeGuardian, ends up in several separate entries rather than
     * one merged entry. Nothing here clears the list, so each run of init appends another full
     * set.
     */
    public static final List<CustomLoot.LootEntity> ENTITY_LOOTS = new ArrayList<>();
    /**
     * Filled by addBlockLoot the same way, one entry per call, each holding its two leading ints
     * and its block classes.
     */
    public static final List<CustomLoot.LootBlock> BLOCK_LOOTS = new ArrayList<>();
    public static final List<CustomLoot.Loot> CHEST_LOOTS = new ArrayList<>();
    public static final List<CustomLoot.Loot> BOSS_LOOTS = new ArrayList<>();

    /**
     * Item and block references such as ItemSoulLiving.item are read when this method runs, so
     * each entry holds the values those fields have at that moment; the lambdas, by contrast, read
     * their state only when evaluated later.
     */
    @Override
    public void init(FMLInitializationEvent event) {
        // Base values reused as the second argument of add, with derived values such as NormalProb
        // - 30 = 40, NormalProb + 10 = 80, HeavyProb + 10 = 50, HeavyProb - 20 = 20 and
        // DarkEssenceProb + 8 = 28.
        double NormalProb = 70;
        double DarkEssenceProb = 20;
        double HeavyProb = 40;

        /// --------------------------
        // NORMALS DROPS

        addEntityLoot(EntityAnimal.class).add(ItemSoulLiving.item, 15, 1, e -> isOpenDarkDimension(e) || getVariables(cast(e)).DropSouls).setMax(1);

        // The condition is re-read at each evaluation, so changing OpenDarkDimension or DropSouls
        // in the world's MapVariables changes this drop without rebuilding the entry; || skips the
        // DropSouls lookup when the dark flag is already true.
        addEntityLoot(EntityMob.class).add(ItemSoulDarkness.item, 15, 1, e -> isOpenDarkDimension(e) || getVariables(cast(e)).DropSouls).setMax(1);

        // This entry and the next use opposite tests on field_70170_p.func_72935_r() under the
        // same field_71093_bK == 0 check, so for an entity meeting that check exactly one of
        // ItemTearOfTheDay and ItemTearOfTheNight has a true predicate.
        addEntityLoot(EntityLivingBase.class).add(ItemTearOfTheDay.item, 25, 1, e -> cast(e).field_71093_bK == 0 && cast(e).field_70170_p.func_72935_r()).setMax(1);

        addEntityLoot(EntityLivingBase.class).add(ItemTearOfTheNight.item, 25, 1, e -> cast(e).field_71093_bK == 0 && !cast(e).field_70170_p.func_72935_r()).setMax(1);

        // Both RainTear entries need field_71093_bK == 0 and func_72896_J(), then split on
        // func_72911_I(): false gives the entry with second argument 25, true the one with 40, so
        // at most one passes per evaluation.
        addEntityLoot(EntityLivingBase.class).add(ItemRainTear.item, 25, 1, e -> cast(e).field_71093_bK == 0 && cast(e).field_70170_p.func_72896_J() && !cast(e).field_70170_p.func_72911_I()).setMax(1);
        addEntityLoot(EntityLivingBase.class).add(ItemRainTear.item, 40, 1, e -> cast(e).field_71093_bK == 0 && cast(e).field_70170_p.func_72896_J() && cast(e).field_70170_p.func_72911_I()).setMax(1);

        // No predicate, so nothing in this file gates this entry on world or entity state.
        addEntityLoot(EntitySereles.EntityCustom.class).add(ItemPolvoOscuro.item, 50, 2);

        // The second add passes only when the main-hand stack's item, from
        // func_184614_ca().func_77973_b(), is an ItemBow; instanceof also accepts any subclass of
        // ItemBow.
        addEntityLoot(EntityDarkGuardianExplorer.EntityCustom.class).add(ItemPolvoOscuro.item, 50, 4).add(Items.field_151032_g, 80, 2, e -> cast(e).func_184614_ca().func_77973_b() instanceof ItemBow);

        // BlockAquarBlock.block is passed where other calls pass items, so add accepts a Block in
        // that position as well; both adds use NormalProb, 70.
        addEntityLoot(EntityAquarGolem.EntityCustom.class).add(BlockAquarBlock.block, NormalProb, 1).add(ItemAvancedAquartiumShard.item, NormalProb, 2);

        /// -------------------------
        // HEAVY DROPS
        addEntityLoot(EntitySoulsRavager.EntityCustom.class, EntityHive.EntityCustom.class, EntityAniquilator.EntityCustom.class).add(Items.field_151078_bh, HeavyProb + 10, 3).add(Items.field_151103_aS, HeavyProb + 10, 2);

        // One entry with three chained adds; HeavyProb + 10 gives 50 and HeavyProb - 20 gives 20.
        addEntityLoot(EntityDevastating.EntityCustom.class).add(Items.field_151116_aA, 80, 3).add(Items.field_191525_da, HeavyProb + 10, 2)
                .add(Items.field_151042_j, HeavyProb - 20, 1);

        // The raw and cooked adds test !func_70027_ad() and func_70027_ad(), so each evaluation
        // passes exactly one of the pair, both at NormalProb 70 with third argument 2; the Covani,
        // chicken, pig and cow entries below repeat this split.
        addEntityLoot(EntityDevourer.EntityCustom.class).add(ItemCopiPorkchopRaw.item, NormalProb, 2, e -> !cast(e).func_70027_ad())
                .add(ItemCopiPorkchopCoocked.item, NormalProb, 2, e -> cast(e).func_70027_ad());
        addEntityLoot(EntityCovaniAdult.EntityCustom.class).add(ItemCovaniRawMeat.item, NormalProb, 2, e -> !cast(e).func_70027_ad())
                .add(ItemCovaniCoockedMeat.item, NormalProb, 2, e -> cast(e).func_70027_ad());

        addEntityLoot(EntityAngryBearAdult.EntityCustom.class).add(Items.field_151116_aA, NormalProb, 3);

        // One entry covers both chicken classes; the feather add has no predicate and uses
        // HeavyProb + 10 = 50, while only the meat pair depends on func_70027_ad().
        addEntityLoot(EntityDarkChicken.EntityCustom.class, EntityCreazedChicken.EntityCustom.class).add(ItemDarkFeather.item, HeavyProb + 10, 2)
                .add(ItemDarkChickenRaw.item, NormalProb, 2, e -> !cast(e).func_70027_ad()).add(ItemDarkChickenCoocked.item, NormalProb, 2, e -> cast(e).func_70027_ad());
        addEntityLoot(EntityDarkPig.EntityCustom.class, EntityCreazedPig.EntityCustom.class)
                .add(ItemDarkPorkChop.item, NormalProb, 2, e -> !cast(e).func_70027_ad()).add(ItemCoockedDarkPorkChop.item, NormalProb, 2, e -> cast(e).func_70027_ad());
        addEntityLoot(EntityDarkCow.EntityCustom.class, EntityCraezedCow.EntityCustom.class).add(ItemDarkLeather.item, HeavyProb + 10, 2)
                .add(ItemDarkBeff.item, NormalProb, 2, e -> !cast(e).func_70027_ad()).add(ItemCoockedDarkBeff.item, NormalProb, 2, e -> cast(e).func_70027_ad());

        // Casts straight to EntityShadowPhantom.EntityCustom to read setAttack, so this predicate
        // works only when handed that class; && checks isOpenDarkDimension first and skips the
        // field read when it is false.
        addEntityLoot(EntityShadowPhantom.EntityCustom.class).add(ItemPhantomEssence.item, 100, 2, e -> isOpenDarkDimension(e) && !((EntityShadowPhantom.EntityCustom) e).setAttack);

        ////-------------------------
        // DARK MANS DROP

        addEntityLoot(EntitySerelesReborn.EntityCustom.class, EntitySerelesRebornFly.EntityCustom.class).add(ItemPolvoOscuro.item, 100, 3, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);
        // Every add in the dark-dimension entries repeats isOpenDarkDimension, so none of them
        // passes while the world's OpenDarkDimension flag is false; DarkEssenceProb is 20 here.
        addEntityLoot(EntityDarkGuardian.EntityCustom.class).add(ItemDarkFleshRotten.item, 60, 2, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);
        // DarkEssenceProb + 5 gives 25 for this entry; the mini golem below uses + 8 = 28 and the
        // Leviatan + 10 = 30.
        addEntityLoot(EntityDarkEnderman.EntityCustom.class).add(ItemDarkApple.item, 60, 1, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb + 5, 1, e -> isOpenDarkDimension(e)).setMax(1);
        addEntityLoot(EntityMiniDarkGolem.EntityCustom.class).add(ItemDarkApple.item, 85, 1, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb + 8, 1, e -> isOpenDarkDimension(e)).setMax(1);

        // Four gated adds on one entry, each with its own second and third arguments, closed by
        // setMax(1) like the other dark entries.
        addEntityLoot(EntityDarkSkeleton.EntityCustom.class).add(ItemDarkFleshRotten.item, 60, 2, e -> isOpenDarkDimension(e))
                .add(ItemDarkArrow.item, 80, 2, e -> isOpenDarkDimension(e))
                .add(ItemDarkShard.item, 40, 1, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);
        addEntityLoot(EntityDarkSpider.EntityCustom.class).add(ItemDarkThead.item, 60, 2, e -> isOpenDarkDimension(e)).add(ItemSpiderEye.item, 50, 1, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);

        addEntityLoot(EntityDarkCreature.EntityCustom.class).add(ItemDarkShard.item, 70, 2, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);

        // ItemDubleEssence gets the lowest second argument in this section, 10, against 80 for the
        // bones.
        addEntityLoot(EntityLeviatanOfDarkness.EntityCustom.class).add(ItemDarkBone.item, 80, 3, e -> isOpenDarkDimension(e)).add(ItemDubleEssence.item, 10, 1, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb + 10, 1, e -> isOpenDarkDimension(e)).setMax(1);

        addEntityLoot(EntitySkeletonOfDarknes.EntityCustom.class).add(ItemDarkBone.item, 90, 2, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);
        addEntityLoot(EntityDarkCreeper.EntityCustom.class).add(ItemPolvoOscuro.item, 80, 5, e -> isOpenDarkDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenDarkDimension(e)).setMax(1);

        /// ---------------------------
        // ZERO DIMENSION DROPS
        addEntityLoot(EntityAlternativeGuardian.EntityCustom.class, EntityAcientGuardian.EntityCustom.class).add(ItemDarkFragment.item, NormalProb + 10, 2, e -> isOpenZeroDimension(e))
                .add(ItemDarkEcensse.item, DarkEssenceProb, 1, e -> isOpenZeroDimension(e)).setMax(1);
        // Each guardian class also gets its own ingot entry at NormalProb - 30 = 40, so a guardian
        // of either class matches two entries in ENTITY_LOOTS: the shared one above and its own.
        addEntityLoot(EntityAlternativeGuardian.EntityCustom.class).add(ItemAcientPasteriteIngot.item, NormalProb - 30, 1, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityAcientGuardian.EntityCustom.class).add(ItemAcientAdlectiumIngot.item, NormalProb - 30, 1, e -> isOpenZeroDimension(e));

        // EntityHeavyIlmenitaSpider appears here and again on the next line, so it belongs to two
        // entries.
        addEntityLoot(EntityILmenitaSpider.EntityCustom.class, EntityHeavyIlmenitaSpider.EntityCustom.class).add(ItemIlmenitaThead.item, 80, 3, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityHeavyIlmenitaSpider.EntityCustom.class).add(ItemIlmenitaBone.item, 60, 2, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityIlmenitaGuardian.EntityCustom.class, EntityHIlmenitaGuardian.EntityCustom.class).add(ItemIlmenitaExtraFragment.item, 50, 2, e -> isOpenZeroDimension(e));

        // Four creeper classes share one entry with a single gated add.
        addEntityLoot(EntityIlmenitaCreeper.EntityCustom.class, EntityIlmenitaHeavyCreeper.EntityCustom.class, EntityZeroCreeper.EntityCustom.class, EntityNegativeCreeper.EntityCustom.class).add(Items.field_151016_H, 80, 3, e -> isOpenZeroDimension(e));

        // No setMax call on this entry, unlike the dark-dimension entries that end with setMax(1).
        addEntityLoot(EntityDarknessTauro.EntityCustom.class).add(ItemDubleEssence.item, 90, 1, e -> isOpenZeroDimension(e))
                .add(ItemDarkEcensse.item, 100, 2, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityDarknessTauroUltra.EntityCustom.class).add(ItemPainFragment.item, 100, 1, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityEternalSereles.EntityCustom.class).add(ItemSerelesBone.item, 50, 2, e -> isOpenZeroDimension(e)).add(ItemSerelesFlakes.item, 50, 3, e -> isOpenZeroDimension(e));

        // Gated by isOpenZeroDimension, unlike the EntityAquarGolem entry earlier, which has no
        // predicate at all.
        addEntityLoot(EntityGolemAquar.EntityCustom.class).add(ItemAquarRock.item, 50, 1, e -> isOpenZeroDimension(e)).add(BlockAquarBlock.block, 80, 4, e -> isOpenZeroDimension(e))
                .add(ItemAvancedAquartiumShard.item, 80, 3, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityAquarwolf.EntityCustom.class).add(ItemAquarFragment.item, 50, 1, e -> isOpenZeroDimension(e)).add(BlockAquarBlock.block, 80, 2, e -> isOpenZeroDimension(e))
                .add(ItemAvancedAquartiumShard.item, 50, 3, e -> isOpenZeroDimension(e));
        // Five spider classes share this entry; EntityAssassinSpider, EntityZeroSpider and
        // EntityZeroFallingSpider are added to further entries on the next two lines.
        addEntityLoot(EntityAbominationSpider.EntityCustom.class, EntityAbominationAssassinSpider.EntityCustom.class, EntityAssassinSpider.EntityCustom.class, EntityZeroSpider.EntityCustom.class, EntityZeroFallingSpider.EntityCustom.class).add(Items.field_151007_F, 80, 3, e -> isOpenZeroDimension(e));
        // NormalProb - 20 gives 50.
        addEntityLoot(EntityAssassinSpider.EntityCustom.class).add(Items.field_151071_bq, NormalProb - 20, 1, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityZeroFallingSpider.EntityCustom.class, EntityZeroSpider.EntityCustom.class).add(ItemZeroCrystal.item, 50, 2, e -> isOpenZeroDimension(e));

        // Four classes share the carrot and fragment adds; EntityNegativeArcher also has its own
        // arrow entry on the next line.
        addEntityLoot(EntityZeroGuardian.EntityCustom.class, EntityNegativeGuardian.EntityCustom.class,EntityNegativeArcher.EntityCustom.class,EntityNegativeHeavyGuardian.EntityCustom.class).add(ItemZeroCarrot.item, 80, 2, e -> isOpenZeroDimension(e))
        .add(ItemZeroFragment.item, 50, 2, e -> isOpenZeroDimension(e));
        addEntityLoot(EntityNegativeArcher.EntityCustom.class).add(ItemIlmenitaArrow.item, 70, 2, e -> isOpenZeroDimension(e));

        /// -----------------------
        // BLOCK LOOTS
        addBlockLoot(20, 3, BlockEnergyOre.BlockCustom.class).add(ItemEnergyNugget.item, 100, 6).add(ItemPolvoEnergia.item, 100, 4);
        addBlockLoot(25, 4, BlockSolarOre.BlockCustom.class).add(ItemSolarNugget.item, 100, 4);
        // Splits on the SMELTING level that EnchantmentHelper.func_77506_a gives for the
        // func_184614_ca() stack: < 1 and > 0 cover every int without overlap, so exactly one of
        // ItemElement and ItemElementPure passes, while ItemElementDust has no predicate. Because
        // of cast(e), the block predicate must also be handed an EntityLivingBase.
        addBlockLoot(22, 3, BlockElementOre.BlockCustom.class).add(ItemElement.item, 100, 2, e -> EnchantmentHelper.func_77506_a(ModEnchantments.SMELTING, cast(e).func_184614_ca()) < 1)
                .add(ItemElementPure.item, 100, 2, e -> EnchantmentHelper.func_77506_a(ModEnchantments.SMELTING, cast(e).func_184614_ca()) > 0).add(ItemElementDust.item, 100, 4);
        // Same SMELTING split as the element ore, choosing between ItemStrenghtElement and
        // ItemStrenghtElementPure with equal arguments.
        addBlockLoot(27, 4, BlockStengthElement.BlockCustom.class).add(ItemStrenghtElement.item, 100, 4, e -> EnchantmentHelper.func_77506_a(ModEnchantments.SMELTING, cast(e).func_184614_ca()) < 1)
                .add(ItemStrenghtElementPure.item, 100, 4, e -> EnchantmentHelper.func_77506_a(ModEnchantments.SMELTING, cast(e).func_184614_ca()) > 0);
        // Carries the largest pair of leading ints among the block entries, 50 and 5.
        addBlockLoot(50, 5, BlockCaoticOre.BlockCustom.class).add(ItemCaoticEssence.item, 100, 2);
        // These single-add block entries have no predicate, so nothing in this file limits them by
        // tool or enchantment.
        addBlockLoot(18, 4, BlockDarkTypeIronOreNugget.BlockCustom.class).add(Items.field_191525_da, 100, 6);
        addBlockLoot(18, 3, BlockDarkTypeCoalOre.BlockCustom.class).add(Items.field_151044_h, 100, 5);
        addBlockLoot(20, 3, BlockDarkTypeDarkCoalOre.BlockCustom.class).add(ItemDarkCoal.item, 100, 3);
        addBlockLoot(30, 4, BlockUltranitaOre.BlockCustom.class).add(ItemUltranitaShard.item, 100, 3);
        addBlockLoot(35, 6, BlockNebulitaOre.BlockCustom.class).add(ItemNeboliusFragment.item, 100, 1);
        // Same SMELTING split: level below 1 passes ItemAdvancedAquartiumInDreamStone, level above
        // 0 passes ItemAvancedAquartiumShard.
        addBlockLoot(25, 3, BlockDreamingStone.BlockCustom.class).add(ItemAdvancedAquartiumInDreamStone.item, 100, 3, e -> EnchantmentHelper.func_77506_a(ModEnchantments.SMELTING, cast(e).func_184614_ca()) < 1)
                .add(ItemAvancedAquartiumShard.item, 100, 3, e -> EnchantmentHelper.func_77506_a(ModEnchantments.SMELTING, cast(e).func_184614_ca()) > 0);
    }

    @SafeVarargs
    private final CustomLoot.LootEntity addEntityLoot(Class<? extends EntityLivingBase>... entityClass) {
        CustomLoot.LootEntity loot = new CustomLoot.LootEntity(entityClass);
        ENTITY_LOOTS.add(loot);
        return loot;
    }

    /**
     * Works like addEntityLoot: the stored LootBlock is the returned object, so chained add calls
     * modify the entry already in BLOCK_LOOTS.
     */
    @SafeVarargs
    private final CustomLoot.LootBlock addBlockLoot(int xp, int xpAmount, Class<? extends Block>... blockClass) {
        CustomLoot.LootBlock loot = new CustomLoot.LootBlock(xp,xpAmount,blockClass);
        BLOCK_LOOTS.add(loot);
        return loot;
    }

    /**
     * Unchecked cast shared by every predicate: an argument that is not an EntityLivingBase throws
     * ClassCastException, while null passes through and fails at its first field access.
     */
    private EntityLivingBase cast(Object object) {
        return (EntityLivingBase) object;
    }

    /**
     * Looks up the MapVariables for the entity's field_70170_p on every call, so flags are read
     * fresh rather than cached at init.
     */
    private IluminitemodModVariables.MapVariables getVariables(EntityLivingBase e) {
        return IluminitemodModVariables.MapVariables.get(e.field_70170_p);
    }

    /**
     * Gate for the dark-dimension drops and, through ||, for the soul drops.
     */
    private boolean isOpenDarkDimension(Object e) {
        return getVariables(cast(e)).OpenDarkDimension;
    }

    /**
     * Gate for every zero-dimension entry; it reads the OpenZeroDimension flag of the entity's
     * world at each evaluation.
     */
    private boolean isOpenZeroDimension(Object e) {
        return getVariables(cast(e)).OpenZeroDimension;
    }

}

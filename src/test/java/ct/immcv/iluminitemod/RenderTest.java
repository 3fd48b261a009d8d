/*
 * Checks the client renderers registered for the mod's entities. renderAll returns one line for
 * each entity drawn. spawn() builds any entity through its World constructor and places it at
 * height 4. modelOf() looks up the renderer for the entity's class and returns its model, and
 * angle() reads a part's rotation by reflection. The animation tests tick the world, render once,
 * then compare part rotations with the entity's animation values at partial tick 1.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import ct.immcv.iluminitemod.entity.EntityDevastating;
import ct.immcv.iluminitemod.entity.EntityLeviatanOfDarkness;
import ct.immcv.iluminitemod.entity.EntitySkeletonOfDarknes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
	private static <T extends Entity> T spawn(Class<T> type, double x, double z) throws Exception {
		// Every entity class passed here needs a public constructor that takes only the World, or
		// getConstructor throws.
		T entity = type.getConstructor(World.class).newInstance(world);
		entity.setPosition(x, 4, z);
		world.func_72838_d(entity);
		return entity;
	}

	private static float angle(Object model, String part, String axis) throws Exception {
		java.lang.reflect.Field field = model.getClass().getDeclaredField(part);
		field.setAccessible(true);
		// The part field is private on the model class, hence setAccessible; the axis field is
		// public on ModelRenderer.
		return ModelRenderer.class.getField(axis).getFloat(field.get(model));
	}

	private static Object modelOf(Entity entity) {
		Render<?> render = Minecraft.func_71410_x().getRenderManager().entityRenderMap.get(entity.getClass());
		// Used only for mobs, whose renderers are living-entity renderers that carry a model.
		return ((RenderLivingBase<?>) render).func_177087_b();
	}

	@Test
	void everyRegisteredRendererDrawsItsEntity() throws Exception {
		Map<Class<? extends Entity>, Render<? extends Entity>> renderers = Minecraft.func_71410_x().getRenderManager().entityRenderMap;
		// 27 is the floor given by the counts in the message; more renderers still pass.
		assertTrue(renderers.size() >= 27, "8 mobs, 14 arrows and 5 javelins: " + renderers.size());
		int x = 0;
		for (Class<? extends Entity> type : renderers.keySet())
			spawn(type, x++, 5);
		List<String> lines = Minecraft.func_71410_x().renderAll();
		assertEquals(renderers.size(), lines.size());
		for (String line : lines)
			assertTrue(line.contains(" texture=iluminitemod:textures/"), line);
	}

	@Test
	void devastatingEarsFollowTheirAnimation() throws Exception {
		EntityDevastating.EntityCustom devastating = spawn(EntityDevastating.EntityCustom.class, 3, 5);
		run("tick 3");
		Minecraft.func_71410_x().renderAll();
		// The value must be non-zero, so that a model left at rest could not match it by chance.
		float ear = devastating.getEarAnimation().getValue(1.0F);
		assertNotEquals(0.0F, ear);
		// The left ear mirrors the right one: -ear against ear on the same axis.
		assertEquals(-ear, angle(modelOf(devastating), "ear_left", "field_78808_h"));
		assertEquals(ear, angle(modelOf(devastating), "ear_right", "field_78808_h"));
	}

	@Test
	void leviatanWingsFollowTheirAnimations() throws Exception {
		EntityLeviatanOfDarkness.EntityCustom leviatan = spawn(EntityLeviatanOfDarkness.EntityCustom.class, 3, 5);
		run("tick 3");
		Minecraft.func_71410_x().renderAll();
		Object model = modelOf(leviatan);
		float upper = leviatan.getUpperAnimation().getValue(1.0F), lower = leviatan.getLowerAnimation().getValue(1.0F);
		assertNotEquals(0.0F, upper);
		// The upper animation turns the left body wing by its negative; the lower one turns the
		// right wing point by its value and the left point by its negative.
		assertEquals(-upper, angle(model, "wings_body_left", "field_78796_g"));
		assertEquals(lower, angle(model, "WDPointRight", "field_78796_g"));
		assertEquals(-lower, angle(model, "WDPointLeft", "field_78796_g"));
	}

	@Test
	void skeletonArmSwingsWithItsAttackAnimation() throws Exception {
		EntitySkeletonOfDarknes.EntityCustom skeleton = spawn(EntitySkeletonOfDarknes.EntityCustom.class, 1.5, 0.5);
		// Up to 40 ticks are allowed for the skeleton, one block along x from the player, to start
		// attacking.
		for (int i = 0; i < 40 && !skeleton.onAttack(); i++)
			run("tick");
		assertTrue(skeleton.onAttack());
		run("tick 2");
		Minecraft.func_71410_x().renderAll();
		float swing = skeleton.getAttackAnimation().getValue(1.0F);
		assertNotEquals(0.0F, swing);
		// The arm rests at -2 radians, and the swing is added to that.
		assertEquals(-2F + swing, angle(modelOf(skeleton), "arm_right", "field_78795_f"));
	}
}

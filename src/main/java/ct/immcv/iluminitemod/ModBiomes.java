package ct.immcv.iluminitemod;

import net.minecraft.world.biome.Biome;

/**
 * The mod's biomes, registered so the mobs' spawn lists find them by name.
 */
@ElementsIluminitemodMod.ModElement.Tag
public class ModBiomes extends ElementsIluminitemodMod.ModElement {
	private static final String[] NAMES = {"darknessdesert", "darkforest", "darkriver", "darkplains", "darknesshell", "darknesslightbiome",
			"darksuperforest", "dreamforest", "dreamplains", "dreamriver", "dreamsaveforest", "lightbiome", "lightforest", "lightforestlakes",
			"lightplains", "lightriver"};

	public ModBiomes(ElementsIluminitemodMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		for (String name : NAMES)
			elements.biomes.add(() -> new Biome(new Biome.BiomeProperties(name)).setRegistryName(name));
	}
}

/*
 * Checks that the elements the mod builds on load match, class for class, the source files under
 * src/main/java that carry the ModElement tag annotation, so a tagged class that is not loaded
 * fails, and so does a loaded class with no tag.
 */
package ct.immcv.iluminitemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
	@Test
	void everyTaggedClassBecomesAnElement() throws Exception {
		Set<String> tagged = new TreeSet<>(), built = new TreeSet<>();
		for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) java.nio.file.Files.walk(java.nio.file.Paths.get("src/main/java"))::iterator)
			if (file.toString().endsWith(".java") && new String(java.nio.file.Files.readAllBytes(file)).contains("@ElementsIluminitemodMod.ModElement.Tag"))
				tagged.add(file.toString().replace("src/main/java/", "").replace(".java", "").replace('/', '.'));
		for (ElementsIluminitemodMod.ModElement element : IluminitemodMod.instance.elements.elements)
			built.add(element.getClass().getName());
		assertEquals(tagged, built);
		// The size floor stops two empty sets from passing the equality check trivially.
		assertTrue(tagged.size() > 250);
	}
}

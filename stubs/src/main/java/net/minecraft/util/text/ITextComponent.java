// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
    String getUnformattedText();
    String getFormattedText();
}

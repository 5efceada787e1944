// Stand-in for Minecraft's ItemStack; no item is the empty stack.
package net.minecraft;

public record class_1799(String item, boolean enchanted) {
    public boolean method_7960() { return item == null; }
    public boolean method_7942() { return enchanted; }
}

// Stand-in for the game's Identifier.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
    /**
     * Accepts any characters; the game rejects invalid namespaces and paths.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }

    public Identifier withPrefix(String prefix) { return new Identifier(getNamespace, prefix + getPath); }

    public Identifier withSuffix(String suffix) { return new Identifier(getNamespace, getPath + suffix); }

    @Override
    public String toString() { return getNamespace + ":" + getPath; }
}

// Stand-in for the game's PackOutput: nothing is written to disk.
package net.minecraft.data;

public class PackOutput {}

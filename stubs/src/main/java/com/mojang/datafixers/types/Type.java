// Stand-in for the Minecraft host's data fixer library: a data type (the mod passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}

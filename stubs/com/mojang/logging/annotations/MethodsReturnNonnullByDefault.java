// Stand-in for Mojang's MethodsReturnNonnullByDefault.
package com.mojang.logging.annotations;

public @interface MethodsReturnNonnullByDefault {}

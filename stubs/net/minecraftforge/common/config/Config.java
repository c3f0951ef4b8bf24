// Stand-in for Forge's Config.
package net.minecraftforge.common.config;

public @interface Config {
    String modid();

    @interface Comment {
        String[] value();
    }
}

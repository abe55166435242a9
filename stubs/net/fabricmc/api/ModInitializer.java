// Stand-in for Fabric Loader's main entry point type, called once when the mod loads.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}

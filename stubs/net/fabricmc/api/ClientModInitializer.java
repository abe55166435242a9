// Stand-in for Fabric Loader's client entry point type, called once on the client after the main ones.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}

// Stand-in for the Waila API (stubs/, not shipped with the mod).
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerBodyProvider(IWailaDataProvider dataProvider, Class<?> block);
}

// Stand-in for the Waila API (stubs/, not shipped with the mod).
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}

/* Plain stand-in for the ArcGIS Runtime SDK's CommandManager, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

public class CommandManager {
    public void addListener(CommandManager.CommandListener p0) { }
    public boolean canRedo() { return false; }
    public boolean canUndo() { return false; }
    public void clear() { }
    public void redo() { }
    public void undo() { }
    public static class CommandListener {
    }
}

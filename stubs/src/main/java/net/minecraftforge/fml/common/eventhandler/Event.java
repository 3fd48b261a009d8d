// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) if (c.isAnnotationPresent(Cancelable.class)) return true;
        return false;
    }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Not cancelable: " + getClass().getName());
        canceled = cancel;
    }
    /**
     * Always DEFAULT here: this stub has no setResult, unlike Forge's Event.
     */
    public Result getResult() { return result; }
}

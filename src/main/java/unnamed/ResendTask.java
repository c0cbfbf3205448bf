/*
 * Deferred re-dispatch: when run, it calls dispatch on the owner Dispatcher with its request's
 * ownerId, the stored key, -1 and the stored flags.
 */
package unnamed;

class ResendTask implements Runnable
{
    final Dispatcher owner;
    final String key;
    final int flags;

    ResendTask(Dispatcher owner, String key, int forceFlag)
    {
        this.owner = owner;
        this.key = key;
        this.flags = forceFlag;
    }

    @Override
    public void run()
    {
        owner.dispatch(owner.request.ownerId, key, -1, flags);
    }
}

/*
 * Runnable that defers one Dispatcher.dispatch call; ownerId is read from target.module when it
 * runs, while index and count are fixed at construction.
 */
package unnamed;

class DelayedDispatch implements Runnable
{
    final Dispatcher target;
    final int index;
    final int count;

    DelayedDispatch(Dispatcher target, int index, int count)
    {
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public void run()
    {
        target.dispatch(target.module.ownerId, null, index, count);
    }

}

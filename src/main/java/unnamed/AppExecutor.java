package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the app's background work on a small pool of threads, each task at the thread priority it asks for.
 * Tasks may belong to an owner (a screen, an observer), whose tasks are cancelled together when it goes away,
 * unless the owner is locked. While the executor is not active, new tasks wait until it is again.
 */
public class AppExecutor {
    private static final int THREADS = 4;
    private static AppExecutor instance;

    /**
     * Daemon threads do not keep the process alive. Beyond four tasks at once, new tasks queue.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(THREADS, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "AppExecutor");
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Owners are keyed by equals and hashCode. Each list is pruned of finished futures on every
     * new submit.
     */
    private final Map<Object, List<Future<?>>> tasksByOwner = new HashMap<Object, List<Future<?>>>();
    private final Set<Object> lockedOwners = new HashSet<Object>();
    private final List<Object[]> waiting = new ArrayList<Object[]>();
    private boolean active = true;

    public static synchronized AppExecutor getInstance() {
        if (instance == null) {
            instance = new AppExecutor();
        }
        return instance;
    }

    public void execute(Runnable task) {
        submit(task, Thread.NORM_PRIORITY, null);
    }

    public void execute(Runnable task, int priority) {
        submit(task, priority, null);
    }

    public void submit(Runnable task, int priority) {
        submit(task, priority, null);
    }

    public synchronized void submit(Runnable task, int priority, Object owner) {
        if (!active) {
            // Stored as task, priority, owner, and submitted later in this same order.
            waiting.add(new Object[]{task, priority, owner});
            return;
        }
        Future<?> future = pool.submit(new PriorityTask(task, priority));
        if (owner != null) {
            List<Future<?>> tasks = tasksByOwner.get(owner);
            if (tasks == null) {
                tasks = new ArrayList<Future<?>>();
                tasksByOwner.put(owner, tasks);
            }
            for (Iterator<Future<?>> it = tasks.iterator(); it.hasNext(); ) {
                if (it.next().isDone()) {
                    it.remove();
                }
            }
            tasks.add(future);
        }
    }

    /** Runs the task on the main thread. */
    public void post(Runnable task) {
        // Not tied to an owner, so cancel never removes it.
        mainHandler.post(task);
    }

    /** Cancels the owner's tasks, waiting or running, unless the owner is locked. */
    public synchronized void cancel(Object owner, boolean mayInterrupt) {
        // A null owner has nothing to cancel. A locked owner keeps both its running and its
        // waiting tasks.
        if (owner == null || lockedOwners.contains(owner)) {
            return;
        }
        List<Future<?>> tasks = tasksByOwner.remove(owner);
        if (tasks != null) {
            for (Future<?> future : tasks) {
                // A task not yet started never runs. A running one is interrupted only when
                // mayInterrupt is true.
                future.cancel(mayInterrupt);
            }
        }
        for (Iterator<Object[]> it = waiting.iterator(); it.hasNext(); ) {
            // Waiting tasks are matched by identity, not by equals.
            if (it.next()[2] == owner) {
                it.remove();
            }
        }
    }

    public void cancelTasks(Object owner, boolean mayInterrupt) {
        cancel(owner, mayInterrupt);
    }

    public void removeListeners(Object owner, boolean mayInterrupt) {
        cancel(owner, mayInterrupt);
    }

    /** A locked owner's tasks are not cancelled. */
    public synchronized void setLocked(Object owner, boolean locked) {
        if (locked) {
            lockedOwners.add(owner);
        } else {
            lockedOwners.remove(owner);
        }
    }

    /** Holds new tasks while inactive; becoming active again runs those that waited. */
    public synchronized void setActive(boolean active) {
        this.active = active;
        if (active) {
            // The tasks that waited are submitted in arrival order, and their owners are recorded
            // as they go.
            List<Object[]> ready = new ArrayList<Object[]>(waiting);
            waiting.clear();
            for (Object[] t : ready) {
                submit((Runnable) t[0], (Integer) t[1], t[2]);
            }
        }
    }

    private static final class PriorityTask implements Runnable {
        private final Runnable task;
        private final int priority;

        PriorityTask(Runnable task, int priority) {
            this.task = task;
            this.priority = priority;
        }

        @Override
        public void run() {
            // Every task sets its own priority, so none inherits the one before it. A value
            // outside 1 to 10 throws here, and the exception is kept in the task's Future.
            Thread.currentThread().setPriority(priority);
            task.run();
        }
    }
}

package com.peldaro.vhealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.EditText;

import com.dratera.lannono.services.IMService;
import com.peldaro.vhealth.activities.LoginActivity;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.peldaro.vhealth.engine.dto.product.OrderDetail;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;
import com.peldaro.vhealth.engine.dto.product.PayRequest;
import com.peldaro.vhealth.engine.dto.product.PayResult;
import com.peldaro.vhealth.engine.dto.user.VHUser;

import stub.StubServer;
import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.AppPrefs;
import unnamed.IMClient;
import unnamed.LoginFragment;
import unnamed.OrderDetailRequest;
import unnamed.PackagePublishRequest;
import unnamed.PayRequestTask;

/**
 * Does the host's part that Robolectric leaves undone, and no more: creates the IM service that the app binds,
 * starts the activities that the app starts (a singleTask one already in the task gets the intent), runs the main
 * looper while the app's own threads work, mounts the storage and gives the recorder the microphone's bytes.
 */
public final class AppHost {
    private AppHost() {
    }

    /** The stub server the app talks to (started once, before the app; see StubServer.shared). */
    public static StubServer server() {
        try {
            // The shared server is started once; an IOException on that start fails the test at
            // once as IllegalStateException.
            return StubServer.shared();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A launch runs in a new process: the last test's IM client (and the service it held), the local broadcast
     * receivers it registered, and its upload queues (their database and the uploads they counted running) are gone.
     */
    private static void newProcess() {
        // Fields are nulled by name, so the next use builds fresh instances; a renamed field
        // throws IllegalStateException at launch.
        clearStatic(IMClient.class, "instance");
        clearStatic(android.support.v4.content.LocalBroadcastManager.class, "mInstance");
        clearStatic(unnamed.LoadTaskManager.class, "instance");
        clearStatic(unnamed.LoadDbHelper.class, "instance");
    }

    private static void clearStatic(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Android creates a bound service by itself; Robolectric needs it handed in. */
    public static IMService bindImService() {
        // Created once here; the binder it returns is what the app gets from bindService for an
        // IMService intent.
        IMService service = Robolectric.buildService(IMService.class).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(RuntimeEnvironment.getApplication(), IMService.class), service.onBind(intent));
        return service;
    }

    /** Runs the main looper (its clock and posted work) until the condition holds or the time is out. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        // The timeout is wall-clock time; the looper's own clock moves 100 ms on each pass,
        // whatever real time passed.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Gives the app's own threads time to answer before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt for the caller and reports the condition unmet.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last look after time runs out.
        return condition.getAsBoolean();
    }

    /** The app's task: starts the activities the app starts and hands back results, as Android would. */
    public static final class Task {
        /**
         * stack and requestCodes are pushed and popped together; -1 marks a screen started without
         * a result.
         */
        private final Deque<Activity> stack = new ArrayDeque<Activity>();
        private final Deque<Integer> requestCodes = new ArrayDeque<Integer>();
        /**
         * Holds only screens set up by this task; the first one is absent, so it is never
         * destroyed or reused as singleTask here.
         */
        private final Map<Activity, ActivityController<? extends Activity>> controllers =
                new HashMap<Activity, ActivityController<? extends Activity>>();

        public Task(Activity first) {
            stack.push(first);
            requestCodes.push(-1);
        }

        public Activity top() {
            return stack.peek();
        }

        /** Runs the app until it starts or finishes a screen; false when nothing moved in the time. */
        public boolean step(long timeoutMs) {
            return runUntil(this::advance, timeoutMs);
        }

        /** Runs the app until the top screen is of the class (or the time is out). */
        public Activity runTo(Class<? extends Activity> cls, long timeoutMs) {
            long end = System.currentTimeMillis() + timeoutMs;
            // Stops at the class, at the time limit, or when a step moves nothing.
            while (!cls.isInstance(top()) && System.currentTimeMillis() < end && step(end - System.currentTimeMillis())) {
                System.out.println("screen: " + describe(top()));
            }
            return top();
        }

        private boolean advance() {
            Activity top = stack.peek();
            // Both queues are read on every pass; a start with a request code is taken from the
            // activity's queue so its code reaches requestCodes.
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (forResult != null || next != null) {
                Intent intent = forResult != null ? forResult.intent : next;
                // An intent that names no component is taken off the queue but not started; the
                // pass counts as no move.
                if (intent.getComponent() == null) {
                    return false;
                }
                // A singleTask screen already in the task gets onNewIntent once the screens above
                // it are closed.
                Activity running = runningSingleTask(intent);
                if (running != null) {
                    clearAbove(running);
                    controllers.get(running).newIntent(intent);
                    return true;
                }
                ActivityController<? extends Activity> controller = setUp(intent);
                controllers.put(controller.get(), controller);
                stack.push(controller.get());
                requestCodes.push(forResult != null ? forResult.requestCode : -1);
                return true;
            }
            // The first screen is never popped, even when finishing.
            if (top.isFinishing() && stack.size() > 1) {
                stack.pop();
                int requestCode = requestCodes.pop();
                // -1 means no screen waits for a result.
                if (requestCode >= 0) {
                    shadowOf(stack.peek()).callOnActivityResult(requestCode, shadowOf(top).getResultCode(),
                            shadowOf(top).getResultIntent());
                }
                return true;
            }
            return false;
        }

        /** The task's running instance of the intent's activity when the manifest makes it singleTask, or null. */
        private Activity runningSingleTask(Intent intent) {
            try {
                // The launch mode comes from the manifest; a component missing from it throws.
                if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0)
                        .launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                    return null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The deque iterates from the top, so the instance nearest the top wins.
            for (Activity activity : stack) {
                if (activity.getClass().getName().equals(intent.getComponent().getClassName()) && !activity.isFinishing()
                        && controllers.containsKey(activity)) {
                    return activity;
                }
            }
            return null;
        }

        /** Finishes and destroys the screens above the activity, handing a result to it as a finished screen does. */
        private void clearAbove(Activity activity) {
            // The activity must be in the stack; the loop pops until it is on top.
            while (stack.peek() != activity) {
                Activity above = stack.pop();
                int requestCode = requestCodes.pop();
                above.finish();
                // Every screen above a controlled one was set up here, so remove finds its
                // controller.
                controllers.remove(above).pause().stop().destroy();
                // Only the screen right above gets its result delivered; results meant for screens
                // also being cleared are dropped.
                if (requestCode >= 0 && stack.peek() == activity) {
                    shadowOf(activity).callOnActivityResult(requestCode, shadowOf(above).getResultCode(),
                            shadowOf(above).getResultIntent());
                }
            }
        }
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        return setUp(intent).get();
    }

    private static ActivityController<? extends Activity> setUp(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and makes the window visible.
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen as a line: activity, its fragments, and its visible texts. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            // Can be null when the activity has no fragments; entries can be null too.
            List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    if (f != null && f.isAdded()) {
                        sb.append(" [").append(f.getClass().getSimpleName()).append(']');
                    }
                }
            }
        }
        List<String> texts = new ArrayList<String>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        sb.append(' ').append(texts);
        return sb.toString();
    }

    /**
     * Runs the app from its launcher to the home screen, the guide already seen (as on a second run): the real
     * application, the real screens. Returns the app's task with HomeTabActivity on top.
     */
    public static Task launchToHome() {
        // Marks the guide as seen before the launcher runs, so the app goes past it.
        AppPrefs.saveGuideVersion(RuntimeEnvironment.getApplication());
        // Cleared before anything starts, so the launch builds its own client, receivers and
        // queues.
        newProcess();
        bindImService();
        // The media store the screens query, as a device has.
        Robolectric.setupContentProvider(MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);   // the device's media store
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Task task = new Task(start(launcher));
        task.runTo(HomeTabActivity.class, 20000);
        return task;
    }

    /**
     * Logs in as a user would on the app's log-in screen (started on top of the task): types the phone, asks for
     * the SMS code, reads it from the stub server (no SMS goes anywhere), types it and logs in; runs the app until
     * the log-in screen closes. Returns the uid the server gave the phone.
     */
    public static long logIn(Task task, String phone) {
        // Started for result (code 99) on top of whatever screen is showing.
        LoginFragment.startLoginForResult(task.top(), 99);
        Activity login = task.runTo(LoginActivity.class, 10000);
        ((EditText) login.findViewById(R.id.login_username)).setText(phone);
        // The first fragment of the log-in screen holds the form the buttons are in.
        View form = ((FragmentActivity) login).getSupportFragmentManager().getFragments().get(0).getView();
        clickText(form, "获取验证码");
        // The stub server keeps each code it sends, keyed by phone.
        runUntil(() -> server().smsCodes.containsKey(phone), 10000);
        ((EditText) login.findViewById(R.id.login_ver_code)).setText(server().smsCodes.get(phone));
        clickText(form, "登录");
        runUntil(() -> login.isFinishing(), 20000);
        // One more step so the task pops the finished log-in screen and hands its result to the
        // screen below.
        task.step(2000);
        return server().uidForPhone(phone);
    }

    /** Runs one of the app's API requests (as its screens do) and returns what it delivers; fails on an error. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<ApiCallback<T>> send) {
        // Holds the result or the ApiError; null means no answer yet, so a request that succeeds
        // with null counts as no answer.
        AtomicReference<Object> box = new AtomicReference<Object>();
        send.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                box.set(result);
            }

            @Override
            public void onFailure(ApiError error) {
                box.set(error);
            }
        });
        // 10 s of wall-clock time for the request to answer.
        if (!runUntil(() -> box.get() != null, 10000)) {
            throw new AssertionError("no answer");
        }
        if (box.get() instanceof ApiError) {
            throw new AssertionError(((ApiError) box.get()).getMessage());
        }
        return (T) box.get();
    }

    /** Buys a package through the app's request, as the expert selection screen does. */
    public static OrderDetail publishPackage(long productId, long techId) {
        OrderRequest request = new OrderRequest();
        request.productId = productId;
        request.type = 2;
        request.techUser = new VHUser();
        request.techUser.userId = techId;
        return call(cb -> new PackagePublishRequest(request, cb).execute(null));
    }

    /** Pays through the app's pay request; WeChat then tells the server that it is paid. */
    public static void payByWechat(OrderDetail order) {
        PayRequest pay = new PayRequest(order);
        pay.payType = "wechat";
        // The pay result itself is not needed; only an error fails here.
        AppHost.<PayResult>call(cb -> new PayRequestTask(pay, cb).execute(null));
        // The server is told directly that the order is paid, as WeChat would tell it; the app
        // takes no part.
        if (!server().api.payNotify(order.orderId)) {
            throw new AssertionError("the server refused the payment of " + order.orderId);
        }
    }

    /** The order as the app's order detail request gives it. */
    public static OrderDetail detail(String orderNo) {
        return call(cb -> new OrderDetailRequest(orderNo, cb).execute(null));
    }

    /** Clicks the shown text view of this text, as a user would. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Climbs to the nearest clickable ancestor; if none is found, the topmost view reached
        // gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();   // a tap on a label lands on the row that holds it
        }
        view.performClick();
        // The condition never holds, so this always runs the looper for the full 300 ms to let the
        // click take effect.
        runUntil(() -> false, 300);
    }

    /** The shown text view of this text, or null. */
    public static View findText(View view, String text) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole text, exact match; a text view holding more than this is not found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user's pull down on the list (its pull-to-refresh frame); runs the app until the list is refreshed. */
    public static void pull(View list) {
        // The list must sit directly in a PullToRefreshBase; any other parent throws
        // ClassCastException.
        PullToRefreshBase<?> frame = (PullToRefreshBase<?>) list.getParent();
        // Waits out a refresh already running, so the one checked below is the pull's own.
        if (!runUntil(() -> !frame.isRefreshing(), 10000)) {
            throw new AssertionError("the list never finished refreshing");
        }
        long t = SystemClock.uptimeMillis();
        // Each row is an action and a y: y goes from 100 through 160 to 2100, a drag of 2000 px,
        // while x stays at 10.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 160}, {MotionEvent.ACTION_MOVE, 2100},
                {MotionEvent.ACTION_UP, 2100}};
        for (float[] m : moves) {
            // All events share one down and event time t.
            MotionEvent e = MotionEvent.obtain(t, t, (int) m[0], 10, m[1], 0);
            frame.dispatchTouchEvent(e);
            e.recycle();
        }
        if (!frame.isRefreshing()) {
            throw new AssertionError("the pull did not start a refresh");
        }
        if (!runUntil(() -> !frame.isRefreshing(), 10000)) {
            throw new AssertionError("the list never finished refreshing");
        }
    }

    /** What the phone's microphone hears while the app records. */
    public static byte[] microphone = new byte[0];

    /** A phone's storage is mounted (Robolectric reports it removed). */
    public static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Robolectric's MediaRecorder with the phone's part (use in @Config(shadows)): the recording, the bytes the
     * microphone gave, is in the file the app's recorder points to when it stops.
     */
    @Implements(MediaRecorder.class)
    public static class RecordingMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                // Overwrites the output file with the microphone's bytes, after Robolectric's own
                // stop has run.
                Files.write(Paths.get(getOutputPath()), microphone);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The app goes away as Android ends it: its IM service stops (else it lives on beside the next test's). */
    public static void stopApp() {
        // Nothing to stop when no service is running.
        if (IMService.instance != null) {
            IMService.instance.onDestroy();
        }
    }

    /** The first view of the class in the screen. */
    public static <T extends View> T find(Activity activity, Class<T> cls) {
        // Searches hidden views too, unlike findText.
        return find(activity.getWindow().getDecorView(), cls);
    }

    /** The first view of the class under the view. */
    public static <T extends View> T find(View view, Class<T> cls) {
        // Depth first, the view itself before its children.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Blank text falls back to the hint, marked so it is not taken for text.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (hint != null && hint.length() > 0) {
                texts.add("hint " + hint);
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Size as laid out; 0x0 before layout.
            texts.add("image " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

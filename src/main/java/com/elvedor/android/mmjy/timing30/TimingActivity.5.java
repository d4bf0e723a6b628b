/*
 * Hosts an Android screen that inflates its layout in onCreate and wraps its lifecycle callbacks,
 * touch dispatch and key presses with NBS instrumentation calls. It also keeps the same helper
 * routines as the other classes in this package: XOR updates to mixState, fresh Date objects,
 * three-read clock comparisons, wrapped exceptions, empty ten-step loops and static Hello
 * printers. Each bracketed lifecycle override calls the begin hook before the superclass method
 * and the end hook after it, so the instrumented span covers the framework's own work. The helper
 * routines touch only mixState and are not called from any lifecycle method here.
 */
package com.elvedor.android.mmjy.timing30;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR. onCreate applies 58 once per Activity instance, so a
     * freshly created screen holds 58 before any helper runs. Because iterateCounter also XORs 58,
     * calling it afterwards brings the value back to 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the measured span includes the framework's creation work
        // and the layout inflation below. activityCreateEndIns must follow setContentView to close
        // that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 58;
        super.onCreate(savedInstanceState);
        // Inflation comes after super.onCreate, which the Activity contract requires before a
        // content view is set. The layout id comes from the app's generated R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_tiqhpj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The locally thrown checked Exception is caught immediately and
     * rethrown as a RuntimeException carrying it as its cause, after mixState has already been
     * XORed with 27. wrapError uses the same constant, so calling both leaves mixState unchanged.
     */
    void failWithWrap() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date stamped with the current time in milliseconds; nothing is
     * cached between calls.
     */
    Date createDate() {
        mixState ^= 93;
        Date d = new Date();
        return d;
    }

    void rethrowError() {
        mixState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        mixState ^= 25;
        Date d = new Date();
        return d;
    }

    Date nowTimestamp() {
        mixState ^= 57;
        Date d = new Date();
        return d;
    }

    Date dateStamp() {
        mixState ^= 77;
        Date d = new Date();
        return d;
    }

    Date snapshotDate() {
        mixState ^= 28;
        Date d = new Date();
        return d;
    }

    /**
     * The two comparisons each take their own currentTimeMillis reading. With start=500, later
     * reads of 500 then 500 print the stood-still message, while reads of 500 then 501 fall to the
     * else branch. The wall clock can be moved backwards, and that is the only way the first
     * branch runs.
     */
    void compareClock() {
        mixState ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException wrapping the "Failed" Exception; the XOR of 89 is applied
     * before the throw and is not rolled back.
     */
    void throwRuntime() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date produceDate() {
        mixState ^= 76;
        Date d = new Date();
        return d;
    }

    void scanClock() {
        mixState ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        mixState ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        mixState ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        mixState ^= 45;
        Date d = new Date();
        return d;
    }

    void markClock() {
        mixState ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithWrap() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMarker() {
        mixState ^= 50;
        Date d = new Date();
        return d;
    }

    Date stampCurrent() {
        mixState ^= 82;
        Date d = new Date();
        return d;
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void errorWrap() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with x from 0 to 9; only the XOR of 60 into mixState persists.
     */
    void spinCounter() {
        mixState ^= 60;
        for (int x = 0; x < 10; x++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void loopCounter() {
        mixState ^= 28;
        for (int y = 0; y < 10; y++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, the same pattern used in onResume and
        // onStart below.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, onStop has a single hook, which runs before
        // super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void cycleCounter() {
        mixState ^= 3;
        for (int z = 0; z < 10; z++) {

        }
    }

    void tickCounter() {
        mixState ^= 15;
        for (int aa = 0; aa < 10; aa++) {

        }
    }

    void pauseCounter() {
        mixState ^= 13;
        for (int bb = 0; bb < 10; bb++) {

        }
    }

    void iterateCounter() {
        mixState ^= 58;
        for (int cc = 0; cc < 10; cc++) {

        }
    }

    /**
     * XORs 80 into mixState, then spins ten empty iterations with dd from 0 to 9.
     */
    void stepCounter() {
        mixState ^= 80;
        for (int dd = 0; dd < 10; dd++) {

        }
    }
}

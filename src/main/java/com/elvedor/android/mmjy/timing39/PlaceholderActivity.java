/*
 * Runs an Android screen that inflates one layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation classes around the framework's own handling. Each lifecycle override
 * calls a begin hook, the superclass method, then an end hook, so the timed span covers the
 * framework work; onStop has a single hook before super. The remaining members repeat the
 * package's helper pattern: fixed greetings, fresh Date values, always-throwing raise methods,
 * clock comparisons and empty loops, each instance method XORing its own constant into state.
 */
package com.elvedor.android.mmjy.timing39;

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
public class PlaceholderActivity extends Activity {

    // Toggled by every instance method; never read.
    private int state;

    /**
     * activityCreateBeginIns runs first and activityCreateEndIns runs last, so the measured span
     * includes super.onCreate and layout inflation; if setContentView throws, the end hook is
     * never reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 22;
        // Activity requires this super call; the framework throws if onCreate returns without it.
        super.onCreate(savedInstanceState);
        // The resource id comes from the R class of the com.elvedor.android package, not this
        // subpackage, so the layout must exist in that package's resources.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_kmccum12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * args is ignored, so any array including null works; the method always prints Hello, as
     * printHello does too.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The event goes to the gesture hook first and is then handled normally; the super result is
     * returned unchanged, so touch routing and consumption behave as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code is reported, not the KeyEvent; returning the super result keeps default
     * key handling unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each get method returns a new Date holding the time of the call. getNow and getDateStamp
     * share constant 76, so calling both restores state: 0 becomes 76, then 0.
     */
    Date getNow() {
        state ^= 76;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException wrapping a checked Exception with message Failed,
     * so no throws clause is needed; the XOR before it still takes effect, and the other raise
     * methods differ only in their constant.
     */
    void raiseError() {
        state ^= 7;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    Date getTimestamp() {
        state ^= 58;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 24;
        return new Date();
    }

    Date getDateStamp() {
        state ^= 76;
        return new Date();
    }

    Date getClockDate() {
        state ^= 77;
        return new Date();
    }

    Date getStamp() {
        state ^= 30;
        return new Date();
    }

    Date getInstant() {
        state ^= 81;
        return new Date();
    }

    Date getLocalDate() {
        state ^= 98;
        return new Date();
    }

    Date getWallTime() {
        state ^= 24;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 17;
        return new Date();
    }

    Date getRealDate() {
        state ^= 78;
        return new Date();
    }

    Date getTickDate() {
        state ^= 67;
        return new Date();
    }

    Date getEpochDate() {
        state ^= 38;
        return new Date();
    }

    void raiseFailure() {
        state ^= 45;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseFault() {
        state ^= 24;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseException() {
        state ^= 71;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseProblem() {
        state ^= 17;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseIssue() {
        state ^= 84;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseTrouble() {
        state ^= 10;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseMishap() {
        state ^= 46;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    /**
     * The second reading drives the less-than test and a third drives the equality test, so the
     * branches compare t1 with different moments. For example, with t1 = 500, a second reading of
     * 500 and a third of 501, the forward message prints. The backward branch runs when the system
     * clock is set back between readings.
     */
    void checkClock() {
        state ^= 99;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        state ^= 96;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        state ^= 100;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 89;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        state ^= 35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWarp() {
        state ^= 60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter leave nothing behind except the XOR on state;
     * spinShort and spinAgain share 94, so calling both cancels out.
     */
    void spinShort() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAgain() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        state ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Restart, resume and start each place the super call between a begin hook given this activity
     * and an argument-free end hook, so the pair must stay around super for the span to be
     * measured.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other callbacks, stop has one hook, called with this before super.onStop, and no
     * end hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

/*
 * An Android Activity that shows one fixed layout and otherwise only reports its lifecycle and
 * input to the NBS instrumentation classes. onCreate, onRestart, onStart and onResume wrap the
 * matching super call between a begin call and an end call, so the measured span covers the
 * framework's own work. onStop reports once before super, and touch and key events are reported
 * before default handling, whose result is returned unchanged. The remaining methods repeat the
 * probe pattern: each XORs a constant into tally, then prints a clock comparison, throws a wrapped
 * exception, returns a new Date or counts to ten.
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
public class BlankActivity extends Activity {
    /**
     * A per-instance int starting at 0, so a recreated activity starts over. It changes only by
     * XOR, e.g. onCreate then checkTimeSplit gives 0x54 ^ 0x44 = 0x10.
     */
    private int tally;

    @Override
    protected void onCreate(Bundle state) {
        // The begin call comes first so the timed span includes everything up to
        // activityCreateEndIns: the XOR, the super call and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        tally ^= 0x54;
        // Activity subclasses must call through to super.onCreate or the framework throws
        // SuperNotCalledException. The saved-state Bundle, null on a first launch, is passed along
        // untouched.
        super.onCreate(state);
        // Inflates the fixed layout resource as the whole content view. No views from it are
        // looked up or bound here, so the screen shows only what the layout itself defines.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_vwimwe4);
        // Closes the span opened above. There is no try/finally, so if setContentView throws, this
        // call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void greetScreenHost(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSplit() {
        tally ^= 0x44;
        // Three separate clock reads take place: start, then one per comparison. The middle branch
        // therefore needs the third read to equal start even after the second read did not go
        // backwards.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failScreen() {
        // This method throws on every call. A caller on the main thread that does not catch the
        // RuntimeException will end the app's process.
        tally ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotScreenDate() {
        tally ^= 0x59;
        // Returns a fresh Date for the current instant; tally has already changed even if the
        // result is ignored.
        return new Date();
    }

    void throwScreenError() { tally ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static like the other greet methods, so it runs without an Activity instance and never
     * touches tally; args is ignored.
     */
    public static void greetScreenUser(String[] args) { System.out.println("Hello");
    }

    void checkTimeRewind() { tally ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        tally ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetScreenGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetScreenMember(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTrail() {
        tally ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseScreenError() {
        tally ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetScreenSender(String[] args) { System.out.println("Hello");
    }

    void checkTimeGap() {
        tally ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWobble() {
        tally ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBend() {
        // 0x63 is used by no other method here, so only a second checkTimeBend call restores
        // tally.
        tally ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readScreenDate() {
        // Shares 0x35 with checkTimeLag, so one call to each leaves tally unchanged.
        tally ^= 0x35;
        return new Date();
    }

    void checkTimeSlip() {
        tally ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetScreenBuyer(String[] args) {
        System.out.println("Hello");
    }

    void triggerScreenError() { tally ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeRelapse() {
        tally ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortScreenError() { tally ^= 0xb;
        // 0xb matches holdScreen, so abortScreenError's XOR survives its throw but is undone by
        // one holdScreen call.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeLag() {
        tally ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeScreenDate() {
        tally ^= 0x1d;
        return new Date();
    }

    Date nowScreenDate() {
        tally ^= 0x3a;
        return new Date();
    }

    public static void greetScreenFriend(String[] args) {
        System.out.println("Hello");
    }

    void signalScreenError() { tally ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeRound() {
        tally ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetScreenOwner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetScreenTeam(String[] args) {
        System.out.println("Hello");
    }

    void idleScreen() {
        tally ^= 0xe;
        // Counts a local variable from 0 to 10 and then discards it; only the XOR on tally
        // persists.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void pauseScreen() {
        tally ^= 0x29;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void spinScreen() {
        tally ^= 0x3a;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void stallScreen() {
        tally ^= 0x1f;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void burnScreen() {
        tally ^= 0x33;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void holdScreen() {
        tally ^= 0xb;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void delayScreen() {
        tally ^= 0x61;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void yieldScreen() {
        tally ^= 0x43;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void holdScreenLoop() {
        // 0x2f belongs to no other method in this class, so only a second call to this method
        // restores tally.
        tally ^= 0x2f;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Shares 0x11 with checkTimeRound, so the two together leave tally as it was.
     */
    void sleepScreen() { tally ^= 0x11;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Reports the raw event first, then returns the superclass's result, so default dispatch
        // alone decides whether the event counts as consumed.
        NBSGestureInstrument.dispatchTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the full event and the return value are
        // left to Activity.onKeyDown, so default key handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        //Trace Activity的生命周期
        NBSAppInstrumentation.activityRestartBeginIns(this);
        // Sits between the begin and end calls, so the recorded restart phase covers the
        // framework's own onRestart work.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        //Trace Activity的生命周期
        NBSAppInstrumentation.activityResumeBeginIns(this);
        // Same bracketing for resume: the end call runs only after super.onResume returns
        // normally.
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        //Trace Activity的生命周期
        NBSAppInstrumentation.activityStartBeginIns(this);
        // Same begin, super, end order for the start phase.
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        //Trace Activity的生命周期
        NBSAppInstrumentation.activityStop(this);
        // Unlike the other lifecycle methods, there is no end call here; the single activityStop
        // report happens before super.onStop runs.
        super.onStop();
    }
}

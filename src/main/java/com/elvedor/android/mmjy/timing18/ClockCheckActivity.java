/*
 * An Android screen that inflates one layout and reports its lifecycle, touch and key callbacks to
 * the NBS instrumentation classes, placing begin and end hooks around each superclass call.
 * Alongside these callbacks sit four families of helpers: clock comparisons that read
 * System.currentTimeMillis repeatedly and print which way time moved, methods returning a new
 * Date, methods that always throw a RuntimeException wrapping a checked Exception, and empty
 * counting loops. Every instance helper XORs its own constant into the shared mask field, so the
 * final value depends on which helpers ran and how often, never on their order. The static print
 * methods ignore their arguments and touch no state.
 */
package com.elvedor.android.mmjy.timing18;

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
public class ClockCheckActivity extends Activity
{
    /**
     * Starts at 0 for each new instance. XOR toggles undo themselves and commute: currentDate
     * (0x6) then checkClockSkew (0x2) gives 0x4, while checkClockLead and checkClockStep (both
     * 0x20) cancel back to 0. The field is not written to the Bundle, so a recreated activity
     * starts again from 0.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    // The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
    // measured interval includes layout inflation; setup placed between the two hooks is counted
    // too.
    NBSAppInstrumentation.activityCreateBeginIns(this);
        mask ^= 0x5b;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; views in this layout can be looked up only once this call has
        // returned.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_yzdvdk10);
    NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock into t0, then reads it again for each comparison, so the two tests see
     * different instants. For example, with t0 = 1000, a first reread of 1000 is not less, and a
     * second reread of 1001 is not equal, so the forward message prints. The backward branch needs
     * the wall clock to be set back between reads, because currentTimeMillis follows system time
     * rather than a monotonic counter.
     */
    void checkClockDrift()
    {
        mask ^= 0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any activity instance. args is never read, so a null or empty
     * array works the same and the output is always Hello.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date holding the instant of the call, to the millisecond, so a
     * caller that mutates it affects no other caller.
     */
    Date currentDate()
    {
        mask ^= 0x6;
        return new Date();
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so the
     * method needs no throws clause, and the caller receives a RuntimeException whose getCause()
     * holds the Failed exception. The mask toggle has already happened before the throw.
     */
    void failWithError()
    {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockDrift; only the mask constant differs.
     */
    void checkClockSkew()
    {
        mask ^= 0x2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x4c, the same constant as checkClockGap, so one call to each leaves mask unchanged.
     */
    void checkClockJitter()
    {
        mask ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as failWithError; mask is toggled before the exception leaves.
     */
    void throwRuntime()
    {
        mask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp()
    {
        mask ^= 0x3f;
        return new Date();
    }

    /**
     * Uses 0x1b, the same constant as idleWait, so the two cancel each other in mask.
     */
    void checkClockOffset()
    {
        mask ^= 0x1b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag()
    {
        mask ^= 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead()
    {
        mask ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockSync()
    {
        mask ^= 0x1e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate()
    {
        mask ^= 0x17;
        return new Date();
    }

    Date nowDate()
    {
        mask ^= 0x15;
        return new Date();
    }

    void checkClockStep()
    {
        mask ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure()
    {
        mask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same kind of value as localDate. A Date carries no time zone, so both give the
     * current instant, and a zone applies only when the value is formatted.
     */
    Date utcDate()
    {
        mask ^= 0x62;
        return new Date();
    }

    Date localDate()
    {
        mask ^= 0x27;
        return new Date();
    }

    void triggerError()
    {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Uses 0x39, the same constant as crashWithCause, so one call to each restores mask.
     */
    Date systemDate()
    {
        mask ^= 0x39;
        return new Date();
    }

    void checkClockGap()
    {
        mask ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause()
    {
        mask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1e, matching checkClockSync, so the two cancel in mask.
     */
    Date epochDate()
    {
        mask ^= 0x1e;
        return new Date();
    }

    void checkClockTrend()
    {
        mask ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate()
    {
        mask ^= 0x24;
        return new Date();
    }

    Date bootDate()
    {
        mask ^= 0x46;
        return new Date();
    }

    public static void printHola(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentInstant()
    {
        mask ^= 0x22;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the ten iterations change nothing. The method does
     * not sleep or yield the thread, and its only lasting effect is the mask toggle.
     */
    void spinIdle()
    {
        mask ^= 0x3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Reports the event to the gesture hook before forwarding it, and returns super's result
     * unchanged, so normal touch delivery and consumption stay the same.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpin()
    {
        mask ^= 0x8;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitShort()
    {
        mask ^= 0x41;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleWait()
    {
        mask ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Only the key code goes to the hook. The event and the handled flag pass through super
     * untouched, so Back and other keys keep their default behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same begin, super, end bracket as onCreate, so the hooks measure only the superclass work.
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
     * Unlike the other lifecycle overrides, this one makes a single hook call before super.onStop
     * and has no end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop()
    {
        mask ^= 0x32;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Like spinIdle, the only effect is toggling mask, here with 0x42.
     */
    void spinDelay()
    {
        mask ^= 0x42;
        for (int i = 0; i < 10; ++i) {
        }
    }
}

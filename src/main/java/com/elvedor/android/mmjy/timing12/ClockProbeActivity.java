/*
 * A plain Activity whose lifecycle, touch and key callbacks wrap the framework's default handling
 * with instrumentation calls; onCreate also inflates one layout. Alongside these it carries its
 * own mixState field, separate from ClockProbe11's, and the same families of helpers: Date
 * factories, wall-clock direction checks, empty ten-step loops and methods that always throw a
 * wrapped exception. Each helper XORs a method-specific constant into the field. Among the
 * framework callbacks, only onCreate changes mixState; the other overrides leave it alone. The
 * static greeting methods share no state with the instance.
 */
package com.elvedor.android.mmjy.timing12;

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
public class ClockProbeActivity extends Activity {
    /**
     * Zero for every new Activity instance. onCreate applies 0x4f, the same constant as buildDate,
     * so one buildDate call after creation returns the field to 0. Pairs such as currentDate and
     * pauseWait, both 0x38, likewise cancel.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker after setContentView, so
        // the measured span covers framework setup and layout inflation. Moving the end call
        // earlier would leave the inflation time out of the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x4f;
        super.onCreate(savedInstanceState);
        // The layout must be set here before any view lookup. The id comes from the generated R
        // class, so renaming the layout file changes this reference.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_vkgdsd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockOrder() {
        mixState ^= 0x60;
        long start = System.currentTimeMillis();
        // Start, the less-than test and the equality test each read the clock separately, so the
        // branch taken depends on two later reads. For example, start = 500, second read 500 and
        // third read 501 prints the forward message.
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void raiseWrappedError() {
        mixState ^= 0x3e;
        try {
            // Caught immediately and wrapped as the cause of an unchecked RuntimeException.
            // Callers find the "Failed" exception through getCause() and handle the failure at
            // runtime, not at compile time.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so null and an empty array behave the same. The output goes to standard
     * out, which Android routes to the system log.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow() {
        mixState ^= 0x47;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void rethrowFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStep() {
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    Date currentDate() {
        mixState ^= 0x38;
        // Returns a new mutable Date on every call, independent of earlier results, so callers can
        // alter it freely.
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSteps() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void watchClockFlow() {
        mixState ^= 0x19;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    Date freshTimestamp() {
        mixState ^= 0x30;
        return new Date();
    }

    void throwExceptionNow() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        mixState ^= 0x55;

        // The body does no work; the only effect that outlives the call is the XOR above.
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void triggerFailure() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseWait() {
        mixState ^= 0x38;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void breakWithException() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitCycles() {
        mixState ^= 0xe;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void propagateFailure() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockTicks() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    Date issueDate() {
        mixState ^= 0x43;
        return new Date();
    }

    void inspectClockSteps() {
        mixState ^= 0x49;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockMonotonic() {
        mixState ^= 0xf;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleWait() {
        mixState ^= 0x1e;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void checkClockRange() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void pauseLoop() {
        mixState ^= 0x56;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void measureClockDelta() {
        mixState ^= 0x62;
        // Uses 0x62, like measureClockDelta in ClockProbe11, but each class toggles only its own
        // field, so the two never interact.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    void verifyClockOrder() {
        mixState ^= 0x31;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date deriveDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    void throwRuntimeError() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrumentation before the framework dispatches it, and
        // super's result is returned unchanged. Whether the touch is consumed therefore still
        // depends only on the view hierarchy.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void probeClockSkew() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)

        System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded, not the event. super then decides the return value, so
        // key handling stays as the framework defines it.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart each bracket super with a begin and an end marker, so
        // the recorded duration is the framework's own callback time.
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
        // Stop is recorded with a single call before super and no end marker, unlike the other
        // lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void throwWrappedFailure() {
        mixState ^= 0x11;
        try {
            // Shares its name with ClockProbe11's method but XORs 0x11 into this class's own
            // field. The exception path is the same as there.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * An Android Activity that shows one layout and passes its lifecycle, touch and key events through
 * NetworkBench instrumentation calls. Each lifecycle override wraps the matching super call in
 * begin and end calls, so the recorded span covers the framework's own work. onStop and the input
 * handlers make a single call before deferring to super. The other members follow the probe
 * pattern: each XORs the private mixState with a constant and then returns a new Date, throws a
 * wrapped exception, prints a clock comparison, runs an empty loop, or prints a greeting from a
 * static method.
 */
package com.elvedor.android.mmjy.timing6;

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

/**
 * The annotation marks the class for the NetworkBench agent, and the overrides below place the
 * agent's calls around each super call.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {
    /**
     * Like the probe classes, this starts at 0 and is changed only by XOR; onCreate is the first
     * method the framework calls, so it toggles the field first.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before anything else, so the measured span includes the XOR,
        // super.onCreate and inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 53;
        // super.onCreate must run before setContentView, because Activity requires its own
        // onCreate to have run before the content is set up.
        super.onCreate(savedInstanceState);
        // Inflates a layout resource from the app's R class; this class looks up no views from it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_wsgcea0);
        // Ends the span started at the top; a throw from super.onCreate or setContentView would
        // skip this end call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        // Worked example: after onCreate, mixState is 53; this call makes it 53 ^ 3 = 54.
        mixState ^= 3;
        return new Date();
    }

    void failFast() {
        try {
            mixState ^= 40;
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the method free of a throws clause; the original Exception stays
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date getRawDate() {
        mixState ^= 50;
        return new Date();
    }

    void failQuickly() {
        try {
            mixState ^= 36;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 12;
        // start is read once, and each branch test takes a new reading, so a clock that advances
        // between the two tests gives the forward-moving line.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failSafe() {
        try {
            mixState ^= 23;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        // getNow and getLocalNow both XOR 96, so calling both returns mixState to its prior value
        // while handing back two separate Date objects.
        mixState ^= 96;
        return new Date();
    }

    Date getLocalNow() {
        mixState ^= 96;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        mixState ^= 84;
        return new Date();
    }

    Date getCivilDate() {
        mixState ^= 17;
        return new Date();
    }

    Date getWallTime() {
        // Constant 86 is also used by failQuietly, spinIdle and spinLoop; an even number of these
        // calls cancel each other, for example 0 ^ 86 ^ 86 = 0.
        mixState ^= 86;
        return new Date();
    }

    Date getSysDate() {
        mixState ^= 16;
        return new Date();
    }

    void failOnceMore() {
        try {
            mixState ^= 1;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        mixState ^= 64;
        return new Date();
    }

    Date getEpochDate() {
        mixState ^= 93;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTime() {
        mixState ^= 35;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixState ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        try {
            mixState ^= 86;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mixState ^= 63;
        return new Date();
    }

    void failHard() {
        try {
            mixState ^= 37;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoud() {
        try {
            mixState ^= 33;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        try {
            mixState ^= 19;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        // spinWait and spinPause share constant 64 with getTodayDate, so any two of these calls
        // cancel.
        mixState ^= 64;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees each touch event before the view hierarchy gets it; the
        // return value is only super's, so the instrument cannot consume the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleSpin() {
        mixState ^= 21;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixState ^= 51;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinPause() {
        mixState ^= 64;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to the instrumentation; the KeyEvent itself, and whether it is
        // handled, is left to super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls wrap super.onRestart so the span covers just the framework's restart
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart; the end call runs only if super.onResume returns normally.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart, which the framework runs before onResume in a normal start.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single stop call comes before super.onStop, with no matching end call, unlike the
        // other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallCycles() {
        // failFast also uses 40, so calling it and stallCycles once each cancels, even though
        // failFast throws after its XOR.
        mixState ^= 40;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTicks() {
        mixState ^= 39;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinIdle() {
        mixState ^= 86;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void delayTicks() {
        mixState ^= 4;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinLoop() {
        // The fourth use of 86 in this class: with all four called once, the toggles cancel and
        // leave mixState as it was.
        mixState ^= 86;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pulseTicks() {
        // Shares 23 with failSafe; like every loop method here, it runs ten empty steps and
        // returns.
        mixState ^= 23;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}

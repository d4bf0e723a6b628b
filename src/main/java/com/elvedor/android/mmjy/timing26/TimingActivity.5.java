/*
 * Shows a single layout in an Android Activity whose lifecycle callbacks, touch dispatch and key
 * presses are each reported to the NBS instrumentation classes before or around the framework's
 * own handling. onCreate, onStart, onRestart and onResume call a Begin hook, then super, then an
 * End hook, so the reported span encloses the framework's work, while onStop makes a single call
 * before super. The other instance methods share a private state int into which each XORs its own
 * constant, and then print to standard output, build a Date, run a short empty loop or throw an
 * unchecked exception.
 */
package com.elvedor.android.mmjy.timing26;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Separate from DemoHelper's field of the same name; it starts at 0 on each new activity
     * instance and changes only by XOR, so onCreate followed by failNow gives 0^41 = 41 and then
     * 41^70 = 111.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so that the begin mark precedes the framework's creation
        // work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
    	
    	// A recreated activity is a new instance whose state starts again at 0, so after onCreate
    	// it holds 41.
    	state^=41;super.onCreate(savedInstanceState);
        // Inflation happens between the begin and end marks, so its cost falls inside the
        // bracketed span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_uzwiad3);
        // Closes the span opened above; if super.onCreate or setContentView throws, this call is
        // skipped and the end mark never happens.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so the method needs
     * no throws clause, and the XOR of 70 has already been applied when it escapes.
     */
    void failNow() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state and of any activity instance; args is ignored, so null works
     * as well.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A reading that runs backwards, such as 5000 followed by 4990 after a clock change, prints
     * the first message. Otherwise a separate third reading decides between "stood still" and
     * "moving forward".
     */
    void checkClockOrder() {
        state ^= 43;
        long past = System.currentTimeMillis();

        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 47 with burnCycles, so running both once restores state.
     */
    java.util.Date fetchDate() { state^=47; return new java.util.Date(); }

    void verifyClockStep() {
        state ^= 1;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeDate() { state^=27; return new java.util.Date(); }

    void compareTimeStamps() {
        state ^= 71;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date nowStamp() { state^=12; return new java.util.Date(); }

    void probeTimeFlow() {
        state ^= 40;
        long mark = System.currentTimeMillis();

        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 94;
        long prev = System.currentTimeMillis();

        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackTimeOrder() {
        state ^= 76;
        long t0 = System.currentTimeMillis();

        // The operands are written the other way round here, which makes no difference to ==. The
        // right side is still a new reading, not the one used in the test above.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (t0 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 35;
        long prior = System.currentTimeMillis();

        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (prior == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessTimeFlow() {
        state ^= 81;
        long prevStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < prevStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (prevStamp == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        state ^= 38;
        long mark = System.currentTimeMillis();

        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (mark == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrder() {
        state ^= 62;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (first == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 85;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentInstant and currentStamp both XOR 48, so a call to each cancels out; the Dates they
     * return are separate objects.
     */
    java.util.Date currentInstant() { state^=48; return new java.util.Date(); }

    java.util.Date freshDate() { state^=95; return new java.util.Date(); }

    java.util.Date issueDate() { state^=53; return new java.util.Date(); }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void evaluateClock() {
        state ^= 13;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (before == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 62, the same constant as testClockOrder, before throwing the wrapped exception.
     */
    void abortFault() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date currentStamp() { state^=48; return new java.util.Date(); }

    java.util.Date createDate() { state^=51; return new java.util.Date(); }

    void failRun() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no sleep or yield; 13 matches evaluateClock's constant.
     */
    void idleSpin() { state^=13; for (int i = 0; i < 10; i++) { /* idle spin */ } }

    void pauseBriefly() { state^=50; for (int i = 0; i < 10; i++) { /* pause */ } }

    void spinWait() { state^=19; for (int i = 0; i < 10; i++) { /* spin */ } }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the instrument before normal dispatch, and the result comes only
        // from super, so whether a touch counts as consumed stays the same.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void burnCycles() { state^=47; for (int i = 0; i < 10; i++) { /* burn */ } }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent, and the return value is still super's,
        // so default key handling such as Back goes on as before.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before super and end after it, the same bracketing used in onCreate; an exception
        // from super.onRestart skips the end call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketed the same way, so the span covers only the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same begin, super, end order as the other lifecycle overrides.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single report made before super.onStop, with no matching end call, unlike the start
        // and resume hooks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XORs 91 into state and runs ten empty iterations; nothing else is done.
     */
    void waitTicks() { state^=91; for (int i = 0; i < 10; i++) { /* wait */ } }

    /**
     * Like the other loop methods, this only changes state, here by 42, and returns at once.
     */
    void stallLoop() { state^=42; for (int i = 0; i < 10; i++) { /* stall */ } }
}

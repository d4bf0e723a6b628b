/*
 * Android activity that inflates one layout and passes its lifecycle callbacks, touch dispatch and
 * key presses on to the Activity superclass, surrounding each with calls into the NBS
 * instrumentation classes. Alongside these sit package-private helpers. Each helper first XORs its
 * own constant into the shared mixState field, then does one of four things: runs an empty
 * ten-step loop, returns a fresh Date, throws a wrapped exception, or compares clock readings and
 * prints the outcome. XOR is commutative and undoes itself, so mixState after any sequence of
 * calls depends only on which helpers ran an odd number of times, not on their order. The static
 * greet methods share no state and only print "Hello".
 */
package com.elvedor.android.mmjy.timing4;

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
public class ClockCheckActivity extends Activity {

    /**
     * Starts at 0, the default for an int field, and the code here changes it only by XOR with a
     * per-method constant, so calling the same helper twice cancels out. For example, onCreate
     * sets it to 0x3f and a later createdDate call brings it back to 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls surround both super.onCreate and setContentView, so both run
        // inside the same instrumentation pair; anything added after the end call falls outside
        // it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
mixState ^= 0x3f;

        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout; views from it can be looked up only after this call
        // returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_cevfxe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    // region IdleBlocks
    void idleWait() {
mixState ^= 0xa;

        // Counts i from 0 to 9 with an empty body, so the method's only lasting effect is the XOR
        // above; the other idle methods follow the same shape.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShort() {
mixState ^= 0x18;

        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
mixState ^= 0x1a;

        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
mixState ^= 0x33;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLong() {
// Uses the same 0x33 as pauseBriefly, so calling both, in either order, leaves mixState where it
// was before.
mixState ^= 0x33;

        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLong() {
mixState ^= 0x34;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
mixState ^= 0x1;

        for (int i = 0; i < 10; i++) {
        }
    }
    // endregion

    // region DateHelpers
    Date createdDate() {
// createdDate and dueDate share 0x3f with onCreate, so any two of these three calls cancel each
// other's effect on mixState.
mixState ^= 0x3f;

        // Each call builds a new Date holding the current wall-clock time in milliseconds, so two
        // callers never share one object and a setTime on one result leaves the others unchanged.
        return new Date();
    }

    Date updatedDate() {
mixState ^= 0x44;

        return new Date();
    }

    Date dueDate() {
mixState ^= 0x3f;

        return new Date();
    }

    Date cutoffDate() {
mixState ^= 0x3;

        return new Date();
    }

    Date pendingDate() {
mixState ^= 0x4c;

        return new Date();
    }

    Date currentDate() {
mixState ^= 0x53;

        return new Date();
    }

    Date nowDate() {
mixState ^= 0x5;

        return new Date();
    }

    Date expiryDate() {
mixState ^= 0x3d;

        return new Date();
    }
    // endregion

    // region ErrorHandling
    void throwSilently() {
mixState ^= 0xd;

        try {
            // The checked exception is caught at once and rethrown wrapped, so callers need no
            // throws clause and always receive a RuntimeException whose getCause is an Exception
            // with message "Failed". The XOR above has already run, so mixState changes even
            // though the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLogged() {
mixState ^= 0x1d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
mixState ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
mixState ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuiet() {
mixState ^= 0x61;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
mixState ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // endregion

    // region Greetings
    public static void greetAdmin(String[] args) {
    // Ignores args and prints "Hello" to standard output, which on Android goes to the system log
    // rather than a console; each greet method below does the same.
    System.out.println("Hello");
}

    public static void greetGuest(String[] args) {
    System.out.println("Hello");
}

    public static void greetMember(String[] args) {
    System.out.println("Hello");
}

    public static void greetUser(String[] args) {
    System.out.println("Hello");
}

    public static void greetVisitor(String[] args) {
    System.out.println("Hello");
}

    public static void greetNewbie(String[] args) {
    System.out.println("Hello");
}

    public static void greetOwner(String[] args) {
    System.out.println("Hello");
}
    // endregion

    // region TimeValidation
    void checkClockDrift() {
mixState ^= 0x7;

        // Takes one reading here, and each branch condition reads the clock again, so the
        // less-than test and the equality test look at two different instants.
        long baseline = System.currentTimeMillis();
        // A later reading can only be smaller when the wall clock is set back between calls, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            // Worked case: baseline 1000, the second read returns 1000 and fails the less-than
            // test, the third read returns 1001 and fails the equality test, so this branch prints
            // even though the second read saw no change.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
mixState ^= 0x42;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
mixState ^= 0x51;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
mixState ^= 0x55;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
mixState ^= 0x44;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPlayback() {
mixState ^= 0x14;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
// Same three-reading comparison as checkClockDrift; only the XOR constant differs, which holds for
// every checkClock method here.
mixState ^= 0x5d;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
mixState ^= 0x36;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
mixState ^= 0x2e;

        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // endregion

    Date issueDate() {
// Returns a new current Date like the date helpers above, after its own XOR.
mixState ^= 0x59;

        return new Date();
    }

    void throwSeven() {
mixState ^= 0x44;

        // Always ends in a RuntimeException wrapping an Exception with message "Failed", as the
        // other throw methods do.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwEight() {
mixState ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to NBSGestureInstrument before normal dispatch and returns the
        // superclass result unchanged, so touch handling keeps its usual outcome.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode reaches the instrumentation; the full event goes to super.onKeyDown, whose
        // result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode , event);
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart each surround the super call with a begin and end call
        // on NBSAppInstrumentation.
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
        // Unlike the other callbacks, onStop makes a single instrumentation call before
        // super.onStop rather than a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

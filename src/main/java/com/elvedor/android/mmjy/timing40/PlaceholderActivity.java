/*
 * An Android Activity whose onCreate inflates one layout and whose lifecycle and input callbacks
 * call the NBS instrumentation classes around the framework's own handling. Restart, resume, start
 * and create are each bracketed by a begin call before super and an end call after it, stop is
 * reported with a single call, and touch and key events are passed to the instrumentation before
 * normal dispatch. The class also carries the same self-contained helpers as its sibling classes.
 * These XOR a private int, throw wrapped exceptions, compare clock reads, return the current Date
 * or spin an empty loop. Only onCreate and the helpers change state, and nothing reads it.
 */
package com.elvedor.android.mmjy.timing40;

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
 * Pairs with the explicit instrumentation calls in the overrides below; removing an override drops
 * its calls along with it.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Written first by onCreate with 0x41. checkClockDriftTenth uses the same mask, so onCreate
     * followed by one call to it returns state to 0.
     */
    private int state;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event reaches the instrumentation first, but the return value comes only from super,
        // so normal view dispatch alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the key code is passed on; the event goes to super unchanged, and its result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart; code added between them falls inside
        // the bracket, and code added outside does not.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // Same bracket pattern as onRestart, here around the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // Same bracket pattern around super.onStart; the end call runs only if super.onStart
        // returns normally.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, stop gets one call made before super, with no
        // matching end call afterwards.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so the bracket takes in the state change, the framework's onCreate and the
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x41;
        // super.onCreate must run before setContentView, and Android throws if an Activity's
        // onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as the whole content view; the name must exist in
        // R.layout or the class does not compile.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_czycyn13);
        // Reached only if inflation succeeds; an exception from setContentView skips this end
        // call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void rethrowFailureFirst() {
        state ^= 0x13;
        // Thrown and caught in the same method, so every call ends with a RuntimeException whose
        // cause has the message "Failed"; the mask change above stays in place.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot see state; the message array is never read.
     */
    public static void printGreetingFirst(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureSecond() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThird() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSecond(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] message) {
        System.out.println("Hello");
    }

    void checkClockDriftFirst() {
        state ^= 0x46;
        long timestamp = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can be taken if the system time
        // is set back between the two reads.
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            // Needs the third read to equal timestamp; a tick after the second read sends control
            // to the else branch instead.
            System.out.println("Time stood still!");
        } else {
            // Every third reading later than timestamp ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureFourth() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSecond() {
        state ^= 0x1b;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThird() {
        state ^= 0x27;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFourth() {
        state ^= 0x62;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFifth() {
        // 0x60 is also applied by rethrowFailureSeventh, so one call to each cancels out.
        state ^= 0x60;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourth(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureFifth() {
        // One of three methods using 0x5b, the others being checkClockDriftEighth and
        // getTimestampSecond. An odd number of these calls leaves those bits set, for example 0 ^
        // 0x5b ^ 0x5b ^ 0x5b = 0x5b.
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureSixth() {
        // Shares 0x06 with spinIdleFourth, so pairing those calls restores state.
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSixth() {
        state ^= 0x64;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSeventh() {
        state ^= 0x28;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampFirst() {
        state ^= 0x31;
        // Returns a fresh Date for the moment of the call; it does not depend on state or on
        // earlier calls.
        return new Date();
    }

    public static void printGreetingFifth(String[] message) {
        System.out.println("Hello");
    }

    void checkClockDriftEighth() {
        state ^= 0x5b;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSixth(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] message) {
        System.out.println("Hello");
    }

    void checkClockDriftNinth() {
        state ^= 0x01;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSeventh() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEighth() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEighth(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingNinth(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingTenth(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureNinth() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEleventh(String[] message) {
        System.out.println("Hello");
    }

    void checkClockDriftTenth() {
        // Same mask as onCreate, so after onCreate a single call here clears those bits again.
        state ^= 0x41;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampSecond() {
        state ^= 0x5b;
        return new Date();
    }

    Date getTimestampThird() {
        state ^= 0x21;
        return new Date();
    }

    void checkClockDriftEleventh() {
        state ^= 0x0b;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleFirst() {
        state ^= 0x59;
        // The loop has no body and j is local, so the only lasting effect is the XOR above.
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSecond() {
        state ^= 0x3c;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleThird() {
        state ^= 0x54;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleFourth() {
        state ^= 0x06;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleFifth() {
        state ^= 0x4d;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSixth() {
        // Last spin method; it runs the same empty ten-pass loop, with a mask not used anywhere
        // else in the class.
        state ^= 0x15;
        for(int j = 0; j < 10; j++);
    }

}

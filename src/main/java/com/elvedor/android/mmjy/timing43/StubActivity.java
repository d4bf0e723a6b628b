/*
 * Shows one layout as an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes. Each lifecycle override places its super call between a begin hook and
 * an end hook, so the measured span covers the framework's own work; onCreate also covers
 * setContentView. The touch and key overrides pass the event to a hook first and then return
 * whatever the superclass decides, so input handling stays unchanged. The remaining methods follow
 * the probe pattern: each XORs a constant into checksum and then reads the clock, builds a Date,
 * throws a wrapped exception or runs an empty loop. None of them calls another.
 */
package com.elvedor.android.mmjy.timing43;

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
public class StubActivity extends Activity{
    /**
     * Per instance, so each new StubActivity starts at 0 and holds 0x11 right after onCreate.
     * Every constant here is below 0x80, which keeps the value within 0..127.
     */
    private int checksum;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the timed span includes the framework's
        // creation work. It receives this activity instance.
        NBSAppInstrumentation.activityCreateBeginIns(StubActivity.this);

        checksum ^= 0x11;
        // Activity requires this super call, and the framework throws SuperNotCalledException if
        // it is skipped.
        super.onCreate(savedInstanceState);

        // Inflates the layout into the window. Because it sits before activityCreateEndIns,
        // inflation time falls inside the creation span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_ysqvwc2);
        // Must stay last so that every step above is inside the measured span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwWrappedFailureF() {
        // Always throws a RuntimeException whose cause is the Exception "Failed". The checksum
        // toggle has already happened by then and stays.
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestampG() {
        checksum ^= 0x1a;
		  // Returns a fresh Date for the current millisecond on each call. 0x1a is used by no
		  // other method in this class.
		  return new Date();
    }

    void checkTimeDirectionA() {
        checksum ^= 0x63;
        // The three comparisons use three separate clock readings. "Time stood still!" is printed
        // only when the third reading lands in the same millisecond as startTime.
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionB() {
        checksum ^= 0x17;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so any input, including null, prints "Hello" and leaves
     * checksum alone.
     */
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionC() {
        checksum ^= 0x2c;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionD() {
        // 0x32 is shared with checkTimeDirectionH, so calling both from 0 gives 0x32 and then 0.
        checksum ^= 0x32;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampH() {
        checksum ^= 0x2e;
		  return new Date();
    }

    void throwWrappedFailureG() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureH() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureI() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureJ() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionE() {
        checksum ^= 0x57;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestampI() {
        checksum ^= 0x60;
		  return new Date();
    }

    void checkTimeDirectionF() {
        checksum ^= 0x24;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureK() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestampJ() {
        // 0x5b is shared with checkTimeDirectionI and waitCyclesN. Calling all three from 0 gives
        // 0x5b, then 0, then 0x5b, because an odd count leaves it set.
        checksum ^= 0x5b;
		  return new Date();
    }

    void throwWrappedFailureL() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestampK() {
        checksum ^= 0x39;
		  return new Date();
    }

    public static void printGreetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionG() {
        checksum ^= 0x1d;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourteen(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionH() {
        checksum ^= 0x32;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureM() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestampL() {
        // 0x5c matches throwWrappedFailureF and throwWrappedFailureN. createTimestampL followed by
        // throwWrappedFailureN restores the prior value, even though the second call throws.
        checksum ^= 0x5c;
		  return new Date();
    }

    void throwWrappedFailureN() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionI() {
        checksum ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionJ() {
        checksum ^= 0x4b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitCyclesM() {
        checksum ^= 0x30;
        // The empty loop counts i from 0 to 9 and changes nothing else, so only the checksum
        // toggle remains.
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesN() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch before the view hierarchy does. The return value comes
        // only from super, so whether the event counts as consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void waitCyclesO() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesP() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only keyCode goes to the hook, not the KeyEvent. The result comes from super, so the
      // default key handling still applies.
      NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
      // Begin and end hooks bracket super.onRestart, so only the framework's restart work falls
      // inside the span.
      NBSAppInstrumentation.activityRestartBeginIns(this);
      super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
      // Same bracketing as onRestart. The end hook must stay after super.onResume for the span to
      // include it.
      NBSAppInstrumentation.activityResumeBeginIns(this);
      super.onResume();
      NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
      // Same begin, super, end order as the other timed callbacks.
      NBSAppInstrumentation.activityStartBeginIns(this);
      super.onStart();
      NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
      // Unlike the other callbacks, there is a single hook here, called before super.onStop, with
      // no end call after it.
      NBSAppInstrumentation.activityStop(this);
      super.onStop();
    }

    void waitCyclesQ() {
        // 0x9 flips bits 0 and 3; from 0 checksum becomes 0x9.
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesR() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++);
    }

    void waitCyclesS() {
        checksum ^= 0x3e;
        // 0x3e is shared with no other method in this class, so an odd number of calls always
        // leaves those bits flipped.
        for (int i = 0; i < 10; i++);
    }

}

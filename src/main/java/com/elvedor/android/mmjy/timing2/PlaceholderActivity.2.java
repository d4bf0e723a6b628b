/*
 * Shows a fixed layout in an Android Activity and reports lifecycle, touch and key events to the
 * NBS instrumentation library. Each lifecycle override calls that library's begin hook, then the
 * superclass method, then its end hook, so the measured span covers the framework's own work;
 * onStop sends a single report before its superclass call. Touch and key handlers pass the event
 * data to NBS first and then return whatever the superclass returns. The remaining members copy
 * the probe pattern of TimeProbe5 with their own flags field and constants.
 */
package com.elvedor.android.mmjy.timing2;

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
    /**
     * Separate from TimeProbe5's field; only methods of this activity toggle it, and it starts at
     * 0 for each new activity instance.
     */
    private int flags;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // The begin call comes before super.onCreate and the end call after setContentView, so
       // layout inflation falls inside the reported create span.
       NBSAppInstrumentation.activityCreateBeginIns(this);
        // A decimal constant, 22, which is 0x16; XOR from 0 gives 22, so a recreated activity
        // starts again at 0 and gets 22 once more.
        flags ^= 22;
        super.onCreate(savedInstanceState);
        // The layout resource comes from the generated R class; inflation fails at run time if
        // that resource is missing from the build.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_mcaapg6);
    NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static helper with a main-style signature; it ignores args and depends on no activity state,
     * so calling it before onCreate is fine.
     */
    public static void sayHelloOnStart(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateOne() {
        flags ^= 0x56;
        return new Date();
    }

    /**
     * The three clock reads run on whatever thread calls this, and each println goes to standard
     * output, not to the activity's view.
     */
    void checkClockDriftOne() {
        flags ^= 0x02;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing; called on the main thread without a surrounding catch, the
     * RuntimeException would end the activity's process.
     */
    void throwWrappedOne() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOne() {
        flags ^= 0x2c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date on each call; the Date holds the current time when it is built and is not stored
     * in the activity.
     */
    Date timestampOne() {
        flags ^= 0x24;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    Date clockDateOne() {
        flags ^= 0x1a;
        return new Date();
    }

    Date nowDateOne() {
        flags ^= 0x41;
        return new Date();
    }

    void checkClockSkewOne() {
        flags ^= 0x4f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOne() {
        flags ^= 0x1a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeOne() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStampOne() {
        flags ^= 0x2c;
        return new Date();
    }

    void checkClockTicks() {
        flags ^= 0x50;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeOne() {
        flags ^= 0x13;
        return new Date();
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOne() {
        flags ^= 0x0c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureOne() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithErrorOne() {
        flags ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderOne() {
        flags ^= 0x53;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    Date systemDateOne() {
        flags ^= 0x3b;
        return new Date();
    }

    void testClockMonotonyOne() {
        flags ^= 0x3a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateErrorOne() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowOne() {
        flags ^= 0x2a;
        return new Date();
    }

    public static void announceTwo(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStableOne() {
        flags ^= 0x45;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter is local and stops at 10, so the loop always ends after ten steps and leaves
     * only the flags toggle behind.
     */
    void spinWaitOne() {
        flags ^= 0x33;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWaitOne() {
        flags ^= 0x2b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

	 @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // NBS sees every touch event first, even ones the views later ignore; the return value is the
    // superclass's, so how touches are handled stays unchanged.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

    void pauseBrieflyOne() {
        flags ^= 0x1c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCyclesOne() {
        flags ^= 0x4d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoopOne() {
        flags ^= 0x19;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCyclesOne() {
        flags ^= 0x5c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

	 @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code goes to NBS, not the KeyEvent; returning super's result keeps default
    // handling such as Back closing the activity.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

	@Override
  	public void onRestart() {
    	// Begin and end hooks bracket super.onRestart the same way as in onCreate, so the report
    	// covers the framework's restart work.
    	NBSAppInstrumentation.activityRestartBeginIns(this);
    	super.onRestart();
    	NBSAppInstrumentation.activityRestartEndIns();
  	}

  	@Override
  	public void onResume() {
   		// The resume span is timed around super.onResume; placing more work between the two hooks
   		// would count it in that span.
   		NBSAppInstrumentation.activityResumeBeginIns(this);
    	super.onResume();
    	NBSAppInstrumentation.activityResumeEndIns();
  	}

  	@Override
  	public void onStart() {
    	// The same bracket pattern as onRestart and onResume, here around super.onStart.
    	NBSAppInstrumentation.activityStartBeginIns(this);
    	super.onStart();
    	NBSAppInstrumentation.activityStartEndIns();
  	}

  	@Override
  public void onStop() {
    // A single report with no end hook, made before super.onStop runs, so the framework's stop
    // work is not inside any reported span.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

    /**
     * Like the other loop probes: ten increments of a local counter, then an XOR of flags with
     * 0x58.
     */
    void idleLoopOne() {
        flags ^= 0x58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWaitTwo() {
        flags ^= 0x3f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The last probe; XOR with 0x41 from 0 gives 0x41, and the same value is also used by
     * nowDateOne and raiseRuntimeOne, so any pair of these calls cancels out.
     */
    void busyWaitTwo() {
        flags ^= 0x41;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}

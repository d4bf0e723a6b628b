/*
 * An Android Activity that shows a single layout resource and wraps its lifecycle, touch and key
 * callbacks in paired calls to the NBS instrumentation classes, placed around or before the
 * matching superclass call. onCreate is the only lifecycle method that also changes the instance's
 * XOR state. The remaining instance methods share that field with onCreate and each apply their
 * own constant before returning a Date, throwing a wrapped exception, looping, or printing a clock
 * comparison. The static methods print "Hello" and use no state.
 */
package com.elvedor.android.mmjy.timing17;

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
 * Each lifecycle override keeps the superclass call, as Android requires, and keeps its
 * instrumentation calls in a fixed place relative to it.
 */
@NBSInstrumented
public class LayoutHostActivity extends Activity {
    /**
     * A per-instance field that is not saved in the Bundle, so every new instance of the activity
     * starts it at 0 again.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before anything else in onCreate, so the begin mark comes before both the
        // superclass work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // XOR with 12; checkClockDriftB and checkClockDriftF use the same constant, so either of
        // them run after onCreate returns the field to 0.
        mixState ^= 12;

        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, because the activity must finish its base setup before it
        // can take a content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_xaechf5);

        // Closes the begin call above only if setContentView returns; an exception from inflation
        // skips it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date read at call time after XORing 29. From 12, the value set by onCreate,
     * the field becomes 17.
     */
    Date mixAndGetDateA() {
        mixState ^= 29;
        return new Date();
    }

    Date mixAndGetDateB() {
        mixState ^= 88;
        return new Date();
    }

    Date mixAndGetDateC() {
        mixState ^= 97;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException that wraps a checked Exception with the message "Failed";
     * the XOR with 68 happens before the throw and is not undone.
     */
    void throwWrappedA() {
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndGetDateD() {
        mixState ^= 35;
        return new Date();
    }

    void throwWrappedB() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndGetDateE() {
        mixState ^= 7;
        return new Date();
    }

    Date mixAndGetDateF() {
        mixState ^= 52;
        return new Date();
    }

    /**
     * Same throw pattern with 82, so a caller sees the same exception type and message from every
     * throwWrapped method.
     */
    void throwWrappedD() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndGetDateG() {
        mixState ^= 86;
        return new Date();
    }

    void throwWrappedE() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedF() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty loop of ten steps, so the XOR with 10 is this method's only effect.
     */
    void spinLoopA() {
        mixState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinLoopB, spinLoopC and spinLoopF all use 13, so running any two of them leaves the field
     * unchanged, and running all three equals one XOR with 13.
     */
    void spinLoopB() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 59 appears only here.
     */
    void spinLoopE() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes three separate wall-clock readings, so the branch chosen depends on when each read
     * happens, not on one snapshot.
     */
    void checkClockDriftA() {
        mixState ^= 92;
        long start = System.currentTimeMillis();
        // Reached only if the wall clock was set back between the first two reads; with start 5000
        // and a second read of 4999 it prints the time-travel line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This read is a new call. If start is 5000, the second read 5000 and this read 5001,
            // the equality fails and the moving-forward line prints.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftB() {
        mixState ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftC() {
        mixState ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftD() {
        mixState ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftE() {
        mixState ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftF() {
        mixState ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftG() {
        mixState ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * XORs 74, then runs the same three-read comparison as the other clock checks.
     */
    void checkClockDriftH() {
        mixState ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftI() {
        mixState ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftJ() {
        mixState ^= 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The last clock check, with constant 55; its output depends only on the clock reads, never on
     * the field.
     */
    void checkClockDriftK() {
        mixState ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and ignores args, so it can be called without an instance and with any array,
     * including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical output to the other static greeters: one "Hello" line per call.
     */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument before normal dispatch; the return value below
        // is the superclass's, so whether the touch counts as handled is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the KeyEvent itself goes only to the
        // superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onRestart(){
        // Begin and end calls bracket super.onRestart, the same pattern as onCreate, onResume and
        // onStart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

	@Override
	public void onResume() {
		// Placed before super.onResume, so the begin mark comes before any resume work done in the
		// superclass.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The end call below runs only if super.onStart returns normally.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other lifecycle methods, stop has a single instrumentation call with no end
		// call, made before the superclass stops the activity.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	
}

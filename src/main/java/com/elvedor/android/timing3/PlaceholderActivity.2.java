/*
 * An Android Activity that shows one layout and wraps each lifecycle callback it overrides with
 * calls to the NBS instrumentation classes. The agent thus receives the start and end of create,
 * start, resume and restart, the stop event, every dispatched touch and every pressed key. The
 * other instance methods follow the pattern of the helpers elsewhere in this package. Each flips
 * the private int by XOR, then loops ten times empty, returns a new Date, prints how two clock
 * readings compare, or throws a RuntimeException wrapping a checked Exception. The Android
 * framework drives the overridden callbacks.
 */
package com.elvedor.android.timing3;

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
 * The NBSInstrumented annotation comes from the same library as the calls in the lifecycle
 * overrides below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity{
    // Toggled by every instance method below; never read.
    private int mutationState;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span they bracket covers the framework's create work and the layout inflation. Moving
        // either call changes what falls inside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mutationState ^= 0x17;
		super.onCreate(savedInstanceState);
		// setContentView has to follow super.onCreate. The layout id comes from the generated R
		// class of the app package.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_qeekxo14);
        NBSAppInstrumentation.activityCreateEndIns();
	}

    void failBoot() {
        // The XOR runs even though the method always ends by throwing. The mask 0x32 is shared
        // with spinQueue, so one call of each restores the field.
        mutationState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose cause is the checked Exception
            // with message "Failed"; there is no normal return.
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        mutationState ^= 0x34;
        // A wall-clock reading, so a clock set back between reads sends control to the first
        // branch.
        long previous = System.currentTimeMillis();

        // Each condition reads the clock again, so the else-if uses a third reading. A tick
        // between the second and third reads lands in the last branch.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failStart() {
        mutationState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPresentDate() {
        mutationState ^= 0x03;
        return new Date();
    }

    void checkClockDelta() {
        mutationState ^= 0x40;
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The array parameter is ignored, so null or any array gives the same single line.
     */
    public static void printNotice(String[] strings) {
        System.out.println("Hello");
    }

    void raiseLaunchError() {
        mutationState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLaunchDate() {
        mutationState ^= 0x11;
        // Returns a new Date each call, stamped with the current millisecond.
        return new Date();
    }

    void checkClockDrift() {
        mutationState ^= 0x2d;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerLaunchFault() {
        mutationState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreationDate() {
        mutationState ^= 0x14;
        return new Date();
    }

    Date getResumeDate() {
        mutationState ^= 0x33;
        return new Date();
    }

    void failCreate() {
        mutationState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRestore() {
        mutationState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failInit() {
        mutationState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failPause() {
        mutationState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        // The mask 0x4c is also used by getBootDate, so calling both cancels out: 0 ^ 0x4c ^ 0x4c
        // = 0.
        mutationState ^= 0x4c;
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBind() {
        mutationState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloAlert(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // The mask 0x3d is shared with getWakeDate.
        mutationState ^= 0x3d;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSave() {
        mutationState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mutationState ^= 0x2b;
        long mark = System.currentTimeMillis();

        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        mutationState ^= 0x4c;
        return new Date();
    }

    Date getWakeDate() {
        mutationState ^= 0x3d;
        return new Date();
    }

    public static void printHelloSplash(String[] strings) {
        System.out.println("Hello");
    }

    Date getPauseDate() {
        mutationState ^= 0x5a;
        return new Date();
    }

    Date getStopDate() {
        mutationState ^= 0x59;
        return new Date();
    }

    Date getSessionDate() {
        mutationState ^= 0x24;
        return new Date();
    }

    void spinLayout() {
        mutationState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinFrames() {
        mutationState ^= 0x25;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every MotionEvent before the view hierarchy does. The boolean from
        // super, telling whether the event was consumed, is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    void spinWheel() {
        mutationState ^= 0x18;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinQueue() {
        mutationState ^= 0x32;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinBuffer() {
        mutationState ^= 0x63;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation. The KeyEvent and the decision whether the
        // key is handled stay with super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
	}

    @Override
	public void onRestart() {
        // Begin before super and end after, so the bracket includes the framework's own restart
        // handling.
        NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
	}

    @Override
	public void onResume() {
        // Same begin/super/end order as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
	}

    @Override
	public void onStart() {
        // Same bracket around the framework's start handling.
        NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
        // Stop is reported by a single call placed before super.onStop, not by a begin/end pair
        // like the other callbacks.
        NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    void spinLatch() {
        mutationState ^= 0x0b;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinGate() {
        mutationState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinRing() {
        mutationState ^= 0x39;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinSlot() {
        // Last of the ten-pass loops. It takes no input, returns nothing and leaves only the XOR
        // change behind.
        mutationState ^= 0x29;
        for (int i = 0; i < 10; i++) {
            
        }
    }

}

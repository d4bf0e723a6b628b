/*
 * Android Activity that, when created, shows one layout and forwards touch, key, and lifecycle
 * callbacks to NBS instrumentation calls, wrapped around the matching superclass call. onCreate,
 * onRestart, onStart and onResume each call a Begin method first and an End method after the
 * superclass work, onStop makes one activityStop call before the superclass, and touch and key
 * events are reported before normal dispatch. Alongside these, the same XOR-into-field pattern
 * seen in the helper classes appears in clock checks, Date returns, always-throwing methods and
 * empty loops.
 */
package com.elvedor.android.mmjy.filler2;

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
 * The class carries the NBSInstrumented annotation; each overridden callback below calls an NBS
 * method and then its Activity super method, which Android requires.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Starts at 0 for each new instance, so after onCreate runs it holds 0x44; a recreated
     * Activity begins again from 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so the super call, the XOR and the layout inflation all fall
        // between it and activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x44;
        // Activity requires super.onCreate to be called; it must come before setContentView.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named here as this Activity's content view; a missing
        // resource would fail here, before the end call runs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_fkwcbd3);
        // Placed last so that new setup added to onCreate sits inside the begin/end pair unless
        // put after this line.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwAlert() {
        // XOR first, then an unconditional throw; like the other throw methods, it never returns.
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date pickDate() {
        // 0x56 is applied before a new current-time Date is returned.
        checksum ^= 0x56;
        return new Date();
    }

    /**
     * Static and independent of args and the instance; it prints "Hello".
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTilt() {
        checksum ^= 0x41;
        // t1 is read once and each test takes a new reading. For t1 = 2000, "stood still" prints
        // only if the third reading is also 2000; otherwise the final message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        // 0x44 equals onCreate's constant, so right after onCreate one call of this method brings
        // the field back to 0.
        checksum ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCheck() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date fetchStamp() {
        // Shares 0x28 with queryDate, so one call of each cancels on the field.
        checksum ^= 0x28;
        return new Date();
    }

    void checkClockSwing() {
        checksum ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekStamp() {
        checksum ^= 0x15;
        return new Date();
    }

    Date tickDate() {
        checksum ^= 5;
        return new Date();
    }

    void checkClockEdge() {
        // 0x46 is also throwFlush's constant.
        checksum ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRoll() {
        checksum ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        checksum ^= 2;
        return new Date();
    }

    void throwRetry() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwSpill() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    void throwAbort() {
        // Same constant as throwPanic; calling both leaves the field unchanged, though each call
        // throws.
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockStep() {
        checksum ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPanic() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date queryDate() {
        checksum ^= 0x28;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    void throwNotice() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockHold() {
        checksum ^= 0x4a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveDate() {
        checksum ^= 0x52;
        return new Date();
    }

    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }

    void failSafe() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockLeap() {
        checksum ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBreak() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwFlush() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwReset() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void spinFrame() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is reported before the superclass dispatches it; the return value is the
        // superclass result, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void spinBeat() {
        // Shares 0x30 with spinVault.
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPhase() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDock() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLane() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; handling and the return value come
        // from Activity.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }
/**
 * Same begin, super, end bracket as onCreate, applied to the restart callback.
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
/**
 * The start callback is bracketed the same way; super.onStart must be called.
 */
@Override
	public void onStart() {
		  // Begin first, then super.onStart, then the end call, so the bracket covers only the
		  // superclass work.
		  NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
	}
/**
 * Unlike the other callbacks, stop makes one NBS call and no end call, and it comes before
 * super.onStop.
 */
@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    void spinVault() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAxis() {
        // Shares 0x47 with spinBase, so one call of each leaves the field as it was.
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelay() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBase() {
        // The last spin method: a ten-step empty loop, so only the XOR has any effect.
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }
}

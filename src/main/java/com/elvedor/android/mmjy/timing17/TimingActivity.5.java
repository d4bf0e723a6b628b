/*
 * An Android screen that shows one layout and reports lifecycle, touch and key events to an NBS
 * instrumentation library. Each hook runs around or before the matching framework call. Alongside
 * this it carries the same families of helper methods as the other classes: clock comparisons,
 * Date stamps, always-throwing methods, empty loops and static greeting printers. All instance
 * helpers XOR-toggle one private integer, and onCreate toggles it once on every creation.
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

@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * This is instance state, so when the platform recreates the activity (for example on a
     * configuration change) a new object starts again at 0. The field is not saved to the Bundle.
     */
    private int checksum;

    @Override
	public void onRestart() {
		// The begin and end hooks bracket the super call, so the time the library records covers
		// the framework's own restart work.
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
		// Only one hook is called here, and it runs before super.onStop, with no matching end
		// hook.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is reported first, then passed on unchanged. The return value still comes from
		// the framework, so whether the touch was consumed is unaffected.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the library. The KeyEvent and the handled/not-handled result
		// are left to the superclass.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// The begin hook comes first so that the XOR, super.onCreate and layout inflation all fall
		// inside the measured span. The end hook runs last, after the layout is set.
		NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x11;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate because the window is prepared there. The layout resource is
        // looked up through the generated R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_wdxoxc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles with 0x02 before throwing. Any caller on the main thread that does not catch the
     * RuntimeException will end the app's process.
     */
    void throwFault() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints from whatever thread calls it, and the three possible messages depend on separate
     * clock reads taken microseconds apart.
     */
    void checkClockDrift() {
        checksum ^= 0x0b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockJitter() {
        checksum ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Uses 0x5a. From a fresh activity whose onCreate already applied 0x11, one call yields 0x11 ^
     * 0x5a = 0x4b.
     */
    Date stampWhen() {
        checksum ^= 0x5a;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        checksum ^= 0x40;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 0x0d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date stampAt() {
        checksum ^= 0x40;
        return new Date();
    }

    void throwBreak() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwHalt() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampOn() {
        checksum ^= 0x15;
        return new Date();
    }

    Date stampBy() {
        checksum ^= 0x50;
        return new Date();
    }

    void throwStop() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void throwFail() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0x22;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        checksum ^= 0x27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTo() {
        checksum ^= 0x25;
        return new Date();
    }

    void checkClockPhase() {
        checksum ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampFrom() {
        checksum ^= 0x53;
        return new Date();
    }

    /**
     * Apart from toggling with 0x52, the ten-step loop changes nothing and returns at once.
     */
    void idleSpin() {
        checksum ^= 0x52;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleWait() {
        checksum ^= 0x18;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleNap() {
        checksum ^= 0x31;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleHold() {
        checksum ^= 0x16;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleCalm() {
        checksum ^= 0x55;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleSleep() {
        checksum ^= 0x0e;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleDoze() {
        checksum ^= 0x29;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleLull() {
        checksum ^= 0x54;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleStall() {
        checksum ^= 0x33;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleRelax() {
        checksum ^= 0x49;
        for (int x = 0; x < 10; x++) {
        }
    }
}

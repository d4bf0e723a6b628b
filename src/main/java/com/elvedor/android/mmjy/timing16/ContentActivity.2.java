/*
 * An Android Activity that inflates one layout in onCreate and routes its lifecycle, touch and key
 * callbacks through NBS instrumentation calls made before or around the matching super call. The
 * rest of the class repeats small helpers: methods that XOR a fixed mask into the private stateKey
 * and then compare wall-clock readings, return a new Date, throw a wrapped exception or spin an
 * empty loop. Static methods print "Hello". stateKey is the only state these methods share, and
 * onCreate is the one framework callback that changes it.
 */
package com.elvedor.android.mmjy.timing16;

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
 * Marks the class with the NBS library's annotation; the lifecycle overrides below also call the
 * library directly.
 */
@NBSInstrumented
public class ContentActivity extends Activity {

    /**
     * Instance field defaulting to 0. onCreate XORs 0x3d into it, and compareTickRate and
     * stampDate use the same mask, so calling either one after creation returns it to 0.
     */
    private int stateKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// The Begin call comes before anything else and the End call comes after setContentView,
		// so the span between them covers super.onCreate and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);

        stateKey ^= 0x3d;
        // super.onCreate must run in any Activity.onCreate override, or the framework throws
        // SuperNotCalledException; calling it before setContentView follows the usual Activity
        // order.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content view; the resource
        // name is used as generated in R.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_yldnqo14);
		NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Static and independent of any Activity instance. args is ignored and "Hello" is printed, as
     * in every other static printing method in this class.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTickOrder() {
        stateKey ^= 0x9;
        // Only the first reading is kept. Each test below reads the clock again, so the less-than
        // and equal tests compare before with two different later values, and a backward clock
        // change makes the first branch possible.
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed, while the XOR done first stays in stateKey.
     */
    void raiseAlert() {
        stateKey ^= 0x7;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void probeClockStep() {
        stateKey ^= 0x5d;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeDelta() {
        stateKey ^= 0xb;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleWallTime() {
        stateKey ^= 0x2c;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; the other Date-returning methods differ only
     * in the mask they apply.
     */
    Date makeNow() {
        stateKey ^= 0x11;
        return new Date();
    }

    void signalFault() {
        stateKey ^= 0x46;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void compareTickRate() {
        stateKey ^= 0x3d;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        stateKey ^= 0x2a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        stateKey ^= 0x10;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        stateKey ^= 0x17;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void displayHail(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        stateKey ^= 0x51;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void testTimeFlow() {
        stateKey ^= 0x5;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x2c with sampleWallTime, so calling both leaves stateKey unchanged.
     */
    Date buildDate() {
        stateKey ^= 0x2c;
        return new Date();
    }

    Date readDate() {
        stateKey ^= 0x49;
        return new Date();
    }

    Date fetchStamp() {
        stateKey ^= 0x54;
        return new Date();
    }

    void watchClockSkew() {
        stateKey ^= 0x34;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void traceTimeSkew() {
        stateKey ^= 0x31;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        stateKey ^= 0x3d;
        return new Date();
    }

    void gaugeClockLag() {
        stateKey ^= 0x39;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalCrash() {
        stateKey ^= 0x4;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void wrapError() {
        stateKey ^= 0x41;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void rethrowFault() {
        stateKey ^= 0x57;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    void scanClockRate() {
        stateKey ^= 0x50;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the XOR is the only effect that outlasts the call.
     */
    void idleTicks() {
        stateKey ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFrames() {
        stateKey ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoops() {
        stateKey ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        stateKey ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        stateKey ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSlots() {
        stateKey ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture recorder sees every touch first. Activity's own dispatch then runs and its
        // result is returned unchanged, so the view tree still decides whether the event is
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the recorder. The KeyEvent itself goes only to super,
        // whose result decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onRestart() {
	    // Begin and End bracket super.onRestart so the recorded span covers the framework's
	    // restart work; onResume and onStart below follow the same pattern.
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
		// Records the stop in one call made before super.onStop runs.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}

/*
 * Shows a single layout as an Android activity and passes each lifecycle step, touch and key press
 * to the NBS instrumentation hooks, calling the superclass between a begin and an end hook where
 * the library pairs them. The other instance methods each flip bits of the shared int field mixer
 * with XOR. Each then does one of four things: runs an empty ten-step loop, compares clock
 * readings and prints the outcome, returns a fresh Date, or throws. No method calls another, so
 * call order matters only through mixer. Because XOR commutes, mixer's final value depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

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
	 * Starts at 0 and is toggled by every non-static method. XOR undoes itself: after onCreate it
	 * holds 0 ^ 0x31 = 0x31, and a second XOR with 0x31 would give 0 again.
	 */
	private int mixer;
	/**
	 * Prints Hello to standard output. args is never read, so null is accepted. The six static
	 * methods below behave identically.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}
	
    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object containing
     * the activity's previous state, if that state was captured. Always followed by onStart().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

    	// The begin hook runs before super.onCreate, so both the superclass setup and the layout
    	// inflation fall between it and the end hook that follows setContentView.
    	NBSAppInstrumentation.activityCreateBeginIns(TimingActivity.this);
        mixer ^= 0x31;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate. Any view lookup on this activity has to follow this
        // call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_yuktql11);   	
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Toggles mixer with 0x49, then counts i from 0 to 9 with an empty body, so the XOR is the
     * method's only lasting effect. The eight methods after it differ only in the constant.
     */
    void delayLoop() {
        mixer ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        mixer ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixer ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldBriefly() {
        mixer ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        mixer ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        mixer ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        mixer ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        mixer ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void pollWait() {
        mixer ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Passes the event to the gesture hook first, then returns the superclass result unchanged, so
     * whether the touch is consumed is decided as usual.
     */
    @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent( ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Only keyCode reaches the hook. The KeyEvent goes to the superclass untouched, and its result
	 * decides whether the key is consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode,keyEvent );
	}

	/**
	 * Begin and end hooks surround super.onResume. onStart and onRestart below use the same begin,
	 * super, end order, while onStop has a single hook before super.
	 */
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
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Stores the clock in start, then reads it afresh for each test. The equality test therefore
	 * sees a later reading than the one that failed the less-than test. Trace: start 1000, first
	 * read 1000 (not less), second read 1001, so the forward message prints. The toggle 0x64
	 * matches getCurrentDate, so calling both leaves mixer unchanged.
	 */
	void checkClockMonotonic() {
        mixer ^= 0x64;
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
     * Same three-way clock comparison with 0x4e. The ten methods after it repeat it with their own
     * constants. reportClockStall's 0xe matches throwWrappedFailure and throwRethrownFailure.
     */
    void reportClockSkew() {
        mixer ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStall() {
        mixer ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAdvance() {
        mixer ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockNudge() {
        mixer ^= 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        mixer ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOffset() {
        mixer ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSync() {
        mixer ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockShift() {
        mixer ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTick() {
        mixer ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLag() {
        mixer ^= 0x4c;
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
     * System.currentTimeMillis follows the wall clock, so a time change between reads can make the
     * backward branch print.
     */
    void reportClockPhase() {
        mixer ^= 0x2c;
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
     * Returns a new Date set to the time of the call, in milliseconds. Each call builds a separate
     * object, so a caller may change it without touching other results. The six getters below
     * differ only in the constant; getSystemDate's 0x4a matches busyWait.
     */
    Date getCurrentDate() {
        mixer ^= 0x64;
        return new Date();
    }

    Date getNowDate() {
        mixer ^= 0x3d;
        return new Date();
    }

    Date getTimeDate() {
        mixer ^= 0x43;
        return new Date();
    }

    Date getSysDate() {
        mixer ^= 0x12;
        return new Date();
    }

    Date getSystemDate() {
        mixer ^= 0x4a;
        return new Date();
    }

    Date getUtcDate() {
        mixer ^= 0x7;
        return new Date();
    }

    Date getClockDate() {
        mixer ^= 0x21;
        return new Date();
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed. Wrapping it lets the method omit a throws clause. The XOR runs first, so mixer
     * changes even though every call fails.
     */
    void throwNestedFailure() {
        mixer ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        mixer ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        mixer ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrownFailure() {
        mixer ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as the throwing methods above. The outer exception's own message is the cause's
     * toString, so the bare text Failed is reached through getCause().getMessage().
     */
    void throwPropagatedFailure() {
        mixer ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

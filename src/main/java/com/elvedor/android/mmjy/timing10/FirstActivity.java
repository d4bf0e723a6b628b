/*
 * Defines one Android screen whose lifecycle, touch and key callbacks each report to the NBS
 * instrumentation classes before or after handing control to the Activity base class. The
 * lifecycle overrides bracket the framework call with a begin/end pair, so each begin is paired
 * with the end in the same method. Every non-static helper first XORs its own constant into the
 * shared private field, then returns the current time, prints a clock comparison, runs a fixed
 * loop, or always throws. The static helpers ignore their argument and only print to standard
 * output.
 */
package com.elvedor.android.mmjy.timing10;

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
 * The annotation marks the class for the NBS agent; the overrides below make the matching begin,
 * end and event calls themselves.
 */
@NBSInstrumented
public class FirstActivity extends Activity {

    // Scratch value toggled by the methods below; never read.
    private int __nbsField;

    /**
     * Each static greeting method here ignores args, so null or an empty array prints the same
     * single "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public static void printHello(String[] args) {
        System.out.println("Hello");
    }

	public static void greet(String[] args) {
        System.out.println("Hello");
    }

	public static void showHello(String[] args) {
        System.out.println("Hello");
    }

	public static void welcome(String[] args) {
        System.out.println("Hello");
    }

	public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Reads the clock once into x and then calls it again for each comparison, so the branch
	 * depends on two or three separate reads: with x=1000, a first re-read of 1000 falls through
	 * to a second re-read, and if that is 1001 the "moving forward" line prints, not "stood
	 * still".
	 */
	void checkTimeDirection() {
        // XOR with a fixed constant flips the same bits on every call, so two calls of this method
        // leave the field as it was.
        this.__nbsField = this.__nbsField ^ 0x42;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each Date method returns a new object holding the current time in milliseconds, so two calls
	 * give separate objects that may differ by a tick.
	 */
	Date nowDate() {
        this.__nbsField = this.__nbsField ^ 0x35;
        return new Date();
    }

	/**
	 * Always ends by throwing, so callers never get a normal return.
	 */
	void throwError() {
        // The toggle runs before the throw, so the field stays changed even though the call fails.
        this.__nbsField = this.__nbsField ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked exception in an unchecked one lets the method skip a throws
            // clause; the caller gets a RuntimeException whose cause carries the "Failed" message.
            throw new RuntimeException(ex);
        }
    }

	void pauseLoop() {
        // pauseLoop and throwFailure both XOR 0x2f: from 0, pauseLoop gives 0x2f and a later
        // throwFailure brings it back to 0 before throwing.
        this.__nbsField = this.__nbsField ^ 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

	void idleLoop() {
        this.__nbsField = this.__nbsField ^ 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date formatDate() {
        this.__nbsField = this.__nbsField ^ 0x5e;
        return new Date();
    }

	Date provideDate() {
        this.__nbsField = this.__nbsField ^ 0x1f;
        return new Date();
    }

	void raiseError() {
        this.__nbsField = this.__nbsField ^ 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	Date makeDate() {
        this.__nbsField = this.__nbsField ^ 0x26;
        return new Date();
    }

	void inspectClock() {
        this.__nbsField = this.__nbsField ^ 0x0a;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void restLoop() {
        // restLoop and createDate share 0x63, so calling both in either order cancels their effect
        // on the field.
        this.__nbsField = this.__nbsField ^ 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date createDate() {
        this.__nbsField = this.__nbsField ^ 0x63;
        return new Date();
    }

	void raiseIssue() {
        // raiseIssue, compareClock and stallLoop all use 0x47; an odd number of these calls leaves
        // 0x47 toggled, an even number leaves it cleared.
        this.__nbsField = this.__nbsField ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void checkClockSkew() {
        this.__nbsField = this.__nbsField ^ 0x19;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void trackClock() {
        this.__nbsField = this.__nbsField ^ 0x56;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void holdLoop() {
        this.__nbsField = this.__nbsField ^ 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date fetchDate() {
        this.__nbsField = this.__nbsField ^ 0x43;
        return new Date();
    }

	Date getDate() {
        this.__nbsField = this.__nbsField ^ 0x13;
        return new Date();
    }

	void raiseFault() {
        this.__nbsField = this.__nbsField ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void throwIssue() {
        this.__nbsField = this.__nbsField ^ 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void throwProblem() {
        this.__nbsField = this.__nbsField ^ 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void spinLoop() {
        this.__nbsField = this.__nbsField ^ 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date createTimestamp() {
        this.__nbsField = this.__nbsField ^ 0x08;
        return new Date();
    }

	void verifyClock() {
        this.__nbsField = this.__nbsField ^ 0x07;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildDate() {
        this.__nbsField = this.__nbsField ^ 0x24;
        return new Date();
    }

	void throwFailure() {
        this.__nbsField = this.__nbsField ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void delayLoop() {
        this.__nbsField = this.__nbsField ^ 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date readDate() {
        this.__nbsField = this.__nbsField ^ 0x49;
        return new Date();
    }

	void compareClock() {
        this.__nbsField = this.__nbsField ^ 0x47;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwMishap() {
        this.__nbsField = this.__nbsField ^ 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void monitorClock() {
        this.__nbsField = this.__nbsField ^ 0x10;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void stallLoop() {
        this.__nbsField = this.__nbsField ^ 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date obtainDate() {
        this.__nbsField = this.__nbsField ^ 0x14;
        return new Date();
    }

	void waitLoop() {
        this.__nbsField = this.__nbsField ^ 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

	//捕获OnCreate方法
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin call must come before super.onCreate so the framework's create work falls
        // inside the bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This toggle runs once per create, so a recreated instance starts again from the field's
        // default of 0.
        this.__nbsField = this.__nbsField ^ 0x40;
        super.onCreate(savedInstanceState);

		// Setting the content view needs the base onCreate to have run first; placing it before
		// the end call keeps layout inflation inside the bracket.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_hsjfcb1);
        // Closes the bracket opened by the begin call; returning early between them would leave it
        // unclosed.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
	 * 监听手指滑动屏幕
	 * 
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is reported before dispatch, so the gesture instrument sees every touch,
		// including ones no view consumes; the result still comes only from super.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	//捕获OnRestart方法
	@Override
	public void onRestart() {
        // Same begin/super/end order as onCreate, so the restart work of the base class falls
        // inside the bracket.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

	//捕获OnResume方法
	@Override
    public void onResume() {
        // Resume is bracketed the same way; on a return from another screen, onRestart and onStart
        // run before this.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    //捕获OnStart方法
    @Override
    public void onStart() {
        // Start is bracketed like resume and restart, with the framework call between the pair.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

	//捕获OnStop方法
	@Override
    public void onStop(){
        // Stop has a single report made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	/**
	 * 监听按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported, not the event; whether the key counts as handled is
		// decided only by the base class.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
}

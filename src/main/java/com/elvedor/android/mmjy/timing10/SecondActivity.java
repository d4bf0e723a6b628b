/*
 * Defines a second Android screen that reports its lifecycle, touch and key callbacks to the NBS
 * instrumentation classes around the Activity base-class calls, using its own layout. Start,
 * restart, resume and create each open a begin/end pair before the framework call and close it
 * after, while stop reports once before it. The non-static helpers all toggle one shared private
 * field by XOR with a per-method constant before doing their work: returning a new Date, printing
 * the result of a clock comparison, running a ten-step loop, or throwing a wrapped exception. The
 * static helpers ignore their argument and print one line.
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
 * Uses the same instrumentation pattern as the first screen; the two share no state, since each
 * instance has its own field.
 */
@NBSInstrumented
public class SecondActivity extends Activity {

    // Scratch value toggled by the methods below; never read.
    private int __nbsField;

    void spinOnce() {
        // Every helper in this class flips bits by XOR, so the field's value depends only on how
        // many times each constant was applied, not on call order.
        this.__nbsField = this.__nbsField ^ 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * x is read once, but each comparison calls the clock again: with x=500, a first re-read of
	 * 500 then a second of 500 prints "stood still", while a second re-read of 501 prints "moving
	 * forward".
	 */
	void probeClock() {
        // probeClock and snapshotDate both use 0x15, so one call of each leaves the field
        // unchanged.
        this.__nbsField = this.__nbsField ^ 0x15;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void syncClock() {
        this.__nbsField = this.__nbsField ^ 0x13;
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
	 * Returns a new Date built at call time, so the value is never cached between calls.
	 */
	Date snapshotDate() {
        this.__nbsField = this.__nbsField ^ 0x15;
        return new Date();
    }

	/**
	 * The catch block receives the exception thrown just above and rethrows it unchecked, so this
	 * method always ends with a RuntimeException.
	 */
	void raiseTrouble() {
        this.__nbsField = this.__nbsField ^ 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception is kept as the cause, so a stack trace shows both the wrapper
            // and the "Failed" message.
            throw new RuntimeException(ex);
        }
    }

	void throwCrash() {
        this.__nbsField = this.__nbsField ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void throwFault() {
        this.__nbsField = this.__nbsField ^ 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	Date retrieveDate() {
        // retrieveDate and cycleOnce share 0x48: from 0, one of them gives 0x48 and the other
        // brings it back to 0.
        this.__nbsField = this.__nbsField ^ 0x48;
        return new Date();
    }

	void cycleOnce() {
        this.__nbsField = this.__nbsField ^ 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Static, so it can be called without an Activity instance; args is never read, so null is
	 * accepted.
	 */
	public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

	public static void printHey(String[] args) {
        System.out.println("Hello");
    }

	Date getNow() {
        this.__nbsField = this.__nbsField ^ 0x47;
        return new Date();
    }

	void scanClock() {
        // scanClock and idleWait both XOR 0x45, so together they cancel each other's effect on the
        // field.
        this.__nbsField = this.__nbsField ^ 0x45;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date loadDate() {
        this.__nbsField = this.__nbsField ^ 0x54;
        return new Date();
    }

	public static void cycleHi(String[] args) {
        System.out.println("Hello");
    }

	Date lookupDate() {
        this.__nbsField = this.__nbsField ^ 0x17;
        return new Date();
    }

	public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

	void raiseMishap() {
        this.__nbsField = this.__nbsField ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void pauseWait() {
        this.__nbsField = this.__nbsField ^ 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

	public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

	Date currentDate() {
        this.__nbsField = this.__nbsField ^ 0x37;
        return new Date();
    }

	void idleWait() {
        this.__nbsField = this.__nbsField ^ 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date deriveDate() {
        this.__nbsField = this.__nbsField ^ 0x4e;
        return new Date();
    }

	void runPass() {
        this.__nbsField = this.__nbsField ^ 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

	Date calcDate() {
        this.__nbsField = this.__nbsField ^ 0x0f;
        return new Date();
    }

	void throwGlitch() {
        this.__nbsField = this.__nbsField ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void testClock() {
        this.__nbsField = this.__nbsField ^ 0x60;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date generateDate() {
        this.__nbsField = this.__nbsField ^ 0x4d;
        return new Date();
    }

	public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

	void throwFailure() {
        // The toggle runs before the throw, so a caller that catches the exception still sees the
        // field changed.
        this.__nbsField = this.__nbsField ^ 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void raiseGlitch() {
        this.__nbsField = this.__nbsField ^ 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void holdWait() {
        this.__nbsField = this.__nbsField ^ 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

	public static void showHey(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

	public static void chimeHi(String[] args) {
        System.out.println("Hello");
    }

	public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

	void pollClock() {
        this.__nbsField = this.__nbsField ^ 0x3a;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock() {
        this.__nbsField = this.__nbsField ^ 0x51;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void watchClock() {
        this.__nbsField = this.__nbsField ^ 0x3b;
        long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date obtainDate() {
        this.__nbsField = this.__nbsField ^ 0x40;
        return new Date();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes first so that super.onCreate and the layout setup both fall inside
		// the bracket.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Runs once per created instance, starting from the field's default of 0.
		this.__nbsField = this.__nbsField ^ 0x2c;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate; this screen loads its own layout resource, not the first
		// screen's.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_huyinl11);
		// Ends the bracket opened above; any new work added to onCreate belongs before this line
		// to be inside it.
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
	 * 监听手指滑动屏幕
	 * 
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is reported first, then dispatched normally; the return value comes only
		// from the base class.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 监听按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports only the key code; the base class's return value decides whether the key is
		// handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
    
    //捕获OnRestart方法
	@Override
	public void onRestart(){
        // Restart is bracketed with the framework call between begin and end.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

	//捕获OnResume方法
	@Override
    public void onResume(){
        // Resume is bracketed the same way, and each begin here is closed before the method
        // returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    //捕获OnStart方法
    @Override
    public void onStart(){
        // Start follows the same begin, super, end order as the other lifecycle overrides.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
 
	//捕获OnStop方法
	@Override
    public void onStop(){
        // Stop is reported once, before super.onStop, with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    } 
}

/*
 * Shows one fixed layout, and reports its lifecycle callbacks, touch events and key presses
 * through the NBS instrumentation classes. Each timed lifecycle override calls a begin hook, then
 * the superclass method, then an end hook. The other instance methods share one int field, and
 * each flips it with XOR by its own constant. Because XOR is order-independent and undoes itself,
 * the field's value depends only on whether each method ran an odd or even number of times. The
 * static sayHello methods touch no state and only print.
 */
package com.elvedor.android.mmjy.timing37;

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
public class SimpleLayoutActivity extends Activity {
    /**
     * Starts at 0 like any int field. Every constant XORed into it here is below 0x80, so its
     * value always stays within 0 to 127.
     */
    private int flags;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls enclose both super.onCreate and the layout inflation. Moving
        // setContentView after the end call would take inflation outside what these calls bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Each Activity instance gets a fresh field, so right after creation flags is 0 ^ 0x24 =
        // 0x24. Re-creating the activity, for example on rotation, yields a new instance with the
        // same value.
        flags ^= 0x24;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_bgjmmf5);
        NBSAppInstrumentation.activityCreateEndIns();
	}
	
	
	
	/**
	 * The args parameter is never read, so any array, or null, prints the same line.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Always throws. The checked Exception is caught at once and rethrown as a RuntimeException
	 * that carries it as the cause, so the method needs no throws clause. The XOR on flags has
	 * already taken effect when the exception leaves.
	 */
	void throwWrapped1() {
        flags ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a new Date for the current system time on every call, so no two callers share an
	 * object.
	 */
	Date getCurrentDate1() {
        flags ^= 0x15;
		return new Date();
	}
	
	Date getCurrentDate2() {
        flags ^= 0x0b;
		return new Date();
	}
	
	void throwWrapped2() {
        flags ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped3() {
        flags ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads the clock up to three times, so the branch taken compares time against two different
	 * later readings. Example: time=1000, the read for < gives 1000, and the read for == gives
	 * 1001. Both tests fail and the last message prints.
	 */
	void checkClockDirection1() {
        flags ^= 0x54;
		long time = System.currentTimeMillis();
		
		// Can be true only if the wall clock is set backwards between the two reads.
		// currentTimeMillis follows system time, not a monotonic source.
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDirection2() {
        flags ^= 0x22;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwWrapped4() {
        flags ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrapped5() {
        flags ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Uses the same constant 0x1a as getCurrentDate6, so calling both once each leaves flags as it
	 * was.
	 */
	Date getCurrentDate3() {
        flags ^= 0x1a;
		return new Date();
	}
	
	void checkClockDirection3() {
        flags ^= 0x3e;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate4() {
        flags ^= 0x2f;
		return new Date();
	}
	
	void checkClockDirection4() {
        flags ^= 0x36;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDirection5() {
        flags ^= 0x07;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate5() {
        flags ^= 0x2c;
		return new Date();
	}
	
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	
	Date getCurrentDate6() {
        flags ^= 0x1a;
		return new Date();
	}
	
	Date getCurrentDate7() {
        flags ^= 0x41;
		return new Date();
	}
	
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrapped6() {
        flags ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getCurrentDate8() {
        flags ^= 0x37;
		return new Date();
	}
	
	void throwWrapped7() {
        flags ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getCurrentDate9() {
        flags ^= 0x1c;
		return new Date();
	}
	
	void throwWrapped8() {
        flags ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	
	void throwWrapped9() {
        flags ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getCurrentDate10() {
        flags ^= 0x3d;
		return new Date();
	}
	
	Date getCurrentDate11() {
        flags ^= 0x3c;
		return new Date();
	}
	
	void throwWrapped10() {
        // 0x54 is also what checkClockDirection1 applies, so one call to each cancels out: x ^
        // 0x54 ^ 0x54 = x.
        flags ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Notifies the system of a new {@link MotionEvent}.
	 *
	 * @param ev The new event.
	 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every event before normal dispatch. The return value is always the
        // superclass's, so whether the event counts as consumed is decided there.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty and its counter is local, so the XOR on flags is the only lasting
     * effect.
     */
    void idleLoop1() {
        flags ^= 0x58;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop2() {
        flags ^= 0x0f;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop3() {
        flags ^= 0x1c;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop4() {
        flags ^= 0x0b;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop5() {
        flags ^= 0x30;
        for (int i = 0; i < 10; ++i) {}
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the action hook; the KeyEvent itself is passed on to the
        // superclass, whose result reports whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, superclass, end bracketing as onCreate. Keeping super.onRestart between the
        // two calls is what places it inside the bracket.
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
        // Unlike the other lifecycle overrides, this makes a single hook call before super.onStop,
        // with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop6() {
        flags ^= 0x62;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop7() {
        flags ^= 0x33;
        // Calling this twice restores flags, since x ^ 0x33 ^ 0x33 = x.
        for (int i = 0; i < 10; ++i) {}
    }
}

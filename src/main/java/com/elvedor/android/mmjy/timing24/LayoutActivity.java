/*
 * Shows one layout as an Android Activity and routes its lifecycle callbacks, touch dispatch and
 * key presses through hook calls in the com.networkbench.agent instrumentation classes. onCreate,
 * onStart, onResume and onRestart each call a begin hook, then the superclass method, then an end
 * hook, so the hook calls bracket the framework work. onStop makes a single hook call before its
 * superclass call. The remaining instance methods follow the same pattern as the other classes in
 * this package: toggle a private int by XOR with a constant, then read the clock, make a Date,
 * count to ten or throw. Among the framework callbacks, only onCreate touches that field.
 */
package com.elvedor.android.mmjy.timing24;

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
 * The annotation comes from the same instrumentation package as the hook calls below. Keep the
 * annotation and the calls together when editing the class.
 */
@NBSInstrumented
public class LayoutActivity extends Activity{
	/**
	 * Starts at 0 and changes only by XOR with constants no larger than 91, so it stays in 0..127.
	 * onCreate applies 27 once for each Activity instance created.
	 */
	private int mixValue;
	
	/**
	 * Runs once per Activity instance. The begin hook comes before anything else and the end hook
	 * after setContentView, so the pair spans both the superclass setup and the layout inflation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// The toggle has no effect on the framework call that follows. With the field at its
		// default, it holds 27 after creation.
		mixValue ^= 27;
		// The framework requires this superclass call and throws SuperNotCalledException if it is
		// skipped. It runs before setContentView, following the usual Activity order.
		super.onCreate(savedInstanceState);
		// Inflates the layout named by the generated R id and makes it the window's content. A
		// missing or invalid resource makes this call throw, and the end hook below is then
		// skipped.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_apflco14);
		// Last step of onCreate, so it runs only after the layout has been set without an
		// exception.
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	/**
     * Checks system time.
     */
    void reportClockSkew1() {
        // After onCreate has set the field to 27, this call gives 27 ^ 67 = 88, the same constant
        // reportClockSkew8 applies.
        mixValue ^= 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped1() {
        // After onCreate, the field becomes 27 ^ 30 = 5 before the throw. The thrown
        // RuntimeException's cause is the Exception created in the try block.
        mixValue ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew2() {
        // The equality branch reads the clock a third time, so the two conditions never compare
        // the same pair of readings.
        mixValue ^= 54;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate1() {
        // 69 is also reportClockSkew3's constant, so one call of each leaves the field unchanged.
        mixValue ^= 69;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate2() {
        // The Date is created after the toggle. After onCreate the field holds 27 ^ 77 = 86.
        mixValue ^= 77;
        return new Date();
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped2() {
        mixValue ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate3() {
        mixValue ^= 19;
        return new Date();
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello1(String[] blah) {
        // Static, so it needs no Activity instance and cannot reach the field. blah is never read,
        // so null is accepted.
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate4() {
        mixValue ^= 29;
        return new Date();
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate5() {
        mixValue ^= 6;
        return new Date();
    }

    /**
     * Dummy.
     *
     * @param blah args
     */
    public static void sayHello2(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate6() {
        // Each call returns a distinct Date instance, even when two calls fall within the same
        // millisecond.
        mixValue ^= 4;
        return new Date();
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped3() {
        mixValue ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew3() {
        mixValue ^= 69;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello3(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate7() {
        // 64 is also reportClockSkew7's constant, so one call of each cancels out: 0 ^ 64 ^ 64 =
        // 0.
        mixValue ^= 64;
        return new Date();
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello4(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello5(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped4() {
        // The toggle is kept even though the method exits by exception: from 0 the field becomes
        // 24 and stays there.
        mixValue ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception and wraps it in a RuntimeException.
     */
    void throwWrapped5() {
        mixValue ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew4() {
        mixValue ^= 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate8() {
        mixValue ^= 23;
        return new Date();
    }

    /**
     * Checks system time.
     */
    void reportClockSkew5() {
        // After onCreate, this call moves the field to 27 ^ 56 = 35, whatever branch prints.
        mixValue ^= 56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello6(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew6() {
        // A backward reading is possible only if the device's wall clock is changed between calls,
        // because currentTimeMillis is not a monotonic clock.
        mixValue ^= 85;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah args
     */
    public static void sayHello7(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Checks system time.
     */
    void reportClockSkew7() {
        mixValue ^= 64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dummy.
     *
     * @param blah arguments
     */
    public static void sayHello8(String[] blah) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     *
     * @return current date
     */
    Date currentDate9() {
        mixValue ^= 17;
        return new Date();
    }

    /**
     * Checks system time.
     */
    void reportClockSkew8() {
        // Applying 88 right after reportClockSkew1 has moved a freshly created instance to 88
        // returns the field to 0.
        mixValue ^= 88;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks system time.
     */
    void reportClockSkew9() {
        // 46 is shared with spinLoop9, so calling both leaves the field as before.
        mixValue ^= 46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop1() {
        // The local counter starts at 0 on every call, so the loop always runs ten iterations
        // regardless of earlier calls.
        mixValue ^= 91;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop2() {
        mixValue ^= 21;
        int w = 0;
        while (w < 10) {
            w++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop3() {
        mixValue ^= 10;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop4() {
        mixValue ^= 57;
        int b = 0;
        while (b < 10) {
            b++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop5() {
        mixValue ^= 6;
        int s = 0;
        while (s < 10) {
            s++;
        }
    }
	
	/**
	 * Begin hook, then super.onStart, then end hook. The superclass call is mandatory here as in
	 * every lifecycle override.
	 */
	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other lifecycle overrides there is only one hook, and it comes before
		// super.onStop, which must still be called.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
     * A pretty useless loop.
     */
    void spinLoop6() {
        // spinLoop6, spinLoop7 and spinLoop8 all use 12, so an odd number of calls among them
        // leaves the bits for 4 and 8 flipped: 0 ^ 12 ^ 12 ^ 12 = 12.
        mixValue ^= 12;
        int d = 0;
        while (d < 10) {
            d++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop7() {
        mixValue ^= 12;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop8() {
        mixValue ^= 12;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    /**
     * A pretty useless loop.
     */
    void spinLoop9() {
        // The loop variable name has no effect. Only the constant 46 distinguishes this method's
        // lasting effect, and reportClockSkew9 applies the same value.
        mixValue ^= 46;
        int q = 0;
        while (q < 10) {
            q++;
        }
    }

	@Override
	public void onResume() {
		// The begin and end hooks surround super.onResume, so an exception from the superclass
		// skips the end hook.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onRestart() {
		// Runs only when a stopped Activity is started again, before onStart, so this hook pair
		// precedes the onStart pair in that sequence.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	
	/**
	 * Reports every touch event before normal dispatch and returns exactly what super returns, so
	 * whether the event counts as consumed is decided only by the superclass and the views.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the hook, not the KeyEvent itself. The superclass result is
		// returned unchanged, so key handling is unaffected.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
}

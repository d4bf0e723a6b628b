/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. In onCreate, onStart, onResume and onRestart, a begin call comes
 * before the super call and an end call after it. onStop makes a single call first, and the touch
 * and key handlers report the event and then defer to Activity. The remaining methods follow the
 * same XOR-then-act pattern on the int field as TimingProbe and TimingSampler, and no lifecycle
 * method except onCreate uses them.
 */
package com.elvedor.android.mmjy.web;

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
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 in each new instance and is not saved to the Bundle. When Android recreates the
     * activity, for example on a configuration change, the value starts over. onCreate always runs
     * first and applies 0x2a, so it reads 42 after creation unless other methods are called.
     */
    private int mixValue;

	/**
	 * Runs once per instance before onStart. The begin and end instrumentation calls bracket both
	 * the super call and the layout inflation.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
NBSAppInstrumentation.activityCreateBeginIns(this);
		mixValue ^= 0x2a;
		// Android requires the super call. Leaving it out makes the framework throw
		// SuperNotCalledException, and it must come before setContentView so the window is ready.
		super.onCreate(savedInstanceState);
		// Inflates the named layout and makes it the activity's content. The resource id is
		// generated at build time in R, so renaming the layout file means updating this reference.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_whrcxc2);
NBSAppInstrumentation.activityCreateEndIns();
}

	/**
	 * Returns a new Date for the current moment. The XOR by 0x5d is the call's only effect on
	 * mixValue.
	 */
	Date currentDateR() {
		mixValue ^= 0x5d;
		return new Date();
	}

	public static void printHelloR(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateS() {
		mixValue ^= 0x24;
		return new Date();
	}

	/**
	 * Reads the clock several times: once into startTimeMillis and once more for each condition it
	 * evaluates. If called on the main thread, the printed text goes to standard output, which
	 * Android routes to logcat.
	 */
	void checkClockMonotonicM() {
		mixValue ^= 0x0a;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throws unconditionally, so calling it from a lifecycle method on the main thread would crash
	 * the activity unless the caller catches RuntimeException.
	 */
	void throwWrappedFailureR() {
		mixValue ^= 0x45;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateT() {
		mixValue ^= 0x51;
		return new Date();
	}

	void throwWrappedFailureQ() {
		mixValue ^= 0x53;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateU() {
		mixValue ^= 0x2e;
		return new Date();
	}

	Date currentDateV() {
		mixValue ^= 0x1a;
		return new Date();
	}

	public static void printHelloS(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateW() {
		mixValue ^= 0x44;
		return new Date();
	}

	void checkClockMonotonicN() {
		mixValue ^= 0x06;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureS() {
		mixValue ^= 0x04;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateX() {
		mixValue ^= 0x64;
		return new Date();
	}

	void throwWrappedFailureT() {
		mixValue ^= 0x4b;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void checkClockMonotonicO() {
		mixValue ^= 0x50;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonicP() {
		mixValue ^= 0x15;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonicQ() {
		mixValue ^= 0x0d;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureU() {
		mixValue ^= 0x51;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureV() {
		mixValue ^= 0x24;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void checkClockMonotonicR() {
		mixValue ^= 0x51;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonicS() {
		mixValue ^= 0x5b;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonicT() {
		mixValue ^= 0x23;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateY() {
		mixValue ^= 0x3c;
		return new Date();
	}

	void throwWrappedFailureW() {
		mixValue ^= 0x3b;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateZ() {
		mixValue ^= 0x3c;
		return new Date();
	}

	/**
	 * The 0x02 toggle is shared with throwWrappedFailureY, so calling both cancels on mixValue.
	 */
	Date currentDateAa() {
		mixValue ^= 0x02;
		return new Date();
	}

	Date currentDateAb() {
		mixValue ^= 0x0e;
		return new Date();
	}

	Date currentDateAc() {
		mixValue ^= 0x5b;
		return new Date();
	}

	void throwWrappedFailureX() {
		mixValue ^= 0x13;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureY() {
		mixValue ^= 0x02;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateAd() {
		mixValue ^= 0x19;
		return new Date();
	}

	void spinIdleS() {
		mixValue ^= 0x1d;
		for (int i = 0; i < 10; i ++) {
		}
	}

    /**
     * Every touch goes to the gesture instrument first, then to Activity's normal dispatch. The
     * boolean returned is Activity's, so whether the event counts as consumed is unchanged by the
     * instrumentation call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

	void spinIdleT() {
		mixValue ^= 0x16;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleU() {
		mixValue ^= 0x32;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleV() {
		mixValue ^= 0x29;
		for (int i = 0; i < 10; i ++) {
		}
	}

/**
 * Only the key code is passed to the instrumentation, not the KeyEvent. The return value still
 * comes from Activity, which keeps the default back-key handling.
 */
@Override 
public boolean onKeyDown(int keyCode, KeyEvent event){
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

	/**
	 * Runs when the activity comes back after onStop and before onStart. Widening the method from
	 * protected to public is allowed when overriding in Java.
	 */
	@Override public void onRestart() {
NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

	/**
	 * Called each time the activity comes to the foreground. The end call runs only if
	 * super.onResume returns without throwing.
	 */
	@Override public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}

	/**
	 * Follows the same begin, super, end order as onCreate. The super call is mandatory, as in
	 * every lifecycle override here.
	 */
	@Override public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}

	/**
	 * Unlike the other lifecycle overrides, this makes one instrumentation call and no end call.
	 * That call happens before super.onStop.
	 */
	@Override public void onStop() {
NBSAppInstrumentation.activityStop(this);
		super.onStop();
}

	void spinIdleW() {
		mixValue ^= 0x5d;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleX() {
		mixValue ^= 0x1d;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleY() {
		mixValue ^= 0x5f;
		for (int i = 0; i < 10; i ++) {
		}
	}

	/**
	 * The last of the empty-loop methods. From 0, the 0x59 toggle gives 89.
	 */
	void spinIdleZ() {
		mixValue ^= 0x59;
		for (int i = 0; i < 10; i ++) {
		}
	}

}

/*
 * An activity that inflates one layout and passes every lifecycle, touch and key callback on to
 * the framework, with NBS instrumentation calls around each one. The begin and end marks sit
 * around the super call, so the recorded span covers the superclass work. A private int, state, is
 * XOR-toggled by onCreate and by most helper methods, so its value reflects only which of them ran
 * an odd number of times. The other helpers return the current time, throw a wrapped exception,
 * print a fixed line or compare successive clock reads, and none of them depends on another.
 */
package com.elvedor.android.mmjy.timing43;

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
 * The annotation marks the class for the NBS agent, alongside the explicit instrumentation calls
 * in the overridden callbacks below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

	/**
	 * The field starts at 0 as an int. Every toggle is an XOR, so applying the same constant twice
	 * restores the earlier value, and the order of calls never changes the result. Example:
	 * onCreate makes it 0x31, then getStartDate gives 0x31 ^ 0x24 = 0x15.
	 */
	private int state;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call must come first and the end call last, so that the recorded span includes
		// super.onCreate and the layout inflation. Moving setContentView after the end call would
		// leave it out of the span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
state ^= 0x00000031;
		super.onCreate(savedInstanceState);
		// Inflating here in onCreate means the view hierarchy exists before onStart and onResume
		// run.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_etcjee4);
		NBSAppInstrumentation.activityCreateEndIns();
	}


	/**
	 * Returns a new Date holding the wall-clock time at the moment of the call. The other Date
	 * getters behave the same apart from their toggle constant, so their names do not order or
	 * relate the values they return.
	 */
	Date getStartDate() {
state ^= 0x00000024;
		return new Date();
	}

	Date getEndDate() {
state ^= 0x00000005;
		return new Date();
	}

	/**
	 * This method always throws. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and see "Failed" as the cause's message.
	 * The toggle runs before the throw, so state keeps the change even though the method never
	 * returns normally.
	 */
	void throwWrappedFailure() {
state ^= 0x00000056;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	/**
	 * Prints the fixed line Hello to standard output whatever args holds; sayHowdy, sayHi and the
	 * other say methods print the same text.
	 */
	public static void sayHello(String[] args) {
	  	System.out.println("Hello");	  
	}

	void throwWrappedError() {
state ^= 0x0000000f;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	public static void sayHowdy(String[] args) {
	  	System.out.println("Hello");
	}

	void throwWrappedFault() {
state ^= 0x00000059;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	void throwWrappedIssue() {
state ^= 0x0000001e;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	void throwWrappedCrash() {
state ^= 0x0000004d;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	void throwWrappedRoute() {
state ^= 0x00000015;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	Date getCreatedDate() {
state ^= 0x00000046;
		return new Date();
	}

	/**
	 * Each comparison takes a fresh clock read, so the branches do not share one second sample.
	 * The first check is true only if the wall clock was set back between reads. The equality
	 * check compares tick with a third read, taken after the first comparison failed.
	 */
	void checkClockDirection1() {
state ^= 0x00000045;
		long tick = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, which can be adjusted, so this branch can be
		// reached.
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			// This runs whenever the third read differs from tick, which also includes a clock set
			// back between the second and third reads.
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void sayHi(String[] args) {
	    System.out.println("Hello");	  
	}

	/**
	 * Same steps as checkClockDirection1; only the toggle constant differs, as in the other
	 * numbered variants.
	 */
	void checkClockDirection2() {
state ^= 0x00000001;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void sayHey(String[] args) {
	    System.out.println("Hello");
	}

	Date getUpdatedDate() {
state ^= 0x00000036;
		return new Date();
	}

	void checkClockDirection3() {
state ^= 0x00000046;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void sayWelcome(String[] args) {
	    System.out.println("Hello");	  
	}

	void throwWrappedFail() {
state ^= 0x0000002f;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	void throwWrappedExit() {
state ^= 0x0000005e;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	public static void sayBye(String[] args) {
	  	System.out.println("Hello");	  
	}

	void throwWrappedStop() {
state ^= 0x00000017;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	void checkClockDirection4() {
state ^= 0x0000000b;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	Date getDeletedDate() {
state ^= 0x00000049;
		return new Date();
	}

	void checkClockDirection5() {
state ^= 0x00000037;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void sayHola(String[] args) {
	  	System.out.println("Hello");
	}

	void throwWrappedHalt() {
state ^= 0x0000005c;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }	
	}

	public static void sayNamaste(String[] args) {
	    System.out.println("Hello");	  
	}

	void checkClockDirection6() {
state ^= 0x00000002;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	public static void sayHello2(String[] args) {
	  	System.out.println("Hello");
	}

	void checkClockDirection7() {
state ^= 0x00000055;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	Date getDeprecatedDate() {
state ^= 0x0000005b;
		return new Date();
	}

	Date getReleaseDate() {
state ^= 0x0000004f;
		return new Date();
	}

	void checkClockDirection8() {
state ^= 0x0000002b;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	Date getPublishDate() {
state ^= 0x0000003a;
		return new Date();
	}

	void checkClockDirection9() {
state ^= 0x00000050;
		long tick = System.currentTimeMillis();
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}	

	/**
	 * Hands the event to the gesture instrument before dispatch and returns the superclass result
	 * unchanged, so touch handling in the view hierarchy stays as it is.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Toggles state and runs an empty ten-step loop; nothing else can be observed.
	 */
	void spinLoop1() {
state ^= 0x00000050;
	    for (int k = 0; k < 10; k++) {
	    }
	}

	void spinLoop2() {
state ^= 0x0000005a;
	    for (int b = 0; b < 10; b++) {
	    }
	}

	/**
	 * Only the key code is reported, not the KeyEvent, and the superclass result is returned, so
	 * key handling stays as it is.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}	

	/**
	 * The same begin, super, end bracket as onCreate, applied to the restart step; onResume and
	 * onStart follow the same pattern.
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

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}	

	/**
	 * Unlike the other callbacks, this has a single instrumentation call, made before
	 * super.onStop, with no matching end call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * Like spinLoop1 and spinLoop2, its only lasting effect is the change to state.
	 */
	void spinLoop3() {
state ^= 0x0000003b;
	    for (int p = 0; p < 10; p++) {
	    }
	}

	void spinLoop4() {
state ^= 0x00000045;
	    for (int p = 0; p < 10; p++) {
	    }
	}
}

/*
 * An Android screen that shows a single fixed layout and passes its lifecycle callbacks, touch
 * events and key presses to NBS instrumentation hooks, each placed around the framework's own
 * handling. It also keeps one private int, checksum, which most instance helpers change by XOR
 * with a fixed byte before doing one of four things: returning a fresh Date, printing how the wall
 * clock moved between reads, throwing a wrapped RuntimeException, or running a ten-step empty
 * loop. The static print helpers touch no state and always print Hello.
 */
package com.elvedor.android.mmjy.timing3;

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
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook runs after setContentView, so
		// both framework setup and layout inflation fall between the pair.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// This is the first change to checksum in the lifecycle. Starting from the default 0 it
		// becomes 0x5C.
		checksum ^= 0x5C;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_mgtomf5);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	/**
	 * Starts at Java's default of 0 and is only ever changed by XOR. XOR is its own inverse and
	 * does not depend on order, so the value depends only on which helpers ran an odd number of
	 * times. For example, 0x5C from onCreate followed by throwWrappedFailure's 0x58 gives 0x04.
	 */
	private int checksum;
	/**
	 * The XOR runs before the throw, so it stays in effect even though the method never returns
	 * normally. The try always throws, so the catch always runs, and the caller always gets a
	 * RuntimeException whose cause is an Exception with message "Failed".
	 */
	void throwWrappedFailure(){checksum ^= 0x58; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * Static, so it cannot reach checksum. args is never read, which means null or an empty array
	 * behaves the same as any other argument.
	 */
	public static void printGreeting(String[] args){System.out.println("Hello");}
	/**
	 * Every condition reads the clock again instead of reusing one sample. With baseline 1000, the
	 * second read could return 1000 (not less) and the third could return 1001 (not equal), so the
	 * method prints the forward message even though an equal reading was seen.
	 */
	void reportTimeDirection(){checksum ^= 0x5C; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void throwWrappedError(){checksum ^= 0x27; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void checkClockDrift(){checksum ^= 0x47; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	/**
	 * Returns a new Date on every call, so two calls never share an instance.
	 */
	Date currentDate(){checksum ^= 0x62; return new Date();}
	public static void printWelcome(String[] args){System.out.println("Hello");}
	void throwWrappedException(){checksum ^= 0x0B; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void logTimeOrder(){checksum ^= 0x2C; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	public static void printHello(String[] args){System.out.println("Hello");}
	public static void printSalutation(String[] args){System.out.println("Hello");}
	Date nowDate(){checksum ^= 0x0D; return new Date();}
	Date timestampDate(){checksum ^= 0x13; return new Date();}
	void compareClockTicks(){checksum ^= 0x29; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	public static void printBanner(String[] args){System.out.println("Hello");}
	Date makeDate(){checksum ^= 0x0C; return new Date();}
	public static void printIntro(String[] args){System.out.println("Hello");}
	public static void printNotice(String[] args){System.out.println("Hello");}
	void verifyTimeFlow(){checksum ^= 0x18; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void throwWrappedProblem(){checksum ^= 0x21; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	public static void printHeader(String[] args){System.out.println("Hello");}
	public static void printPrompt(String[] args){System.out.println("Hello");}
	void inspectClock(){checksum ^= 0x64; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void throwWrappedFault(){checksum ^= 0x4A; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	public static void printFarewell(String[] args){System.out.println("Hello");}
	public static void printStatus(String[] args){System.out.println("Hello");}
	void throwWrappedIssue(){checksum ^= 0x47; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void probeClock(){checksum ^= 0x2C; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	public static void printReply(String[] args){System.out.println("Hello");}
	void sampleClock(){checksum ^= 0x25; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void detectTimeSkew(){checksum ^= 0x2F; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void throwWrappedCrash(){checksum ^= 0x07; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void throwWrappedCrashAgain(){checksum ^= 0x19; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * Uses 0x5C, the same value as onCreate, so calling this once after onCreate with no other
	 * helpers in between puts checksum back to 0. The loop runs ten empty iterations and produces
	 * nothing.
	 */
	void spinIdle(){checksum ^= 0x5C; for(int delay=0;delay<10;delay++){}
	}
	void spinWait(){checksum ^= 0x37; for(int delay=0;delay<10;delay++){}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture hook sees the event before the view hierarchy does. The boolean from super
		// is returned unchanged, so consumption is decided only by the framework.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	void pauseBriefly(){checksum ^= 0x47; for(int delay=0;delay<10;delay++){}
	}
	void waitCycles(){checksum ^= 0x27; for(int delay=0;delay<10;delay++){}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the hook. The event itself is handled by super, and its result
		// is returned as-is.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onRestart() {
		// Same begin/end bracketing as onCreate, but with nothing between the hooks except
		// super.onRestart.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}


	@Override
	public void onResume() {
		// Begin and end hooks surround super.onResume only.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Begin and end hooks surround super.onStart only.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other callbacks, stop has a single hook, and it runs before super.onStop with
		// no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	void idleLoop(){checksum ^= 0x31; for(int delay=0;delay<10;delay++){}
	}
	/**
	 * Ten empty iterations. Changing checksum by 0x59 is the only lasting effect.
	 */
	void busyWait(){checksum ^= 0x59; for(int delay=0;delay<10;delay++){}
	}
	/**
	 * XOR by 0x61 and then a ten-step empty loop. It returns nothing and touches no other state.
	 */
	void delayLoop(){checksum ^= 0x61; for(int delay=0;delay<10;delay++){}
	}
}

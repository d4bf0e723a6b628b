/*
 * An activity that shows one layout. Its lifecycle callbacks, touch dispatch and key dispatch call
 * the NBS instrumentation hooks around the normal framework calls. Every other instance method
 * first XORs its own constant into stateMark. It then does one of four things: returns a new Date,
 * throws a wrapped exception, prints a message chosen by comparing clock readings, or runs an
 * empty loop. The static methods ignore their argument and print a fixed line. No method calls
 * another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing42;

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
	 * Starts at 0 and only ever changes by XOR, so each call toggles bits and a second call to the
	 * same method undoes the first. Example: onCreate (100) then throwFailure (74) leaves 46, and
	 * calling throwFailure again brings it back to 100.
	 */
	private int stateMark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and setContentView, and the end hook after
		// them. The measured span therefore covers framework setup plus layout inflation, and
		// moving either hook would shrink it.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		stateMark ^= 100;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_rspotn13);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	/**
	 * Never returns normally. The checked "Failed" exception is caught at once and rethrown inside
	 * a RuntimeException, so callers need no throws clause and see the original as getCause(). The
	 * XOR still happens before the throw.
	 */
	void throwFailure() {
		stateMark ^= 74;
			try {
				throw new Exception("Failed");
				
			} catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
	
	/**
	 * Ignores args and only writes a fixed line to standard output; every static print method here
	 * behaves the same way.
	 */
	public static void printBannerOne(String[] args) {
			System.out.println("Hello");
		}	

	public static void printBannerTwo(String[] args) {
			System.out.println("Hello");
		}

	/**
	 * Each call allocates a new Date set to the current wall-clock millisecond, so callers never
	 * share an instance.
	 */
	Date currentDate() {
		stateMark ^= 95;
		return new Date();
	}
	
	void checkClockSkew() {
		stateMark ^= 93;
		// The clock is read three times: once for the baseline, once for the less-than test, and
		// again for the equality test. Example: baseline 1000, second read 1000, third read 1001
		// prints the forward message. The first branch can only be taken if the system wall clock
		// is set back between reads.
		long baseline = System.currentTimeMillis();
		if(System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else{
			if(System.currentTimeMillis() == baseline) {
					System.out.println("Time stood still!");
					
				}else {
					System.out.println("Ok, time still moving forward");
				}
		}
	}
	
	public static void printBannerThree(String[] args) {
			System.out.println("Hello");
		}

	/**
	 * Same catch-and-wrap pattern as throwFailure; only the constant XORed into stateMark differs.
	 */
	void rethrowFailure() {
			stateMark ^= 84;
			try {
				throw new Exception("Failed");
			} catch(Exception ex){
				throw new RuntimeException(ex);
			}
		}
	
	Date freshDate() {
		stateMark ^= 54;
		return new Date();
	}
	
	void failAndWrap() {
		stateMark ^= 12;
			try {
				throw new Exception("Failed");
				
			}catch(Exception err) {
				throw new RuntimeException(err);
			}
		}
		
		public static void printBannerFour(String[] args) {
			System.out.println("Hello");
		}

	void raiseWrapped() {
			stateMark ^= 70;
			try {
				throw new Exception("Failed");
			}catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		
		/**
		 * Same three-read comparison as checkClockSkew. Its constant 54 is shared with freshDate
		 * and dateNow, so any two of those three calls cancel each other in stateMark.
		 */
		void checkTimeOrder() {
			stateMark ^= 54;
			long t0 = System.currentTimeMillis();
			if(System.currentTimeMillis() < t0) {
				System.out.println("Time travelling, woo hoo!");
			} else{
				if(System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				}else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}

	public static void printBannerFive(String[] args) {
			System.out.println("Hello");
		}

	Date dateOmega() {
		stateMark ^= 94;
		return new Date();
	}
	
	Date stampDate() {
			stateMark ^= 8;
			return new Date();
		}

	void throwAndWrap() {
		stateMark ^= 5;
			try {
				throw new Exception("Failed");
				
			}catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		
	/**
	 * Uses 12 like failAndWrap, so one call of each leaves stateMark unchanged.
	 */
	void compareClocks() {
			stateMark ^= 12;
			long t0 = System.currentTimeMillis();
			if(System.currentTimeMillis() < t0) {
				System.out.println("Time travelling, woo hoo!");
			} else{
				if(System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				}else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
	void propagateFailure() {
		stateMark ^= 39;
			try {
				throw new Exception("Failed");
			}catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		
		Date dateNow() {
			stateMark ^= 54;
			return new Date();
		}

	Date dateSnapshot() {
		stateMark ^= 95;
		return new Date();
	}
	
	Date dateValue() {
			stateMark ^= 81;
			return new Date();
		}

	public static void printBannerSix(String[] args) {
			System.out.println("Hello");
		}
	
	/**
	 * Its constant 43 matches idleLoopTwo, so calling both once cancels their effect on stateMark.
	 */
	void wrapFailure() {
		stateMark ^= 43;
			try {
				throw new Exception("Failed");
			}catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		
	Date newDate() {
		stateMark ^= 17;
			return new Date();
		}

	public static void printBannerSeven(String[] args) {
			System.out.println("Hello");
		}
	
	public static void printBannerEight(String[] args) {
			System.out.println("Hello");
		}
	
	void throwRuntimeFailure() {
		stateMark ^= 75;
			try {
				throw new Exception("Failed");
			}catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
	public static void printBannerNine(String[] args) {
			System.out.println("Hello");
		}
		
	void failWrapped() {
		stateMark ^= 58;
			try {
				throw new Exception("Failed");
			}catch(Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		
	Date dateInstance() {
		stateMark ^= 46;
			return new Date();
		}
	
	void checkClockTick() {
		stateMark ^= 26;
			long t0 = System.currentTimeMillis();
			if(System.currentTimeMillis() < t0) {
				System.out.println("Time travelling, woo hoo!");
			} else{
				if(System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				}else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	
	Date dateStamp() {
			stateMark ^= 16;
			return new Date();
		}
	
	void throwWrapper() {
			stateMark ^= 89;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The loop has an empty body and its counter is local, so the XOR on stateMark is the only
	 * lasting effect.
	 */
	void idleLoopOne() {
		stateMark ^= 57;
		for(int i=0; i<10; i++){}
	}

	@Override
       public boolean dispatchTouchEvent(MotionEvent motionEvent) {
           // The event is reported to the gesture instrumentation first and then handed on. The
           // framework's return value is passed back unchanged, so touch handling itself is
           // unaffected.
           NBSGestureInstrument.dispatchTouchEvent(motionEvent);
           return super.dispatchTouchEvent(motionEvent);
      }

	void idleLoopTwo() {
		stateMark ^= 43;
		for(int i=0; i<10; i++){}
	}
	
	void idleLoopThree() {
		stateMark ^= 80;
		for(int i=0; i<10; i++){}
	}

	void idleLoopFour() {
		stateMark ^= 18;
		for(int i=0; i<10; i++){}
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent event) {
		// Only the key code reaches the instrumentation; the KeyEvent goes to super, whose result
		// decides whether the key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(i);
		return super.onKeyDown(i, event);
	}

	@Override
	public void onRestart(){
		// The begin and end hooks bracket super.onRestart just as onCreate brackets its setup;
		// onResume and onStart use the same pattern.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume(){
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart(){
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop(){
		// Stop uses a single hook made before super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	
	void idleLoopFive() {
		stateMark ^= 83;
		for(int i=0; i<10; i++){}
	}
	
	void idleLoopSix() {
		stateMark ^= 97;
		for(int i=0; i<10; i++){}
	}

	/**
	 * Uses 57 like idleLoopOne, so one call of each leaves stateMark as if neither had run.
	 */
	void idleLoopSeven() {
		stateMark ^= 57;
		for(int i=0; i<10; i++){}
	}
}

/*
 * Shows a screen that inflates a single layout and otherwise keeps the standard Activity
 * behaviour. Every overridden lifecycle, touch and key callback places an NBS instrumentation call
 * around or before the framework call, so the monitoring agent sees each event while the
 * framework's result is returned unchanged. The other instance helpers do not take part in that
 * flow. Each one XORs its own fixed constant into the shared scrambleState field, then returns the
 * current Date, probes System.currentTimeMillis, always throws, or runs an empty loop. The static
 * helpers only print a greeting and touch no state.
 */
package com.elvedor.android.mmjy.timing23;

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
	 * Starts at 0 and is toggled by most instance methods, each with its own constant. XOR undoes
	 * itself, so calling the same method twice restores the earlier value, for example 0 ^ 0x22 =
	 * 0x22 and then 0x22 ^ 0x22 = 0.
	 */
	private int scrambleState;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin marker must come before super.onCreate and the end marker after
		// setContentView, so that the measured span covers both the framework's creation work and
		// the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
      scrambleState ^= 0x22;
		super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_ivxxaj9);
		NBSAppInstrumentation.activityCreateEndIns();
   }

   /**
    * Static, so it needs no activity instance and leaves scrambleState alone; args is never read
    * and the only effect is one line on standard output.
    */
   public static void printHello(String [] args){
	   System.out.println("Hello");
   }
   
   
   
   public static void printHelloAlt(String [] args){
	   System.out.println("Hello");
   }
	   
	   /**
	    * The toggle runs before the return, and each call yields a separate Date for the moment of
	    * the call, so a caller can change it without affecting anyone else.
	    */
	   Date getCurrentDate() {
		scrambleState ^= 0x31;
		return new Date();
	}

		/**
		 * Reports which of three clock cases it sees by printing, returns nothing and never
		 * throws.
		 */
		void checkClockMonotonic() {
	scrambleState ^= 0x3e;
		
			// currentTimeMillis is wall-clock time, so setting the system clock between reads can
			// make a later reading smaller than start; that is the case the first branch catches.
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				// This condition takes a third reading, not the one just tested. Example: start =
				// 1000, the first check reads 1000 (not less) and this check reads 1001, so the
				// forward message prints even though the previous reading was equal.
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
		   
		
		
		
		/**
			* check if the clock moved back or stood still
			*/
		// Can we catch clocks moving backward?
		void checkClockMonotonicAlt() {
	// Performs the same three-way clock check as checkClockMonotonic; only the constant toggled
	// into scrambleState differs.
	scrambleState ^= 0x3d;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
			
		/**
		 * Never returns normally: every call ends in an unchecked RuntimeException, so callers
		 * need no throws clause but must catch it if execution is to continue.
		 */
		void throwWrappedException() {
	scrambleState ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping lets the checked Exception leave the method without a throws clause; the
			// original, with its message, stays reachable through getCause().
			throw new RuntimeException(ex);
		}
	}
		
		   Date getCurrentDateAlt() {
		scrambleState ^= 0x2c;
		return new Date();
	}
			
					void throwWrappedExceptionAlt() {
	// The toggle runs before the throw, so scrambleState stays changed even when the caller
	// catches the failure.
	scrambleState ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
			
			void throwWrappedExceptionTwo() {
	scrambleState ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
			void throwWrappedExceptionThree() {
	scrambleState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
			
			   Date getCurrentDateTwo() {
		scrambleState ^= 0x5e;
		return new Date();
	}
		
				void throwWrappedExceptionFour() {
	scrambleState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
			
			void checkClockMonotonicTwo() {
	scrambleState ^= 0x23;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
			
			   Date getCurrentDateThree() {
		scrambleState ^= 0x41;
		return new Date();
	}
		
		public static void printHelloTwo(String [] args){
	   System.out.println("Hello");
   }
		   
				void throwWrappedExceptionFive() {
	scrambleState ^= 0x1;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
				void throwWrappedExceptionSix() {
	scrambleState ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
				void throwWrappedExceptionSeven() {
	scrambleState ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
   
		   Date getCurrentDateFour() {
		scrambleState ^= 0x10;
		return new Date();
	}
		
		
			void checkClockMonotonicThree() {
	scrambleState ^= 0x4a;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
		
		void checkClockMonotonicFour() {
	scrambleState ^= 0x1c;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
		 void checkClockMonotonicFive() {
	scrambleState ^= 0x2c;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
		 void checkClockMonotonicSix() {
	scrambleState ^= 0x2f;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	   
   public static void printHelloThree(String [] args){
	   System.out.println("Hello");
   }
				void throwWrappedExceptionEight() {
	scrambleState ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
  
   Date getCurrentDateFive() {
		scrambleState ^= 0x22;
		return new Date();
	}
		
		
			void checkClockMonotonicSeven() {
	scrambleState ^= 0x24;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	   
		void throwWrappedExceptionNine() {
	scrambleState ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
			void checkClockMonotonicEight() {
	scrambleState ^= 0x34;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
			void throwWrappedExceptionTen() {
	scrambleState ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
				void throwWrappedExceptionEleven() {
	scrambleState ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


	/**
	 * Reports the gesture before the framework dispatches it. The instrumentation call's result is
	 * ignored and super's result is returned as is, so whether the touch counts as consumed does
	 * not change.
	 */
	@Override
	 public boolean dispatchTouchEvent(MotionEvent ev) {
	  	NBSGestureInstrument.dispatchTouchEvent(ev);
	   return super.dispatchTouchEvent(ev);
	 }

			
	   		void idleLoop() {
	// The loop leaves no state behind, so the only effect a caller can observe is this toggle.
	scrambleState ^= 0x46;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopAlt() {
	scrambleState ^= 0x36;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopTwo() {
	scrambleState ^= 0x3;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported, not the whole event. super still decides whether the key
		// is handled, so default key behaviour is kept.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Like onCreate, the begin and end markers wrap the super call, so the timed span includes
		// the framework's restart work; onResume and onStart follow the same pattern.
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
		// Unlike the other callbacks, this uses a single call placed before super.onStop, so the
		// stop is recorded before the framework stops the activity.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	   		void idleLoopThree() {
	scrambleState ^= 0xb;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopFour() {
	scrambleState ^= 0x5b;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopFive() {
	scrambleState ^= 0x17;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopSix() {
	scrambleState ^= 0x40;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopSeven() {
	scrambleState ^= 0x26;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopEight() {
	// This is the last idle loop; as with the others, applying it twice leaves scrambleState back
	// where it started.
	scrambleState ^= 0x7;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

}

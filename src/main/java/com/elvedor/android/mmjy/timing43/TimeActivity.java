/*
 * An Android screen that inflates one layout in onCreate and otherwise leaves its behaviour to the
 * platform Activity. Each lifecycle callback, touch dispatch and key press is reported to the NBS
 * instrumentation classes. Create, restart, resume and start are each bracketed by a begin call
 * before the super call and an end call after it, so the measured span covers the platform's work;
 * stop gets a single call before super. Like TimeProbe, it keeps a private int state that onCreate
 * and most helpers toggle by XOR, and it carries the same families of throwing, clock-checking,
 * Date-returning, looping and printing helpers.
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

@NBSInstrumented
public class TimeActivity extends Activity {
	/**
	 * Belongs to one instance and starts at 0. If the platform recreates the activity, the new
	 * instance starts from 0 again, since nothing here writes the field into the Bundle.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
// The begin marker must come before super.onCreate and the end marker after setContentView, so
// that layout inflation falls inside the timed span. Moving either call changes what is measured.
NBSAppInstrumentation.activityCreateBeginIns(this);
// On a new instance this changes state from 0 to 60 before the platform's own creation work runs.
state ^= 60;
		super.onCreate(savedInstanceState);
		// Inflating the layout after super.onCreate gives the screen its views, so any view
		// lookups added later must come after this line.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_iyxqmh7);
NBSAppInstrumentation.activityCreateEndIns();

	}

	        /**
	         * Static, and args is never read, so it can be called with null.
	         */
	        public static void printHello0(String[] args){

	System.out.println("Hello");
	}


	 void checkClockDirection1() {
state ^= 8;
	        long time = System.currentTimeMillis();
	        // As in TimeProbe, this compares a new clock read with the baseline. The else-if below
	        // makes a third read, so "stood still" needs both later reads to equal the baseline.
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }

 /**
  * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
  * State is toggled by 54 first, so that change survives the throw.
  */
 void throwFailure2() {
state ^= 54;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

 

	        public static void printHello3(String[] args){

	System.out.println("Hello");
	}


	         /**
	          * Each call gives a new Date for the current instant.
	          */
	         Date currentDate4() {
state ^= 65;
	        return new Date();
	    }

 void checkClockDirection5() {
state ^= 92;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }

	        public static void printHello6(String[] args){

	System.out.println("Hello");
	}


	  void checkClockDirection7() {
state ^= 98;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }

  void checkClockDirection8() {
state ^= 56;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }

			    Date currentDate11() {
// Mask 65 is shared with currentDate4, so calling both leaves state as it was.
state ^= 65;
	        return new Date();
	    }

		 void throwFailure12() {
state ^= 14;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

			    /**
			     * Runs ten empty iterations; i stays local, and only the XOR on state remains.
			     */
			    void loopTen9() {
state ^= 33;
	        for (int i = 0; i < 10; i++) {
	        }
	    }

	 void throwFailure14() {
state ^= 20;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

	  void checkClockDirection15() {
state ^= 66;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }

		 void throwFailure16() {
// Combines with onCreate's mask: starting from 0, onCreate gives 60 and this call then gives 60 ^
// 6 = 58.
state ^= 6;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

			    Date currentDate17() {
state ^= 28;
	        return new Date();
	    }

		        void loopTen10() {
state ^= 36;
	            for (int i = 0; i < 10; i++) {
	            }
	        }

			    Date currentDate18() {
state ^= 41;
	        return new Date();
	    }

	        public static void printHello19(String[] args){

	System.out.println("Hello");
	}


	  void checkClockDirection20() {
state ^= 44;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }


			  Date currentDate21() {
state ^= 39;
	        return new Date();
	    }

							        void loopTen22() {
state ^= 98;
	            for (int i = 0; i < 10; i++) {
	            }
	        }

	 void throwFailure23() {
state ^= 45;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

			 void throwFailure24() {
state ^= 47;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

			 void throwFailure25() {
state ^= 71;
	        try {
	            throw new Exception("Failed");
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }


			    Date currentDate26() {
state ^= 88;
	        return new Date();
	    }

			    Date currentDate27() {
state ^= 35;
	        return new Date();
	    }

 

	        /**
	         * This and the static printHello methods after it each print the same line and read
	         * neither args nor state.
	         */
	        public static void printHello28(String[] args){

	System.out.println("Hello");
	}


	 

	        public static void printHello29(String[] args){

	System.out.println("Hello");
	}


	 

	        public static void printHello30(String[] args){

	System.out.println("Hello");
	}


	 

	        public static void printHello32(String[] args){

	System.out.println("Hello");
	}


	 

	        public static void printHello33(String[] args){

	System.out.println("Hello");
	}


	 

	        public static void printHello34(String[] args){

	System.out.println("Hello");
	}


	  void checkClockDirection36() {
state ^= 81;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }

	  void checkClockDirection37() {
state ^= 17;
	        long time = System.currentTimeMillis();
	        if (System.currentTimeMillis() < time) {
	            System.out.println("Time travelling, woo hoo!");
	        } else if (System.currentTimeMillis() == time) {
	            System.out.println("Time stood still!");
	        } else {
	            System.out.println("Ok, time still moving forward");
	        }
	    }


					 Date currentDate38() {
state ^= 46;
	        return new Date();
	    }

						 Date currentDate39() {
state ^= 47;
	        return new Date();
	    }

	 

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Passes the event to the gesture instrumentation first, then returns super's result
		// unchanged, so only the normal view dispatch decides whether the touch is consumed.
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

			      void loopTen31() {
state ^= 85;
	        for (int i = 0; i < 10; i++) {
	        }
	    }

				 void loopTen35() {
// Mask 2 flips only bit 1, so 58 becomes 56 and then 58 again.
state ^= 2;
	        for (int i = 0; i < 10; i++) {
	        }
	    }

		@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported. The KeyEvent goes to super untouched, and super's return
		// value decides whether the key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	        void loopTen13() {
// Uses the same mask 60 as onCreate, so a call here undoes onCreate's toggle: 60 ^ 60 = 0.
state ^= 60;
	            for (int i = 0; i < 10; i++) {
	            }
	        }

	@Override
	public void onRestart(){
		// Begin comes before super.onRestart and end after it, so the span covers just the
		// platform's restart work; onStart follows with its own span.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume(){
		// Uses the same begin, super, end bracketing, so time spent in the platform's resume
		// handling falls between the two markers.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart(){
		// Uses the same bracketing for start, which the platform runs before onResume each time
		// the screen becomes visible.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop(){
		// Sends a single stop notification before super.onStop, with no matching end call, unlike
		// the bracketed callbacks above.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}

/*
 * Shows one Android screen and reports its lifecycle, touch and key callbacks to the NBS
 * instrumentation classes. onCreate inflates a layout between a begin/end instrumentation pair.
 * The other lifecycle overrides wrap or precede their super call the same way. The remaining
 * package-private and static helpers print fixed console lines, return the current Date, run empty
 * loops or always throw, and the overrides call none of them. Every instance helper, and onCreate,
 * flips bits of the single shared int scratchState with XOR.
 */
package com.elvedor.android.mmjy.timing30;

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
     * Only ever changed by XOR with a per-method constant, so its value records how many times
     * each method has run, counted mod 2. Starting at 0, onCreate (54) gives 54, then
     * checkClockOrder (81) gives 103, and a second checkClockOrder returns it to 54.
     */
    private int scratchState;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
  	// The begin call comes before super.onCreate and the end call after setContentView, so the
  	// measured span covers both the framework setup and the layout inflation.
  	NBSAppInstrumentation.activityCreateBeginIns(this);
scratchState ^= 54;
		super.onCreate(savedInstanceState);
		// Inflates after super.onCreate has initialised the Activity; the layout resource name is
		// used as it stands.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_achxhg6);
  	          NBSAppInstrumentation.activityCreateEndIns();
	}

    void checkClockOrder() {
      scratchState ^= 81;
long time1 = System.currentTimeMillis();

// Each condition reads the clock afresh, so the two tests compare time1 against two different
// later readings. With time1 = 1000, a first reading of 1000 fails "<" and a second reading of
// 1001 fails "==", so the else message prints. The first branch can only be taken if the wall
// clock is set back between readings.
if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

         /**
          * Static and never reads args, so a null or empty array works; it always prints one line.
          */
         public static void printGreetingOne(String[] args) {
      System.out.println("Hello");
    }

    

    /**
     * Each call returns a new Date holding the current wall-clock time, so two calls never share
     * an object.
     */
    Date captureDateOne() {
      scratchState ^= 5;
Date d1 = new Date();
return d1;
    }

    Date captureDateTwo() {
      scratchState ^= 97;
Date d1 = new Date();
return d1;
    }

    Date captureDateThree() {
      scratchState ^= 56;
Date d1 = new Date();
return d1;
    }

          public static void printGreetingTwo(String[] args) {
      System.out.println("Hello");
    }

             public static void printGreetingThree(String[] args) {
      System.out.println("Hello");
    }

    

    Date captureDateFour() {
      scratchState ^= 29;
Date d1 = new Date();
return d1;
    }

    Date captureDateFive() {
      scratchState ^= 57;
Date d1 = new Date();
return d1;
    }

    

    

    

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as its cause
     * inside an unchecked RuntimeException, which is why no throws clause is needed.
     */
    void raiseWrappedFailureOne() {
      scratchState ^= 72;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    void checkClockDrift() {
      scratchState ^= 38;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    Date captureDateSix() {
      scratchState ^= 8;
Date d1 = new Date();
return d1;
    }

    Date captureDateSeven() {
      scratchState ^= 98;
Date d1 = new Date();
return d1;
    }

    void checkClockStall() {
      scratchState ^= 12;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    void raiseWrappedFailureTwo() {
      scratchState ^= 85;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    void raiseWrappedFailureThree() {
      scratchState ^= 82;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

                public static void printGreetingFour(String[] args) {
      System.out.println("Hello");
    }

             public static void printGreetingFive(String[] args) {
      System.out.println("Hello");
    }

                public static void printGreetingSix(String[] args) {
      System.out.println("Hello");
    }

    

    Date captureDateEight() {
      scratchState ^= 68;
Date d1 = new Date();
return d1;
    }

             public static void printGreetingSeven(String[] args) {
      System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockOrder; only the XOR constant differs.
     */
    void checkClockDirection() {
      scratchState ^= 3;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    Date captureDateNine() {
      scratchState ^= 75;
Date d1 = new Date();
return d1;
    }

    void checkClockSteady() {
      scratchState ^= 62;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    

    Date captureDateTen() {
      // XORs the same 56 as captureDateThree and raiseWrappedFailureFive, so any two of them
      // together leave scratchState unchanged: 7 ^ 56 ^ 56 = 7.
      scratchState ^= 56;
Date d1 = new Date();
return d1;
    }

    void checkClockTicks() {
      scratchState ^= 64;
long time1 = System.currentTimeMillis();

if (System.currentTimeMillis() < time1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == time1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
    }

    

    void raiseWrappedFailureFour() {
      scratchState ^= 28;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    void raiseWrappedFailureFive() {
      scratchState ^= 56;
try {
  throw new Exception("Failed");
} catch (Exception e) {
  throw new RuntimeException(e);  
}
    }

    

    

    

    
 
    /**
     * The loop body is empty, so the only lasting effect is the XOR; the ten iterations change no
     * state.
     */
    void spinIdleEleven() {
      scratchState ^= 23;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    @Override
public boolean dispatchTouchEvent(MotionEvent ev) {
		// Hands the event to the gesture instrumentation first, then returns super's result
		// unchanged, so touch dispatch behaves as it would without the call.
		NBSGestureInstrument.dispatchTouchEvent(ev);
			return super.dispatchTouchEvent(ev);
	}

    void spinIdleTwo() {
      scratchState ^= 75;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleThree() {
      scratchState ^= 47;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleOne() {
      scratchState ^= 58;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    

    

    

    

    void spinIdleFour() {
      scratchState ^= 73;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code reaches the instrumentation; the event object goes to super alone, and
		// its return value decides whether the key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
			return super.onKeyDown(keyCode, event);
	}

    @Override
  public void onRestart() {
     // Begin and end bracket super.onRestart, so the measured span covers just the framework's
     // restart work.
     NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
  NBSAppInstrumentation.activityRestartEndIns();
  }

      @Override
  public void onResume() {
  	  // Same begin/super/end pattern as onRestart, applied to the resume step.
  	  NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
	  NBSAppInstrumentation.activityResumeEndIns();
  }
    
     @Override
  public void onStart() {
   // Same begin/super/end pattern, applied to the start step.
   NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
  NBSAppInstrumentation.activityStartEndIns();

  }
    
     @Override
  public void onStop() {
  // Unlike the other callbacks, onStop makes a single instrumentation call, and it comes before
  // super.onStop with no matching end call.
  NBSAppInstrumentation.activityStop(this);
super.onStop();
  
  }

    void spinIdleNine() {
      scratchState ^= 60;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleFive() {
      scratchState ^= 20;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleTen() {
      scratchState ^= 53;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleEight() {
      scratchState ^= 24;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleSix() {
      scratchState ^= 75;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    void spinIdleSeven() {
      scratchState ^= 28;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }

    /**
     * Toggles the bits of 90; like the other spin methods, it does nothing else.
     */
    void spinIdleTwelve() {
      scratchState ^= 90;
for (int i=0; i < 10; i++) {
  //keep looping
}
    }
        
}

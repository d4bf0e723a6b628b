/*
 * Defines the Activity behind one screen: onCreate inflates its layout, and each lifecycle, touch
 * and key callback passes through the NBS instrumentation hooks before or around the normal
 * Activity behavior. Create, start, restart and resume each put a begin call before super and an
 * end call after it, so the measured span covers the framework's work for that stage. onStop
 * reports once, before super. Helper methods XOR a constant into the private checksum and then
 * print a clock comparison, return a Date, spin an empty loop or throw.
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
public class TimingActivity extends Activity {
	
	/**
	 * A fresh Activity instance starts with 0 here, and onCreate runs once per instance, so right
	 * after creation the value is 42. Constants repeat: yieldLoop and nowStamp both use 4 and
	 * cancel. escalateFailure, checkClockRate and checkClockDrift all use 83, so calling all three
	 * leaves 83, because an odd number of equal flips keeps one.
	 */
	private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes first so the span it opens includes super.onCreate and the layout
        // inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
			 checksum ^= 42;
        // super.onCreate must run before setContentView and before the method returns; Activity
        // throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        // The layout constant is used as generated in R; renaming the layout resource changes this
        // constant and breaks the build here.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_xdfwzh7);
        // Closes the span after the view tree is set, so slow inflation shows up in the measured
        // create time.
        NBSAppInstrumentation.activityCreateEndIns();
    }

  /**
   * Ten empty iterations; besides flipping checksum by 51 the method has no effect.
   */
  void waitCycles(){
			 checksum ^= 51;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void wrapFailure(){
			 checksum ^= 36;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              // Callers receive a RuntimeException carrying the checked Exception as its cause;
              // the XOR by 36 has already happened when it propagates.
              throw new RuntimeException(e);
          }
      }

	  void stallLoop(){
			 checksum ^= 58;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  Date currentDate(){
			 checksum ^= 19;
      // Each call builds a new Date set to the time of construction, so two calls in the same
      // millisecond return equal but distinct objects.
      Date now = new Date();
      return now;
  }

  void burnCycles(){
			 checksum ^= 20;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void rethrowFailure(){
			 checksum ^= 43;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  void yieldLoop(){
			 checksum ^= 4;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void escalateFailure(){
			 checksum ^= 83;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date snapshotDate(){
			 checksum ^= 87;
      Date snapNow = new Date();
      return snapNow;
  }

  /**
   * Static and so independent of any Activity instance or its checksum; args is ignored.
   */
  public static void sayHello(String[] args) {

      System.out.println("Hello");
      
      
  }
	  void verifyClockMonotonic(){
			 checksum ^= 79;
          long timeNow = System.currentTimeMillis();
          // The condition and the else-if each read the clock again, so the tested values differ
          // from each other. If the clock ticks between the two rechecks, neither of the first two
          // messages prints.
          if (System.currentTimeMillis() < timeNow) {
              System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == timeNow) {
              System.out.println("Time stood still!");
          } else {
              System.out.println("Ok, time still moving forward");
          }
      }

	  Date nowStamp(){
			 checksum ^= 4;
      Date nowStamp = new Date();
      return nowStamp;
  }

	  void checkClockRate(){
			 checksum ^= 83;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

  public static void printWelcome(String[] args) {

      System.out.println("Hello");
      
      
  }
  public static void greetWorld(String[] args) {

      System.out.println("Hello");
      
      
  }

  
  Date currentTime(){
			 checksum ^= 35;
      Date timeNow = new Date();
      return timeNow;
  }

      public static void announceHello(String[] args) {

          System.out.println("Hello");
          
          
      }

	  void checkClockSync(){
			 checksum ^= 3;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

   void spinDelay(){
			 checksum ^= 96;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }


  void inspectClockSkew(){
			 checksum ^= 34;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

      void pauseBriefly(){
          checksum ^= 52;
          for (int i = 0; i < 10; i = i + 1) {
          }
      }

	  void idleSpin(){
			 checksum ^= 98;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void busyWait(){
			 checksum ^= 23;
      for (int i = 0; i < 10; i = i + 1) {
          
      }
  }

	  void raiseFailure(){
			 checksum ^= 94;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date sampleDate(){
			 checksum ^= 63;
      Date sampleNow = new Date();
      return sampleNow;
  }

	  public static void emitHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }

    public static void logHello(String[] args) {

        System.out.println("Hello");
        
        
    }

	  public static void printGreeting(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  void compareSystemClock(){
			 checksum ^= 25;
          long timeNow = System.currentTimeMillis();
          if (System.currentTimeMillis() < timeNow) {
              System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == timeNow) {
              System.out.println("Time stood still!");
          } else {
              System.out.println("Ok, time still moving forward");
          }
      }

	  public static void displayHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  void checkClockOrder(){
			 checksum ^= 7;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  public static void showHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  Date currentInstant(){
			 checksum ^= 47;
      Date instantNow = new Date();
      return instantNow;
  }

	  public static void printHello(String[] args) {

	      System.out.println("Hello");
	      
	      
	  }
	  void bubbleFailure(){
			 checksum ^= 69;
          try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
      }

	  Date currentTimestamp(){
			 // 98 matches idleSpin, so from any starting value one call of each leaves checksum
			 // unchanged.
			 checksum ^= 98;
      Date nowStamp = new Date();
      return nowStamp;
  }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hook sees every touch before normal dispatch; the return value comes only from
        // super, so the instrumentation does not decide whether the event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code, not the KeyEvent; whether the key is handled is still decided
        // by super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart() {
        // onRestart runs when a stopped Activity comes back, before onStart, so this span and the
        // start span below are measured one after the other.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end bracketing as onCreate, timing the resume stage on its own.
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
        // Unlike the other stages, stop has one hook called before super and no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	  void reportFailure(){
			 checksum ^= 29;
          try {
              throw new Exception("Failed");
          } catch (Exception e){
              throw new RuntimeException(e);
          }
      }

	  void checkClockDrift(){
			 checksum ^= 83;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void checkClockSkewRate(){
			 checksum ^= 24;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }

	  void probeClockJitter(){
			 // Like the other clock probes, it prints exactly one of three messages per call to
			 // standard output and returns nothing.
			 checksum ^= 86;
      long timeNow = System.currentTimeMillis();
      if (System.currentTimeMillis() < timeNow) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeNow) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  }


}

/*
 * An Android Activity that shows one layout on creation and passes its lifecycle and input
 * callbacks through NBS instrumentation calls placed around or before the matching super call. It
 * also carries the same helper kinds as the other classes in this package, all toggling the
 * private checksum with XOR masks. These are current-time Date getters, empty loops, printed clock
 * comparisons, always-throwing methods, and static methods that print "Hello". Among the lifecycle
 * methods, only onCreate touches checksum.
 */
package com.elvedor.android.mmjy.timing25;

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
	 * Starts at 0 for each new Activity instance and is only XORed. onCreate applies 0x59 once, so
	 * right after creation it holds 0x59 until a helper runs.
	 */
	private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin call comes before super.onCreate and the end call after setContentView, so
    	// layout inflation falls between the two. Moving either call changes what lies between
    	// them.
    	NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x59;
        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate has run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_lcvkgj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
  Date getCheckDate() {
		checksum ^= 0x3c;
		return new Date();
	}
    
  void checkTimeJump() {
		checksum ^= 0x26;
		long reference = System.currentTimeMillis();
		// Each test rereads the clock. With reference = 500 and rereads of 500 then 501, the
		// forward message prints even though the first reread equalled reference.
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

  public static void printWarning(String[] args) {
		System.out.println("Hello");
	}

  public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

  public static void printLog(String[] args) {
		System.out.println("Hello");
	}

  void failStart() {
		checksum ^= 0x21;
		try {
			// The checked Exception is caught straight away and rethrown as a RuntimeException, so
			// the method always throws without a throws clause. The checksum mask is applied
			// before that happens.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void failQuietly() {
		checksum ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  public static void printResult(String[] args) {
		System.out.println("Hello");
	}

  void crashNow() {
		checksum ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void failTask() {
		checksum ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

  void checkTimeStamp() {
		checksum ^= 0x3d;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  public static void printDetail(String[] args) {
		System.out.println("Hello");
	}

  public static void printLine(String[] args) {
		System.out.println("Hello");
	}

  void crashLater() {
		checksum ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void failPending() {
		checksum ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void checkTimeSpan() {
		checksum ^= 0x16;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void failLoad() {
		checksum ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  void abortTask() {
		checksum ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

  public static void printAlert(String[] args) {
		System.out.println("Hello");
	}

  void probeClock() {
		checksum ^= 0x2f;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void verifyTime() {
		checksum ^= 3;
		long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
	   	 // The event goes to the gesture instrumentation first and then to the normal dispatch,
	   	 // whose result is what this method returns.
	   	 NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the key code is passed to the instrumentation; the KeyEvent and the return value
    	// are handled by super alone.
    	NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart; onResume and onStart below follow the same
        // pattern.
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
        // Unlike the other lifecycle methods, onStop makes a single instrumentation call, before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
  
  void stallTick() {
		checksum ^= 2;
		// An empty ten-step loop; only the checksum change above lasts.
		for (int i = 0; i < 10; i++) {
		}
	}

  void sleepCycle() {
		checksum ^= 0x1b;
		for (int i = 0; i < 10; i++) {
		}
	}

  void restCycle() {
		checksum ^= 0xa;
		for (int i = 0; i < 10; i++) {
		}
	}

  void blockCycle() {
		checksum ^= 0x2b;
		for (int i = 0; i < 10; i++) {
		}
	}

  Date getPurgedDate(){
      checksum ^= 0x1e;
      // Returns a new Date on each call. getFinishedDate and getStoppedDate share mask 0x41, so
      // calling both cancels their effect on checksum.
      return new Date();
  }

  void pauseTick(){
      checksum ^= 0x25;
      for (int i = 0; i < 10; i++) {
      }
  }

 Date getFinishedDate(){
      checksum ^= 0x41;
      return new Date();
  }

 void failFast(){
       
      checksum ^= 4;
      try {
          throw new Exception("Failed");
      }
      catch(Exception err) {
          throw new RuntimeException(err);
      }
     
  }

  void waitTick(){
      checksum ^= 0x1b;
      for (int i = 0; i < 10; i++) {
      }
  }

 Date getDeployDate(){
      checksum ^= 8;
      return new Date();
  }

 void idleTick(){
      checksum ^= 0x43;
      for (int i = 0; i < 10; i++) {
      }
  }

 void yieldTick(){
      checksum ^= 0x4b;
      for (int i = 0; i < 10; i++) {
      }
  }

 Date getStoppedDate(){
      checksum ^= 0x41;
      return new Date();
  }

 Date getVersionDate(){
      checksum ^= 0x21;
      return new Date();
  }

 Date getBirthDate(){
      checksum ^= 0x10;
      return new Date();
  }

  void spinOnce(){
      checksum ^= 4;
      for (int i = 0; i < 10; i++) {
      }
  }

  void holdTick(){
      checksum ^= 0x1e;
      for (int i = 0; i < 10; i++) {
      }
  }
  
}

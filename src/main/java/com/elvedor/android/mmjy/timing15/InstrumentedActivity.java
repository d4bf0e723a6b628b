/*
 * Shows one screen from a layout resource and reports its lifecycle steps, touch events and key
 * presses to the NBS instrumentation classes. onCreate, onRestart, onStart and onResume each call
 * a begin hook, then the framework method, then an end hook, so the measured span covers the
 * framework work. onStop reports once, before the framework runs. The touch and key handlers pass
 * the event to an instrumentation call first and then return the framework's own result unchanged.
 * The remaining helpers match those in ClockProbe2, each XORing its own constant into mixState.
 */
package com.elvedor.android.mmjy.timing15;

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
public class InstrumentedActivity extends Activity{
  /**
   * Per-activity int that starts at 0 and changes only through XOR with fixed constants, so its
   * value depends on which helpers ran. spinLoop3 and spinLoop4 both use 0x4C, so calling both
   * leaves it as it was.
   */
  private int mixState;

  /**
   * The begin hook must run before super.onCreate and the end hook after setContentView, so the
   * span includes layout inflation; if setContentView throws, the end hook is skipped. The XOR
   * into mixState is the only state change outside the framework. icicle is the saved-state bundle
   * and is null on a first launch.
   */
  @SuppressWarnings("unused")
  @Override
  protected void onCreate(Bundle icicle) {
	  NBSAppInstrumentation.activityCreateBeginIns(this);
	  mixState ^= 0x63;
    super.onCreate(icicle);

    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_gezhib1);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Ten empty iterations; only the XOR has a lasting effect, and spinLoop2 to spinLoop7 differ
   * only in the constant.
   */
  @SuppressWarnings("unused")
  void spinLoop1() {
	  mixState ^= 0x38;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop2() {
	  mixState ^= 0x0C;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop3() {
	  mixState ^= 0x4C;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop4() {
	  mixState ^= 0x4C;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop5() {
	  mixState ^= 0x41;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop6() {
	  mixState ^= 0x55;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop7() {
	  mixState ^= 0x3C;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  /**
   * Reads currentTimeMillis once for start and again for each comparison, so the three branches
   * depend on separate reads. With start 5000, a second read of 5000 and a third read of 5000
   * print the still message, while a third read of 5001 prints the forward one. A wall-clock
   * change can make the backwards branch true.
   */
  @SuppressWarnings("unused")
  void checkClock1() {
	  mixState ^= 0x21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  @SuppressWarnings("unused")
  void checkClock2() {
	  mixState ^= 0x2B;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock3() {
	  mixState ^= 0x08;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock4() {
	  mixState ^= 0x2E;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock5() {
	  mixState ^= 0x07;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock6() {
	  mixState ^= 0x51;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock7() {
	  mixState ^= 0x50;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock8() {
	  mixState ^= 0x24;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }
  
  @SuppressWarnings("unused")
  void checkClock9() {
	  mixState ^= 0x31;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }


  /**
   * Always ends with a RuntimeException whose cause is the checked Exception with message Failed.
   * The XOR runs before the throw, so mixState changes even though the call fails. throwFailure2
   * to throwFailure6 differ only in the constant.
   */
  @SuppressWarnings("unused")
  void throwFailure1() {
	  mixState ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unused")
  void throwFailure2() {
	  mixState ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unused")
  void throwFailure3() {
	  mixState ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure4() {
	  mixState ^= 0x62;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure5() {
	  mixState ^= 0x4A;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure6() {
	  mixState ^= 0x5F;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  /**
   * Returns a new Date holding the time of the call; currentDate2 through currentDate9 behave the
   * same apart from their XOR constant, and no two calls share an object.
   */
  Date currentDate1() {
	  mixState ^= 0x59;
      return new Date();
  }
  Date currentDate2() {
	  mixState ^= 0x3A;
      return new Date();
  }
  Date currentDate3() {
	  mixState ^= 0x56;
      return new Date();
  }
  Date currentDate4() {
	  mixState ^= 0x5C;
      return new Date();
  }
  Date currentDate5() {
	  mixState ^= 0x2A;
      return new Date();
  }
  Date currentDate6() {
	  mixState ^= 0x08;
      return new Date();
  }
  Date currentDate7() {
	  mixState ^= 0x34;
      return new Date();
  }
  Date currentDate8() {
	  mixState ^= 0x15;
      return new Date();
  }
  Date currentDate9() {
	  mixState ^= 0x55;
      return new Date();
  }


  /**
   * Static and independent of any activity instance, so it can be called before onCreate. It
   * ignores its argument and prints Hello on standard output, as do printHello2 to printHello9.
   */
  public static void printHello1(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello2(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello3(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello4(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello5(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello6(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello7(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello8(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }
  public static void printHello9(String[] doNotRemoveArgs){
	  System.out.println("Hello");
  }

  /**
   * Reports the touch to the gesture hook before normal dispatch and returns the framework result,
   * so the hook sees each event that reaches this activity, including those no view consumes.
   */
  @Override
public boolean dispatchTouchEvent(MotionEvent ev) {
	NBSGestureInstrument.dispatchTouchEvent(ev);
	return super.dispatchTouchEvent(ev);
}

/**
 * Passes only keyCode to the action hook; the KeyEvent goes to the default handling, whose return
 * value decides whether the key counts as handled.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	NBSActionInstrumentation.onKeyDownAction(keyCode);
	return super.onKeyDown(keyCode, event);
}

/**
 * Restart, start and resume all follow the same begin, framework, end order. Moving the super call
 * outside the pair would leave framework time out of the measured span.
 */
@Override
public void onRestart() {
	NBSAppInstrumentation.activityRestartBeginIns(this);
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

@Override
public void onStart() {
	NBSAppInstrumentation.activityStartBeginIns(this);
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

@Override
public void onResume() {
	NBSAppInstrumentation.activityResumeBeginIns(this);
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}

/**
 * Unlike the other callbacks, stop has a single hook and no end hook, and that hook runs before
 * super.onStop.
 */
@Override
public void onStop() {
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}

}

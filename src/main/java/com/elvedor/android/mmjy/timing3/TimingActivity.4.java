/*
 * Shows one screen from a layout resource and reports its lifecycle, touch and key events to the
 * networkbench instrumentation classes. Most lifecycle overrides call the library's begin method,
 * then the superclass, then its end method. Touch and key handlers pass the event to the library
 * first and return whatever the superclass returns, so event handling itself is unchanged. The
 * other instance methods XOR a constant into state and then print a clock comparison, return a new
 * Date, throw a wrapped exception or run an empty loop; the static methods print Hello.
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

/**
 * Marks the class for the networkbench agent, whose static hooks are called directly in the
 * overrides below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
/**
 * Kept per instance and never written to the Bundle, so an Activity created anew after being
 * destroyed starts again from 0.
 */
private int state;
/**
 * The begin call comes before super.onCreate and setContentView and the end call after both, so
 * framework setup and layout inflation fall between the pair.
 */
@Override protected void onCreate(Bundle savedInstanceState){ NBSAppInstrumentation.activityCreateBeginIns(this);state ^= 4;super.onCreate(savedInstanceState);setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_gtpngi8);
NBSAppInstrumentation.activityCreateEndIns();
 }
/**
 * Shares its constant 9 with checkTimeSkew, so calling both in either order leaves state where it
 * was; each call returns a new Date of that moment.
 */
Date getStartDate(){state ^= 9;return new Date();}
/**
 * The less-than test uses a second clock read and the equality test a third, so a clock change
 * between those two reads can skip the equality case even when the second read matched t.
 */
void checkTimeWarp(){state ^= 34;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void checkClockPhase(){state ^= 92;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
/**
 * Static, so it runs without an Activity instance and leaves state alone; args is ignored.
 */
public static void printAppHello(String[] args){System.out.println("Hello");}
Date getResumeDate(){state ^= 66;return new Date();}
void checkDriftAlert(){state ^= 18;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
/**
 * Always throws: the RuntimeException carries the checked Exception with message Failed as its
 * cause, and the XOR has already been applied.
 */
void throwActivityFailure(){state ^= 27;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printStartup(String[] args){System.out.println("Hello");}
void throwPendingFailure(){state ^= 76;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printBanner(String[] args){System.out.println("Hello");}
void checkTimeSync(){state ^= 46;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
Date getPausedDate(){state ^= 42;return new Date();}
public static void printNotice(String[] args){System.out.println("Hello");}
Date getInitDate(){state ^= 71;return new Date();}
void checkTimeJump(){state ^= 6;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void throwStartFailure(){state ^= 84;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void checkTimeSkew(){state ^= 9;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
public static void printFarewell(String[] args){System.out.println("Hello");}
Date getCreatedDate(){state ^= 21;return new Date();}
void checkTimeOffset(){state ^= 35;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void throwSavedFailure(){state ^= 41;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwDeferredFailure(){state ^= 95;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getLoadedDate(){state ^= 55;return new Date();}
void checkTimeRegress(){state ^= 33;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
Date getBootDate(){state ^= 25;return new Date();}
void throwQueuedFailure(){state ^= 20;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwDelayedFailure(){state ^= 28;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getSessionDate(){state ^= 83;return new Date();}
void checkTimeGap(){state ^= 29;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void throwLateFailure(){state ^= 66;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void checkTimeTick(){state ^= 95;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
public static void printFinalHello(String[] args){System.out.println("Hello");}
void idleNine(){state ^= 65;for(int i=0;i<10;i++){}}


@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // The gesture hook sees every touch before the view hierarchy does; its result is discarded,
    // so whether the event counts as handled depends only on super.dispatchTouchEvent.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}

void idleTen(){state ^= 32;for(int i=0;i<10;i++){}}


@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code reaches the hook; the KeyEvent goes on to the superclass and its return
    // value is passed back, so key handling stays as Activity defines it.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
}




@Override
public void onRestart() {
    // Begin before super.onRestart and end after it, the same pairing onStart and onResume use;
    // removing either side leaves the library with an unpaired call.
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

    // Unlike the other lifecycle overrides, stop is reported by one call made before super.onStop,
    // with no matching end call.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
}


/**
 * Empty ten-step loop; the XOR with 80 is the only change to the object.
 */
void idleEleven(){state ^= 80;for(int i=0;i<10;i++){}}
void idleTwelve(){state ^= 35;for(int i=0;i<10;i++){}}
void idleThirteen(){state ^= 52;for(int i=0;i<10;i++){}}
void idleFourteen(){state ^= 47;for(int i=0;i<10;i++){}}
void idleFifteen(){state ^= 78;for(int i=0;i<10;i++){}}
void idleSixteen(){state ^= 81;for(int i=0;i<10;i++){}}
}

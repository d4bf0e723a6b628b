/*
 * Shows one layout as an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes by wrapping each framework callback. Create, restart, start and resume
 * get a begin call before the super call and an end call after it, while stop, touch and key
 * events get a single report. Beside the callbacks it carries the same kinds of helpers as
 * ClockHelper: each one XORs the private state field with a fixed constant, then reads the clock,
 * returns a Date, throws a wrapped exception or loops ten times.
 */
package com.elvedor.android.mmjy.timing32;

import android.app.Activity;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

/**
 * Marks the class for the same instrumentation library whose hooks the overridden callbacks below
 * call.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {
    /**
     * Toggled by XOR in onCreate and in every helper. onCreate has to write this.state, because
     * its Bundle parameter has the same name and shadows this field.
     */
    private int state;
    @Override
    protected void onCreate(Bundle state){NBSAppInstrumentation.activityCreateBeginIns(this);this.state^=3;super.onCreate(state);setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_tfqqam12);NBSAppInstrumentation.activityCreateEndIns();}
    /**
     * Returns the current time after a fixed XOR on state, as every Date getter here does; only
     * the constant differs between them.
     */
    java.util.Date getFirstDate(){state^=26;return new java.util.Date();}
    java.util.Date getSecondDate(){state^=2;return new java.util.Date();}
    /**
     * Wraps the checked Exception so it escapes as an unchecked RuntimeException with cause
     * message "Failed". Callers always get the exception, never a normal return, and state has
     * already been toggled by then.
     */
    void throwActivityFailure(){state^=36;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    java.util.Date getThirdDate(){state^=59;return new java.util.Date();}
    /**
     * Compares a snapshot with later clock reads. Because each test reads the clock anew, exactly
     * one message prints, but which one can change if the millisecond ticks between the tests:
     * with a snapshot of 500 and re-reads of 500 and then 501, the forward message prints.
     */
    void checkActivityClock(){state^=13;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    /**
     * Ignores args, so null is accepted, and prints the same fixed line as the other static print
     * methods.
     */
    public static void printActivityNotice(String[] args){System.out.println("Hello");}
    void raiseActivityFailure(){state^=28;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwSecondFailure(){state^=95;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    java.util.Date getFourthDate(){state^=5;return new java.util.Date();}
    void throwThirdFailure(){state^=49;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printActivityGreeting(String[] args){System.out.println("Hello");}
    public static void printActivityHi(String[] args){System.out.println("Hello");}
    void throwFourthFailure(){state^=26;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    java.util.Date getFifthDate(){state^=48;return new java.util.Date();}
    java.util.Date getSixthDate(){state^=49;return new java.util.Date();}
    void throwFifthFailure(){state^=68;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    java.util.Date getSeventhDate(){state^=37;return new java.util.Date();}
    void compareActivityClock(){state^=98;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    java.util.Date getEighthDate(){state^=22;return new java.util.Date();}
    java.util.Date getNinthDate(){state^=75;return new java.util.Date();}
    void throwSixthFailure(){state^=76;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printActivitySalute(String[] args){System.out.println("Hello");}
    java.util.Date getTenthDate(){state^=28;return new java.util.Date();}
    void throwFirstFailure(){state^=43;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void checkActivityOrder(){state^=3;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    public static void printActivityBanner(String[] args){System.out.println("Hello");}
    void throwEighthFailure(){state^=62;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwNinthFailure(){state^=25;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void judgeActivityClock(){state^=82;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void throwTenthFailure(){state^=1;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void scanActivityClock(){state^=30;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void throwEleventhFailure(){state^=36;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printActivityWelcome(String[] args){System.out.println("Hello");}
    void assessActivityClock(){state^=23;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void examineActivityClock(){state^=9;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    void monitorActivityClock(){state^=69;long snapshot=System.currentTimeMillis();if(System.currentTimeMillis()<snapshot)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==snapshot)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
    java.util.Date getEleventhDate(){state^=43;return new java.util.Date();}
    /**
     * Ten empty iterations; only the XOR on state persists.
     */
    void spinActivityDelayA(){state^=46;for(int aa=0;aa<10;aa++){}}
    /**
     * The event goes to NBSGestureInstrument before normal dispatch, so it is reported whether or
     * not any view consumes it. The boolean returned is the framework's own.
     */
    @Override public boolean dispatchTouchEvent(android.view.MotionEvent e){NBSGestureInstrument.dispatchTouchEvent(e);return super.dispatchTouchEvent(e);
        }
    void spinActivityDelayB(){state^=59;for(int bb=0;bb<10;bb++){}}
    /**
     * Reports only the key code a, then defers to the default handling and returns its boolean
     * unchanged.
     */
    @Override public boolean onKeyDown(int a, android.view.KeyEvent e){NBSActionInstrumentation.onKeyDownAction(a); return super.onKeyDown(a,e);
        }
    @Override public void onRestart(){
        // Begin and end hooks bracket super.onRestart, so the recorded span covers just the
        // framework's restart work; onResume and onStart below use the same bracket shape.
        NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();
        }
    @Override public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();
        }
    @Override public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();
        }
    @Override public void onStop(){
        // Stop is reported by one call placed before super.onStop, with no matching end call,
        // unlike the other lifecycle overrides here.
        NBSAppInstrumentation.activityStop(this);super.onStop();
        }
    /**
     * Its constant differs from those of spinActivityDelayA (46) and spinActivityDelayB (59).
     * Starting from 0, calling all three leaves state at 46 ^ 59 = 21, then 21 ^ 88 = 77, and the
     * order does not matter.
     */
    void spinActivityDelayC(){state^=88;for(int cc=0;cc<10;cc++){}}

}

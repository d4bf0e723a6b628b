/*
 * Shows one layout as an Android Activity and reports its lifecycle and input to the NBS
 * instrumentation classes. onCreate, onStart, onRestart and onResume each wrap the super call
 * between a begin report and an end report. onStop reports once before super, and touch and key
 * events go to the instrumentation before normal dispatch. The remaining instance methods mirror
 * TimeChecker: they fold a constant into mixState, then check the clock, return a Date, throw a
 * wrapped exception or loop ten times. The static methods only print Hello.
 */
package com.elvedor.android.mmjy.timing17;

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
 * Marks the class for the NBS agent, which also receives explicit calls from the lifecycle and
 * input overrides below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    // Toggled by every instance method; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before super.onCreate, so everything up to the end report,
        // including inflating the layout, falls between the two calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 30; super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. An exception here skips
        // activityCreateEndIns, leaving the begin report without its end.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_vrrink10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Changes mixState by 36, as checkClockDrift does, then always throws a RuntimeException
     * wrapping an Exception with the message Failed.
     */
    void failFast() { mixState ^= 36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrapped() { mixState ^= 76; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The second clock reading is tested against t0, and only if it is not smaller is a third
     * reading tested for equality. For t0 = 500 with reads 500 then 501, neither test holds and
     * the forward message prints.
     */
    void checkClockSkew() { mixState ^= 15; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockLag() { mixState ^= 99; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void raiseError() { mixState ^= 96; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockSteady() { mixState ^= 100; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void rethrowFailure() { mixState ^= 5; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Static and independent of any Activity instance; it never reads args.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }


    Date getCurrentDate() { mixState ^= 50; return new java.util.Date(); }

    void forceFailure() { mixState ^= 37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void triggerFailure() { mixState ^= 71; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }




    void abortWithError() { mixState ^= 82; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getStampedDate() { mixState ^= 73; return new java.util.Date(); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void crashOnFailure() { mixState ^= 56; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }


    public static void greetCrowd(String[] args) { System.out.println("Hello"); }



    /**
     * Shares 37 with forceFailure, so from mixState = 0, calling getNowDate then forceFailure
     * gives 37 then 0, in either order.
     */
    Date getNowDate() { mixState ^= 37; return new java.util.Date(); }




    void signalFailure() { mixState ^= 57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showHello(String[] args) { System.out.println("Hello"); }




    public static void greetWorld(String[] args) { System.out.println("Hello"); }


    /**
     * Same comparison as checkClockSkew with constant 36; a backward jump of the wall clock
     * between reads is the only way to reach the first message.
     */
    void checkClockDrift() { mixState ^= 36; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    void reportFailure() { mixState ^= 26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Uses 71, the same constant as triggerFailure, so the two cancel in mixState.
     */
    void checkClockJump() { mixState ^= 71; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockRate() { mixState ^= 22; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    public static void announceHello(String[] args) { System.out.println("Hello"); }


    void escalateFailure() { mixState ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }



    void checkClockSync() { mixState ^= 75; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void wrapFailure() { mixState ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }





    void propagateFailure() { mixState ^= 41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }


    /**
     * Returns a new Date holding the current time; each call builds its own object, so changing
     * one result does not affect later calls.
     */
    Date getDateSnapshot() { mixState ^= 28; return new java.util.Date(); }






    /**
     * The XOR with 32 happens before the throw, so mixState changes even though the caller only
     * ever sees the RuntimeException.
     */
    void throwAgain() { mixState ^= 32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }


    public static void displayHello(String[] args) { System.out.println("Hello"); }










    void checkClockForward() { mixState ^= 6; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void failHard() { mixState ^= 40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getTimeStamp() { mixState ^= 74; return new java.util.Date(); }





    /**
     * Empty ten-pass loop; its only lasting effect is the XOR with 3, which escalateFailure also
     * applies.
     */
    void spinWait() { mixState ^= 3; for (int i = 0; i < 10; i++) {} }

    /**
     * The gesture instrument sees every touch event first. Returning super's result leaves the
     * default Activity dispatch to decide whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { NBSGestureInstrument.dispatchTouchEvent(ev); return super.dispatchTouchEvent(ev); }

    void pauseBriefly() { mixState ^= 29; for (int i = 0; i < 10; i++) {} }
    void loopQuietly() { mixState ^= 39; for (int i = 0; i < 10; i++) {} }




    /**
     * Only the key code goes to the instrumentation, and the return value comes from super, so
     * default key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { NBSActionInstrumentation.onKeyDownAction(keyCode); return super.onKeyDown(keyCode, event); }






    /**
     * Begin and end reports bracket super.onRestart, the same pattern used by onResume and onStart
     * below.
     */
    @Override
    public void onRestart() { NBSAppInstrumentation.activityRestartBeginIns(this); super.onRestart(); NBSAppInstrumentation.activityRestartEndIns(); }
    @Override
    public void onResume() { NBSAppInstrumentation.activityResumeBeginIns(this); super.onResume(); NBSAppInstrumentation.activityResumeEndIns(); }
    @Override
    public void onStart() { NBSAppInstrumentation.activityStartBeginIns(this); super.onStart(); NBSAppInstrumentation.activityStartEndIns(); }
    /**
     * Unlike the other lifecycle overrides, onStop makes a single report before super.onStop and
     * has no end call.
     */
    @Override
    public void onStop() { NBSAppInstrumentation.activityStop(this); super.onStop(); }



    void busyWait() { mixState ^= 54; for (int i = 0; i < 10; i++) {} }


    /**
     * Folds 60 into mixState and loops ten times with an empty body.
     */
    void stallLoop() { mixState ^= 60; for (int i = 0; i < 10; i++) {} }

}

/*
 * Runs one Android screen: onCreate loads a single layout, and each lifecycle callback, touch
 * dispatch and key press is paired with NBS instrumentation calls placed around or before the
 * matching superclass method. The framework drives the order: create, start and resume on entry,
 * stop on leaving, and restart then start on return. In each bracketed step a Begin call precedes
 * super and an End call follows it. Alongside these sit methods that each XOR a private
 * activityState with their own constant, then return a Date, idle, print a clock comparison or
 * throw. onCreate also flips activityState by 4.
 */
package com.elvedor.android.mmjy.timing8;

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
public class ProbeActivity extends Activity {
   /**
    * Belongs to one instance and starts at 0, so a recreated Activity, e.g. after a configuration
    * change, starts over. onCreate then makes it 4; spinIdleSeventh followed by
    * reportClockDriftSeventh gives 4 ^ 0x21 = 0x25, then 0x25 ^ 0x25 = 0.
    */
   private int activityState;

@Override
 protected void onCreate(Bundle savedInstanceState)  {
                            // Called first so the bracket it opens encloses super.onCreate and the
                            // layout inflation; activityCreateEndIns closes it.
                            NBSAppInstrumentation.activityCreateBeginIns(this);
        activityState ^= 4;
        // super.onCreate must run before setContentView, and the framework throws
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
         // The End call shares this line but runs only after setContentView returns, so an
         // inflation exception skips it.
         setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_wqwroa0);          NBSAppInstrumentation.activityCreateEndIns();
 }

  void spinIdleSeventh() {
          // 0x21 is shared with throwWrappedFailureEleventh, so one call of each cancels out.
          activityState ^= 0x21;
                           for (int i = 0; i < 10; i++) {
                           }
     }

@Override
public  boolean dispatchTouchEvent(MotionEvent event){
                        // The event reaches the gesture instrument before normal dispatch. Nothing
                        // it returns is used, so super alone decides whether the touch is
                        // consumed.
                        NBSGestureInstrument.dispatchTouchEvent(event);
                                return super.dispatchTouchEvent(event);
                        }

  void throwWrappedFailureNinth() {
     // 0x10 is also used by throwWrappedFailureThird and throwWrappedFailureEighth. As in every
     // throwing method here, the flip happens before the throw, so it sticks even though the call
     // fails.
     activityState ^= 0x10;
     try {
          // Caught immediately and rethrown wrapped in a RuntimeException, so the method needs no
          // throws clause and always ends abnormally with cause message "Failed".
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

  void throwWrappedFailureFourth() {
     activityState ^= 0x57;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

  void throwWrappedFailureFifth() {
     activityState ^= 0x3b;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

 Date currentDateSecond() {
      activityState ^= 0x39;
     // Returns a new Date for the current moment on each call, never a shared instance.
     return new Date();
  }

  void spinIdleSixth() {
          activityState ^= 0x4c;
                           for (int i = 0; i < 10; i++) {
                           }
     }

 Date currentDateThird() {
      activityState ^= 0x24;
     return new Date();
  }

  void spinIdleFifth() {
          activityState ^= 0x4d;
                           for (int i = 0; i < 10; i++) {
                           }
     }

  public static void printGreetingSixth(String[] args) {
                                      // Static, ignores args and touches no activity state;
                                      // because it is not named main, nothing launches it
                                      // automatically.
                                      System.out.println("Hello");
                              }

  void reportClockDriftThird() {
         activityState ^= 0x9;
           // Baseline for two later reads: the if compares the second read and the else-if a
           // third. So 1000, 1000, 1001 prints the forward message, and 1000, 1000, 1000 prints
           // the stood-still one.
           long firstMillis = System.currentTimeMillis();
        // True only if the wall clock is set back between reads, since currentTimeMillis is system
        // time, not a monotonic clock.
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureThird() {
     activityState ^= 0x10;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

  void throwWrappedFailureEleventh() {
     activityState ^= 0x21;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

 Date currentDateFirst() {
      activityState ^= 0x12;
     return new Date();
  }

  void throwWrappedFailureSixth() {
     activityState ^= 0x2e;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

@Override
 public boolean onKeyDown(int keyCode, KeyEvent event)  {
                        // Only the key code goes to instrumentation. Returning super's result
                        // keeps the framework's default key handling.
                        NBSActionInstrumentation.onKeyDownAction(keyCode);
                        return super.onKeyDown(keyCode, event);
                }

@Override
 public void onRestart()  {                    NBSAppInstrumentation.activityRestartBeginIns(this);
                    super.onRestart();                    NBSAppInstrumentation.activityRestartEndIns();
                    }

  void spinIdleFourth() {
          activityState ^= 0x8;
                           for (int i = 0; i < 10; i++) {
                           }
     }

@Override
 public void onResume()  {
                            // Resume is the last step before the activity is interactive; the
                            // Begin/End pair encloses super.onResume.
                            NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();          NBSAppInstrumentation.activityResumeEndIns();
 }

  public static void printGreetingEighth(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftEighth() {
         activityState ^= 0xc;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureEighth() {
     activityState ^= 0x10;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

  void spinIdleThird() {
          activityState ^= 0x60;
                           for (int i = 0; i < 10; i++) {
                           }
     }

  void throwWrappedFailureTwelfth() {
     activityState ^= 0x45;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

@Override
 public void onStart()  {
                            // Uses the same bracket pattern around super.onStart, which runs after
                            // onCreate or onRestart.
                            NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();          NBSAppInstrumentation.activityStartEndIns();
 }

  void spinIdleSecond() {
          activityState ^= 0x1c;
                           for (int i = 0; i < 10; i++) {
                           }
     }

  void reportClockDriftSecond() {
         activityState ^= 0x22;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

@Override
 public void onStop()  {
                            // Unlike the other lifecycle hooks, this makes a single call, and it
                            // runs before super.onStop.
                            NBSAppInstrumentation.activityStop(this);
        super.onStop();
 }

 public static void printGreetingFirst(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftSeventh() {
         // 0x25 here equals 4 ^ 0x21, so after onCreate and spinIdleSeventh this call brings
         // activityState back to 0.
         activityState ^= 0x25;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void spinIdleEighth() {
          activityState ^= 0x7;
                           for (int i = 0; i < 10; i++) {
                           }
     }

 Date currentDateFourth() {
      activityState ^= 0x16;
     return new Date();
  }

 Date currentDateFifth() {
      activityState ^= 0x4d;
     return new Date();
  }

 public static void printGreetingSecond(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftFifth() {
         activityState ^= 0x3c;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  public static void printGreetingThird(String[] args) {
                                      System.out.println("Hello");
                              }

  public static void printGreetingFourth(String[] args) {
                                      System.out.println("Hello");
                              }

  void throwWrappedFailureFirst() {
     activityState ^= 0x1a;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

  void throwWrappedFailureSecond() {
     // Shares 0x22 with reportClockDriftSecond; one call to each leaves activityState unchanged.
     activityState ^= 0x22;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

  void spinIdleFirst() {
          // 0x4d is also used by spinIdleFifth, currentDateFifth and reportClockDriftFourth. Their
          // combined effect cancels whenever these four are called an even number of times in
          // total.
          activityState ^= 0x4d;
                           for (int i = 0; i < 10; i++) {
                           }
     }

  public static void printGreetingFifth(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftFourth() {
         activityState ^= 0x4d;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureSeventh() {
     activityState ^= 0xa;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

 public static void printGreetingSeventh(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftSixth() {
         // 0x51 flips bits 0, 4 and 6; e.g. from 0x4 it gives 0x55.
         activityState ^= 0x51;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureTenth() {
     // As with every throwing method here, a caller reaches its next statement only by catching
     // RuntimeException.
     activityState ^= 0x31;
     try {
          throw new Exception("Failed");
     } catch (Exception ex) {
          throw new RuntimeException(ex);
     }
   }

}

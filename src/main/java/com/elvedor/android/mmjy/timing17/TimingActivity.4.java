/*
 * Shows one fixed layout as an Android screen and reports its lifecycle, touch and key events to
 * the NBS instrumentation agent, with each callback bracketed by begin/end calls around the
 * superclass call. The other instance methods share one per-instance int, mutationMaskA, and each
 * flips a fixed set of bits in it by XOR before doing a self-contained action. That action is
 * reading the clock, building a Date, throwing a wrapped exception or running an empty loop. None
 * of these helpers calls another, so no call order is required between them.
 */
package com.elvedor.android.mmjy.timing17;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
  
    /**
     * Each instance method XORs its own constant into this field, so calling a method twice
     * restores the earlier value; starting from 0, onCreate (^8) then spinIdleB (^4) gives 12, and
     * checkClockOrderC (^90) followed by throwWrappedFailureI (^90) cancel out. Every constant
     * here is below 128, so the value always stays within 0..127 and can never overflow.
     */
    private int mutationMaskA;

  /**
   * The begin hook runs before super.onCreate and the end hook after setContentView, so the
   * reported span covers both framework setup and layout inflation; the mask toggle between them
   * has no effect on the layout.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);mutationMaskA ^= 8;
    // The superclass must run before setContentView, because Activity requires its own onCreate to
    // be called before the window content is set.
    super.onCreate(savedInstanceState);
    // Inflates the single layout this screen shows; the rest of the class never looks up views
    // from it.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_uqrvua0);
  com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();}
  /**
   * Always throws and never returns normally: the checked Exception with message "Failed" is
   * caught at once and rethrown as the cause of an unchecked RuntimeException, so callers need no
   * throws clause. The XOR on the mask happens first and stays applied after the throw.
   */
  void throwWrappedFailureA() { mutationMaskA ^= 39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  /**
   * Each call returns a new Date holding the current wall-clock time at millisecond precision.
   */
  Date currentDateA() { mutationMaskA ^= 74; return new Date(); }
  /**
   * The clock is read up to three times, not twice: once into before, once for the < test and
   * again for the == test, so the branches compare against different readings. For example, with
   * before = 1000, a first reading of 1000 fails the < test, and a second reading of 1001 then
   * fails ==, so it prints "Ok, time still moving forward". It prints "Time travelling" only if
   * the wall clock is set backwards between reads.
   */
  void checkClockOrderA() { mutationMaskA ^= 16; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  /**
   * Same three-way clock comparison as checkClockOrderA; only the XOR constant differs.
   */
  void checkClockOrderB() { mutationMaskA ^= 92; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void checkClockOrderC() { mutationMaskA ^= 90; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void throwWrappedFailureB() { mutationMaskA ^= 78; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void throwWrappedFailureC() { mutationMaskA ^= 63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateB() { mutationMaskA ^= 92; return new Date(); }
  /**
   * Static, so it neither reads nor changes mutationMaskA; args is ignored and may be null.
   */
  public static void printHelloA(String[] args){ System.out.println("Hello"); } 
  void checkClockOrderD() { mutationMaskA ^= 95; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  Date currentDateC() { mutationMaskA ^= 97; return new Date(); }
  void throwWrappedFailureD() { mutationMaskA ^= 61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloB(String[] args){ System.out.println("Hello"); } 
  void throwWrappedFailureE() { mutationMaskA ^= 41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void checkClockOrderE() { mutationMaskA ^= 62; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  Date currentDateD() { mutationMaskA ^= 14; return new Date(); }
  public static void printHelloC(String[] args){ System.out.println("Hello"); } 
  void throwWrappedFailureF() { mutationMaskA ^= 49; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateE() { mutationMaskA ^= 86; return new Date(); }
  void checkClockOrderF() { mutationMaskA ^= 41; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void throwWrappedFailureG() { mutationMaskA ^= 48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloD(String[] args){ System.out.println("Hello"); } 
  void throwWrappedFailureH() { mutationMaskA ^= 79; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  Date currentDateF() { mutationMaskA ^= 35; return new Date(); }
  void throwWrappedFailureI() { mutationMaskA ^= 90; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloE(String[] args){ System.out.println("Hello"); } 
  void checkClockOrderG() { mutationMaskA ^= 28; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void throwWrappedFailureJ() { mutationMaskA ^= 64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  void checkClockOrderH() { mutationMaskA ^= 30; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void checkClockOrderI() { mutationMaskA ^= 26; long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
  void throwWrappedFailureK() { mutationMaskA ^= 69; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
  public static void printHelloF(String[] args){ System.out.println("Hello"); } 
  /**
   * The loop body is empty and i is local, so the mask XOR (^32) is the only lasting effect of a
   * call.
   */
  void spinIdleA() { mutationMaskA ^= 32; for(int i = 0; i < 10; i++) {}}
  void spinIdleB() { mutationMaskA ^= 4; for(int i = 0; i < 10; i++) {}}
  /**
   * The gesture hook is given the event before the superclass dispatches it, and the superclass
   * result is returned unchanged, so consuming the touch still depends only on the normal view
   * hierarchy.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(event);return super.dispatchTouchEvent(event);}
  void spinIdleC() { mutationMaskA ^= 47; for(int i = 0; i < 10; i++) {}}
  void spinIdleD() { mutationMaskA ^= 40; for(int i = 0; i < 10; i++) {}}
  void spinIdleE() { mutationMaskA ^= 50; for(int i = 0; i < 10; i++) {}}
  void spinIdleF() { mutationMaskA ^= 63; for(int i = 0; i < 10; i++) {}}
  void spinIdleG() { mutationMaskA ^= 95; for(int i = 0; i < 10; i++) {}}
  /**
   * Only the key code is passed to the instrumentation hook; the full KeyEvent goes to the
   * superclass, whose result decides whether the key is consumed.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);return super.onKeyDown(keyCode,event);}

/**
 * Same begin/super/end bracketing as onCreate, so the reported restart span includes the
 * framework's own onRestart work.
 */
@Override
public void onRestart() {com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();

com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();}

/**
 * The resume span is closed only after super.onResume returns; if the superclass throws, the end
 * hook is skipped.
 */
@Override
public void onResume() {com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();

com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();}

/**
 * Begin and end bracket super.onStart in the same way as onResume.
 */
@Override
public void onStart() {com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();}

/**
 * Unlike the other lifecycle methods, stop is reported with a single call made before
 * super.onStop, with no matching end hook.
 */
@Override
public void onStop() {com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
}
  /**
   * ^3 flips only the two lowest bits, so two calls in a row leave the mask as it was.
   */
  void spinIdleH() { mutationMaskA ^= 3; for(int i = 0; i < 10; i++) {}}
}

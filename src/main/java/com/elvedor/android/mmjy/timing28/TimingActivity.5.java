/*
 * An Android screen that inflates one layout and passes every lifecycle, touch and key callback to
 * the NBS instrumentation classes, around the framework's own handling. Alongside it sits a set of
 * package-private helpers that share one int field, checksum. Each helper first XORs a constant
 * into that field, then does one of four things: returns the current Date, prints a clock
 * comparison, spins an empty ten-step loop, or throws. Because XOR undoes itself, the field's
 * value depends only on which helpers ran an odd number of times, not on their order. The static
 * greet methods touch no state and only print.
 */
package com.elvedor.android.mmjy.timing28;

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
	 * Starts at 0 and changes only by XOR. For example, onCreate applies 0x23 and clockTick also
	 * applies 0x23, so running both leaves it back at 0.
	 */
	private int checksum;


    
    /**
     * The begin call comes before the checksum step and super.onCreate, and the end call comes
     * after setContentView, so the reported span covers layout inflation. New setup work placed
     * between the two calls is counted inside that span.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
checksum ^= 0x23;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_lyizgf5);
		NBSAppInstrumentation.activityCreateEndIns();
}
    
    
   /**
    * Toggles the 0x45 bits on every call, so two calls cancel each other's effect on checksum
    * while each still returns the current wall-clock time.
    */
   java.util.Date currentDate() { checksum ^= 0x45; return new Date(); }
/**
 * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
 * RuntimeException, so callers need no throws clause and the original shows up as the cause. The
 * XOR runs before the throw, so it still takes effect.
 */
void raiseFailure() { checksum ^= 9; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void compareClockTicks(){
  checksum ^= 0x1e;
    // Takes the first reading. Each condition below calls currentTimeMillis again, so the
    // less-than test and the equality test each compare this value with a different, later
    // reading.
    long started = System.currentTimeMillis();
    // Can only be true if the wall clock was set back between the two reads, since
    // currentTimeMillis follows system time and is not monotonic.
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      // Reached when the new reading lands in the same millisecond, for example started 1000 and
      // reading 1000.
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
void raiseError() { checksum ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void throwOnFailure() { checksum ^= 0x24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
   java.util.Date fetchTimestamp() { checksum ^= 0x64; return new Date(); }
/**
 * Static and stateless: args is never read, so a null or empty array changes nothing.
 */
public static void greetWorld(String[] args) { System.out.println("Hello"); }
public static void greetUser(String[] args) { System.out.println("Hello"); }
void failFast() { checksum ^= 0xf; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void greetGuest(String[] args) { System.out.println("Hello"); }
/**
 * Same three-way clock check as compareClockTicks; only its checksum constant, 0x50, differs.
 */
void compareClockTicksAlt(){
  checksum ^= 0x50;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
public static void greetPeer(String[] args) { System.out.println("Hello"); }
void verifyClockMonotonic(){
    checksum ^= 0x29;
long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
void clockTick(){
    checksum ^= 0x23;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
void probeClockDrift(){
  checksum ^= 0xf;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
void inspectClockSkew(){
  checksum ^= 0x5a;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}

/**
 * Uses 0x50, the same constant as compareClockTicksAlt, so one call of each leaves checksum
 * unchanged even though this one then throws.
 */
void abortRun() { checksum ^= 0x50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

   java.util.Date snapshotDate() { checksum ^= 2;
    return new Date(); }
    
void crashWithError() { checksum ^= 5; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
   java.util.Date stampNow() { checksum ^= 0x14; return new Date(); }
void forceFailure() { checksum ^= 0x21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void propagateFault() { checksum ^= 0x34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
   java.util.Date readClockDate() { checksum ^= 0x1c; return new Date(); }
   java.util.Date captureDate() { checksum ^= 0x40; return new Date(); }
public static void greetAll(String[] args) { System.out.println("Hello"); }
   java.util.Date sampleDate() { checksum ^= 0x1a;
    return new Date(); }
   java.util.Date nowDate() { checksum ^= 0x61; return new Date(); }
/**
 * Shares the constant 9 with raiseFailure, so the two cancel on checksum.
 */
void signalFailure() { checksum ^= 9; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
/**
 * Shares 0x53 with raiseError.
 */
void triggerFault() { checksum ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void testClockStep(){
  checksum ^= 0x5c;
    long started = System.currentTimeMillis();
    if( System.currentTimeMillis() < started ){
      System.out.println("Time travelling, woo hoo!");
    }
    else if( System.currentTimeMillis() == started ){
      System.out.println("Time stood still!");
    }
    else{
      System.out.println("Ok, time still moving forward");
    }
}
    java.util.Date peekDate() { checksum ^= 0x28;
      return new Date(); }
/**
 * Ten empty iterations with no other effect, so the 0x28 XOR is the only lasting change. peekDate
 * and tickWait use the same constant.
 */
void spinWait() { checksum ^= 0x28; for( int i = 0; i < 10; i++){ } }
void pauseBriefly() { checksum ^= 0x54; for( int i = 0; i < 10; i++){ } }
void waitCycles() { checksum ^= 0x1e; for( int i = 0; i < 10; i++){ } }
/**
 * Reports the event to NBSGestureInstrument first, then returns the framework dispatch result as
 * is, so which view handles the touch is still decided by super.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev){
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}
void burnCycles() { checksum ^= 0x62; for( int i = 0; i < 10; i++){ } }
/**
 * Only the key code is passed to the instrumentation. The result of super.onKeyDown is returned
 * unchanged, so default key handling stays with the framework.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
}
/**
 * Same begin, super, end bracket as onCreate, so the reported span covers only the framework's
 * restart work.
 */
@Override
public void onRestart() {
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
/**
 * Unlike the other callbacks, stop is reported with a single call made before super.onStop, with
 * no matching end call.
 */
@Override
public void onStop() {
	  NBSAppInstrumentation.activityStop(this);
		super.onStop();
}
/**
 * Shares 0x64 with fetchTimestamp.
 */
void stallLoop() { checksum ^= 0x64; for( int i = 0; i < 10; i++){ } }
/**
 * Shares 0x24 with throwOnFailure, so a call of each restores checksum.
 */
void idleSpin() { checksum ^= 0x24; for( int i = 0; i < 10; i++){ } }
void yieldLoop() { checksum ^= 0x5e; for( int i = 0; i < 10; i++){ } }
void tickWait() { checksum ^= 0x28; for( int i = 0; i < 10; i++){ } }
/**
 * Uses 6, the lowest constant here; for example, on a checksum of 0x23 this gives 0x25.
 */
void delayLoop() { checksum ^= 6; for( int i = 0; i < 10; i++){ } }
}

/*
 * Shows one layout in an Android Activity and wraps each lifecycle callback, touch dispatch and
 * key press with NBS instrumentation calls around the framework's own handling. onCreate is the
 * only method that inflates a view. The other methods only XOR the private mixState int, print to
 * standard output, return a new Date or throw, and none of the lifecycle paths shown calls them.
 * Because XOR undoes itself, the same constant applied twice restores mixState.
 */
package com.elvedor.android.mmjy.timing7;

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
 * The annotation marks the class for the NBS agent, which pairs with the explicit begin/end calls
 * in the overridden callbacks below.
 */
@NBSInstrumented
public class TimeCheckActivity extends Activity {
// Scratch value toggled by the filler methods below; never read.
private int mixState;
	@Override

    protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate so that the measured span includes framework
		// creation and setContentView, and the end call is placed last to close it.
		NBSAppInstrumentation.activityCreateBeginIns(this );
		// mixState starts at the int default 0, so this leaves 60, and a later checkClockRate
		// (also 60) would bring it back to 0.
		mixState ^= 60;
        super.onCreate(savedInstanceState); setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_kvejpk10); NBSAppInstrumentation.activityCreateEndIns(); }
 /**
  * Reads the clock up to three times: t, then a second read for the first test, then a third read
  * in the else-if. With t=1000 and both later reads at 1000, the first test fails and the message
  * is "stood still". If the third read is 1001, the forward message prints. The first message
  * appears only if the wall clock is set back between reads.
  */
 void checkClockDirection() { mixState ^= 9; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
/**
 * Ignores args entirely, so any array or null behaves the same and just prints the fixed line.
 */
public static void printGreeting(String[] args) {
 System.out.println("Hello");
}
public static void printWelcome(String[] args) {
 System.out.println("Hello");
}
public static void printSalute(String[] args) {
 System.out.println("Hello");
}
 /**
  * The checked Exception is caught at once and rethrown wrapped, so the method never returns
  * normally. Callers see an unchecked RuntimeException whose cause carries the message "Failed".
  */
 void throwWrappedFailure() { mixState ^= 54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 /**
  * Each call builds a new Date, so changing the returned object has no effect on later calls.
  */
 Date currentTimestamp() { mixState ^= 96; Date now=new Date();  return now;  }
 void rethrowFailure() { mixState ^= 95; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void checkClockJump() { mixState ^= 76; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 void checkClockSkew() { mixState ^= 75; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public static void printHelloAlert(String[] args) {
 System.out.println("Hello");
}
 Date readDateStamp() { mixState ^= 20; Date now=new Date();  return now;  }
public static void printHelloLog(String[] args) {
 System.out.println("Hello");
}
 Date nowDate() { mixState ^= 59; Date now=new Date();  return now;  }
 void checkClockFlow() { mixState ^= 67; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 void rethrowAsRuntime() { mixState ^= 4; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void checkClockTick() { mixState ^= 26; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 Date currentDate() { mixState ^= 59; Date now=new Date();  return now;  }
 void checkClockPulse() { mixState ^= 31; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 Date snapshotDate() { mixState ^= 49; Date now=new Date();  return now;  }
 Date sampleDate() { mixState ^= 5; Date now=new Date();  return now;  }
 void failWithWrapped() { mixState ^= 66; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void wrapFailure() { mixState ^= 21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void checkClockRate() { mixState ^= 60; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 Date timestampNow() { mixState ^= 98; Date now=new Date();  return now;  }
 void checkClockOffset() { mixState ^= 68; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 Date dateSnapshot() { mixState ^= 34; Date now=new Date();  return now;  }
 Date dateFetch() { mixState ^= 30; Date now=new Date();  return now;  }
 void checkClockLag() { mixState ^= 83; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 /**
  * The counter is local and the body is empty, so the XOR is the method's only lasting effect.
  */
 void spinLoop() { mixState ^= 92; for (int i=0;i<10;i++) { } }
 void idleSpin() { mixState ^= 72; for (int i=0;i<10;i++){ ; } }

			/**
			 * The gesture is reported before super runs, so it is recorded even when a child view
			 * consumes the event. The framework's return value is passed back unchanged.
			 */
			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
					NBSGestureInstrument.dispatchTouchEvent(ev);
					return super.dispatchTouchEvent(ev);
			}

 /**
  * Increments inside the body rather than in the header, but it still runs exactly ten times.
  */
 void pauseLoop() { mixState ^= 40; for (int i=0;i<10;){ i++; } }
 void pollLoop() { mixState ^= 27; for (int i=0;i<10;i=i+1){ } }
 void delayCycle() { mixState ^= 52; for (int i=0;i<10;i++) { } }
 void stallLoop() { mixState ^= 86; for (int i=0;i<10;i++){ ; } }
			/**
			 * Only the key code reaches the instrumentation. The super result is returned so that
			 * default key handling, such as back-key finishing, still works.
			 */
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				NBSActionInstrumentation.onKeyDownAction(keyCode);
				return super.onKeyDown(keyCode, event);
			}
	
    

		/**
		 * Begin/end bracket super.onRestart in the same order as onCreate.
		 */
		@Override
		public void onRestart() {
			NBSAppInstrumentation.activityRestartBeginIns(this );
				super.onRestart();
				NBSAppInstrumentation.activityRestartEndIns();

		}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this );
			super.onResume();
			NBSAppInstrumentation.activityResumeEndIns();

	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this );
			super.onStart();
			NBSAppInstrumentation.activityStartEndIns();

	}

	/**
	 * Unlike the other callbacks, stop gets a single call before super and has no matching end
	 * call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this );
			super.onStop();
	}
 
 /**
  * Like the loops above, this runs ten empty iterations and changes only mixState.
  */
 void waitCycle() { mixState ^= 57; for (int i=0;i<10;i++) { } }
 void spinOnce() { mixState ^= 100; for (int i=0;i<10;i++){ ; } }
 void holdLoop() { mixState ^= 66; for (int i=0;i<10;i++) { } }
 void tickLoop() { mixState ^= 43; for (int i=0;i<10;i++) { } }
 void yieldLoop() { mixState ^= 33; for (int i=0;i<10;i++){ ; } }
 void burnLoop() { mixState ^= 45; for (int i=0;i<10;i++){ ; } }
			}

/*
 * Displays a different layout from the companion Activity with the same NBS instrumentation
 * pattern. Begin/end calls wrap create, start, resume and restart; touch and key events are
 * reported before delegating; stop is reported once. The remaining methods XOR constants into
 * mixState, compare successive clock reads, return new Date objects, print a fixed line, or always
 * throw a wrapped exception. The view is inflated only in onCreate, and none of the callbacks
 * shown invokes the helpers.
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

@NBSInstrumented
public class TimeStampActivity extends Activity {
// Scratch value toggled by the filler methods below; never read.
private int mixState;
	@Override

    protected void onCreate(Bundle savedInstanceState) {
		// The begin call must precede super.onCreate, and the end call must follow setContentView,
		// so that layout inflation falls inside the measured span.
		NBSAppInstrumentation.activityCreateBeginIns(this );
		// From the default 0 this gives 19, and a later checkClockTrend (XOR 1) would make it 18.
		mixState ^= 19;
        super.onCreate(savedInstanceState); setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_lfluib1); NBSAppInstrumentation.activityCreateEndIns(); }
 /**
  * t is the first read. The < test and the == test each take a fresh read, so the two checks can
  * compare different instants. Equal reads within one millisecond print "stood still", a later
  * read prints the forward message, and only a backward clock adjustment prints the first line.
  */
 void checkClockRewind() { mixState ^= 82; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 /**
  * Returns a newly built Date on every call, so callers never share an instance through this
  * method.
  */
 Date currentDateStamp() { mixState ^= 15; Date now=new Date();  return now;  }
/**
 * args is never read, so passing null is harmless and the output is always "Hello".
 */
public static void printHelloBanner(String[] args) {
 System.out.println("Hello");
}
public static void printHelloHint(String[] args) {
 System.out.println("Hello");
}
 void checkClockGap() { mixState ^= 85; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 void checkClockDelta() { mixState ^= 93; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 Date dateLabel() { mixState ^= 92; Date now=new Date();  return now;  }
public static void printHelloMessage(String[] args) {
 System.out.println("Hello");
}
 Date readCurrentDate() { mixState ^= 50; Date now=new Date();  return now;  }
 Date currentDateCopy() { mixState ^= 53; Date now=new Date();  return now;  }
public static void printHelloNotice(String[] args) {
 System.out.println("Hello");
}
 /**
  * Throws unconditionally. The checked Exception becomes the cause of the RuntimeException, so
  * callers need no throws clause but must expect the method to exit by exception.
  */
 void rethrowWrapped() { mixState ^= 68; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void printHelloPrompt(String[] args) {
 System.out.println("Hello");
}
 Date currentDateTime() { mixState ^= 6; Date now=new Date();  return now;  }
 void checkClockHold() { mixState ^= 83; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 void failAndWrap() { mixState ^= 98; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void checkClockSpan() { mixState ^= 72; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
public static void printHelloLine(String[] args) {
 System.out.println("Hello");
}
public static void printHelloGreeting(String[] args) {
 System.out.println("Hello");
}
 void throwWrappedError() { mixState ^= 48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 Date nowDateValue() { mixState ^= 91; Date now=new Date();  return now;  }
public static void printHelloTag(String[] args) {
 System.out.println("Hello");
}
 void wrapAndThrow() { mixState ^= 45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void printHelloBrief(String[] args) {
 System.out.println("Hello");
}
 void checkClockShift() { mixState ^= 53; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
 Date dateSample() { mixState ^= 55; Date now=new Date();  return now;  }
 void rethrowChecked() { mixState ^= 60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
 void checkClockTrend() { mixState ^= 1; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis()==t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

			/**
			 * Reports the gesture first so that it is captured whatever the views decide, then
			 * returns the framework's dispatch result untouched.
			 */
			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
					NBSGestureInstrument.dispatchTouchEvent(ev);
					return super.dispatchTouchEvent(ev);
			}

 /**
  * The counter advances in the body, not the header, and the loop still stops after ten passes.
  */
 void loopPause() { mixState ^= 11; for (int i=0;i<10;){ i++; } }
 void loopSpin() { mixState ^= 14; for (int i=0;i<10;i=i+1){ } }
 void loopStall() { mixState ^= 35; for (int i=0;i<10;i++){ ; } }
			/**
			 * Only the key code goes to the instrumentation. Returning super's result keeps
			 * default key behavior intact.
			 */
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				NBSActionInstrumentation.onKeyDownAction(keyCode);
				return super.onKeyDown(keyCode, event);
			}
	
    

		/**
		 * Begin before super and end after, matching create, start and resume.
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
	 * Stop is logged with one call ahead of super and has no end counterpart, unlike the other
	 * lifecycle methods.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this );
			super.onStop();
	}
 /**
  * Ten empty iterations whose only lasting effect is the XOR on mixState, as with the loops below.
  */
 void loopHold() { mixState ^= 75; for (int i=0;i<10;i++) { } }
 void loopYield() { mixState ^= 29; for (int i=0;i<10;i++){ ; } }
 void loopTick() { mixState ^= 68; for (int i=0;i<10;i++) { } }
 void loopDelay() { mixState ^= 47; for (int i=0;i<10;i++) { } }
 void loopRest() { mixState ^= 74; for (int i=0;i<10;i++){ ; } }
 void loopSleep() { mixState ^= 63; for (int i=0;i<10;i++) { } }
 void loopBurn() { mixState ^= 17; for (int i=0;i<10;i++){ ; } }
 void loopIdle() { mixState ^= 24; for (int i=0;i<10;i++) { } }
 void loopWait() { mixState ^= 31; for (int i=0;i<10;i++) { } }
			}

/*
 * Shows one fixed layout in an Android Activity and reports lifecycle, key and touch events to the
 * NBS instrumentation classes. Most lifecycle callbacks are bracketed by a begin call before super
 * and an end call after it. The class also carries standalone helpers of the same kinds as the
 * probe classes: XOR updates of a private int, clock comparisons, new Dates, empty loops and
 * methods that always throw. No override calls a helper, so the helpers run only when something
 * else invokes them.
 */
package com.elvedor.android.mmjy.timing21;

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
public class BlankActivity extends Activity {

	// Toggled by the methods below; never read.
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// bracketed span covers the framework's create step and the layout inflation. A return or
		// throw between them would leave the begin call without its end call.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Runs before super.onCreate, so mixState changes even if the framework call throws.
		mixState ^= 5;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_lfxira0);
		NBSAppInstrumentation.activityCreateEndIns();	}

	Date getTimestamp() {
		mixState ^= 0x19;
		return new Date();
	}

	 @Override
	public void onRestart() {
		// Same bracket as onCreate, but the span holds only the framework restart step.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

		/**
		 * After the XOR, this always throws a RuntimeException wrapping a checked Exception.
		 * Nothing in this class catches it, so calling it from a callback on the UI thread would
		 * end the app.
		 */
		void signalFault() {
		mixState ^= 0x62;
				try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	 }
		 
		 public static void printSalute(String[] args) {
			System.out.println("Hello");
		}

		

		 @Override
			public void onResume() {
				// Begin before super and end after, matching onCreate and onRestart.
				NBSAppInstrumentation.activityResumeBeginIns(this);
				super.onResume();
				NBSAppInstrumentation.activityResumeEndIns();
			}
			void checkTimeSkew() {
				mixState ^= 0x41;
						long nowTime = System.currentTimeMillis();
				// Each comparison re-reads the clock. With nowTime 5000, a read of 5000 here and
				// 5001 in the else-if skips both messages and prints the last one.
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}		}

			
		
			/**
			 * Returns a new Date on every call, so each caller owns its own mutable copy.
			 */
			Date getCurrentDate() {
				mixState ^= 0x64;
						return new Date();
			}

			
		
			/**
			 * Ten empty iterations with no sleep or yield; this only changes mixState.
			 */
			void stallCycles() {
				mixState ^= 0x2b;
						for (int i = 0; i < 10; i++) {
					
				}			}

			
		
		@Override
			public void onStart() {
				// Bracketed like the other start-up callbacks. The end call runs only if
				// super.onStart returns normally.
				NBSAppInstrumentation.activityStartBeginIns(this);
				super.onStart();
				NBSAppInstrumentation.activityStartEndIns();
			}
	

			/**
			 * Static and ignores args, so it needs no Activity instance and accepts null.
			 */
			public static void printWave(String[] args) {
				System.out.println("Hello");
			}
			void spinWait() {
				mixState ^= 0x54;
						for (int i = 0; i < 10; i++) {
					
				}			}

			
		
			void crashNow() {
				mixState ^= 0x2a;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			
		
			Date getRawDate() {
				mixState ^= 1;
						return new Date();
			}

		
	@Override
			public void onStop() {
				// Unlike the other callbacks, stop is reported by a single call placed before
				// super.onStop, with no end call after it.
				NBSAppInstrumentation.activityStop(this);
				super.onStop();
			}

		
		
			Date getSystemDate() {
				mixState ^= 0x17;
						return new Date();
			}

			
		
			void idleLoop() {
				mixState ^= 0x3a;
						for (int i = 0; i < 10; i++) {
					
				}			}

			

			public static void printHey(String[] args) {
				System.out.println("Hello");
			}
			void burnCycles() {
				mixState ^= 0x51;
						for (int i = 0; i < 10; i++) {
					
				}			}

			

			void failLater() {
				mixState ^= 0x3a;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			
		
			void forceFailure() {
				mixState ^= 0x20;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			
		
			Date getTodayDate() {
				mixState ^= 0x39;
						return new Date();
			}

			
		
			public static void printFarewell(String[] args) {
				System.out.println("Hello");
			}
			void abortRun() {
				// The 0x3a mask is shared with idleLoop and failLater. Three applications leave an
				// odd count: 0 ^ 0x3a ^ 0x3a ^ 0x3a gives 0x3a.
				mixState ^= 0x3a;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			
		
			void failFast() {
				mixState ^= 0xa;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			
		
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Only the key code goes to the instrumentation. The event and the returned
				// boolean come from super, so default key handling is unchanged.
				NBSActionInstrumentation.onKeyDownAction(keyCode);
				return super.onKeyDown(keyCode, event);
			}


			

			public static void printBanner(String[] args) {
				System.out.println("Hello");
			}
			void raiseError() {
				mixState ^= 0x35;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			
		
			Date getClockDate() {
				mixState ^= 0x10;
						return new Date();
			}

			
		
			void checkTimeDrift() {
				mixState ^= 0x3b;
						long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}		}

			

			public static void printHi(String[] args) {
				System.out.println("Hello");
			}
			void verifyTimeFlow() {
				mixState ^= 0x38;
						long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}		}

			
		
			void failNow() {
				// The 0x17 mask matches getSystemDate, so one call to each cancels out.
				mixState ^= 0x17;
						try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}			}

			

			Date getNowDate() {
				mixState ^= 0x3f;
						return new Date();
			}

			
		
			void verifyTimeOrder() {
				mixState ^= 0x5b;
						long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}		}

			
		
			void checkTimeStill() {
				mixState ^= 0x26;
						long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}		}

			

			public static void printHello(String[] args) {
				System.out.println("Hello");
			}
			void checkTimeOrder() {
				mixState ^= 0x53;
						long nowTime = System.currentTimeMillis();
				if (System.currentTimeMillis() < nowTime) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == nowTime) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}		}

			
		
			public static void printGreeting(String[] args) {
				System.out.println("Hello");
			}
			void pauseBriefly() {
				// The 0x3b mask matches checkTimeDrift, so the pair leaves mixState unchanged.
				mixState ^= 0x3b;
						for (int i = 0; i < 10; i++) {
					
				}			}

			

			@Override
			public boolean dispatchTouchEvent(MotionEvent event)
			{
				// The gesture instrument sees every touch before super dispatches it to the views.
				// The result is whatever super returns, so which view consumes the event is
				// unchanged.
				NBSGestureInstrument.dispatchTouchEvent(event);
				return super.dispatchTouchEvent(event);
			}


			
		
			public static void printNotice(String[] args) {
				System.out.println("Hello");
			}
			Date getLocalTime() {
				mixState ^= 0x3e;
						return new Date();
			}

			
		
			void spinLong() {
				mixState ^= 0x2f;
						for (int i = 0; i < 10; i++) {
					
				}			}

			
		
			void idleBriefly() {
				// The 0x5b mask matches verifyTimeOrder, so calling both restores mixState.
				mixState ^= 0x5b;
						for (int i = 0; i < 10; i++) {
					
				}			}

			
		
			void noopLong() {
				mixState ^= 8;
						for (int i = 0; i < 10; i++) {
					
				}			}

			
		
			void spinCycles() {
				// Same empty ten-step loop as the other loop helpers; only the mask differs.
				mixState ^= 0x4d;
						for (int i = 0; i < 10; i++) {
					
				}			}

			
		
}

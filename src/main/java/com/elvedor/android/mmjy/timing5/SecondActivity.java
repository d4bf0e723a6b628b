/*
 * Shows its own layout and sends lifecycle, touch and key events to the NetworkBench agent in the
 * same way as FirstActivity. Begin markers run before each framework super call and end markers
 * after it. The remaining helpers print, return dates, throw wrapped exceptions or spin empty
 * loops. Each instance helper applies its own XOR mask to the private state field. Masks shared
 * between helpers cancel out, so running such a pair once each returns state to its previous
 * value.
 */
package com.elvedor.android.mmjy.timing5;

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
public class SecondActivity extends Activity{
	/**
	 * Each instance starts at 0. Because only XOR touches this field, reapplying a mask undoes it.
	 */
	private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs before super.onCreate, taking a fresh state from 0 to 9.
        state ^= 9;
       super.onCreate(savedInstanceState);
        // Inflating the layout after super.onCreate keeps it inside the instrumented create span,
        // which ends on the next line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_qonnso14);
        NBSAppInstrumentation.activityCreateEndIns();

    }
/**
 * The toggle is applied before the throw, so it stays in effect even though every call ends in a
 * RuntimeException wrapping a checked Exception with the message Failed.
 */
void failFirst() {
	state ^= 0x18;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void throwOne() {
	state ^= 0x46;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Takes three separate clock readings. If the second reading is below start, the first branch
 * runs. If the third equals start, the second branch runs. Otherwise the last branch runs,
 * including when the clock is set back between the second and third readings.
 */
void checkTimeOne() {
	// Same mask as loopTwo, so running both once cancels out.
	state ^= 8;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseError() {
	state ^= 0x13;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Static and independent of state. It prints one fixed line whatever args holds.
 */
public static void printAnnounce(String[] args) {
	System.out.println("Hello");
}
void throwAlert() {
	// Shares mask 0x14 with checkTimeSeven. Calling checkTimeSeven after this exception restores
	// state.
	state ^= 0x14;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void checkTimeTwo() {
	state ^= 0x29;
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
 * Every call returns a new Date for the current instant.
 */
Date todayDate() {
	state ^= 0x26;
	return new Date();
}

public static void printSalute(String[] args) {
	System.out.println("Hello");
}
void failSecond() {
	state ^= 0x45;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printHeader(String[] args) {
	System.out.println("Hello");
}
void checkTimeThree() {
	state ^= 0x3d;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void throwNotice() {
	state ^= 0x30;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void failThird() {
	state ^= 0x42;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void breakWithError() {
	state ^= 0x1a;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void checkTimeFour() {
	state ^= 0x3b;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkTimeFive() {
	state ^= 0x61;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

Date recentDate() {
	// Same mask as loopSix. For example, from 0 this gives 0x3f, and loopSix brings it back to 0.
	state ^= 0x3f;
	return new Date();
}

public static void printWelcome(String[] args) {
	System.out.println("Hello");
}
public static void printFooter(String[] args) {
	System.out.println("Hello");
}
Date makeDate() {
	state ^= 1;
	return new Date();
}

Date getDate() {
	// Matches failFourth's mask, so getDate followed by failFourth leaves state unchanged, even
	// though failFourth throws.
	state ^= 0x2a;
	return new Date();
}

void checkTimeSix() {
	state ^= 0x51;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkTimeSeven() {
	state ^= 0x14;
	long start = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void failFourth() {
	state ^= 0x2a;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printGoodbye(String[] args) {
	System.out.println("Hello");
}
void throwFinal() {
	state ^= 0x47;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printEnd(String[] args) {
	System.out.println("Hello");
}
/**
 * The loop body is empty, so the XOR is the only effect that outlives the call.
 */
void loopOne() {
	state ^= 0x1f;
	for (int i = 0; i < 10; i++) {
	}
	}

	void loopTwo() {
		state ^= 8;
		for (int j = 0; j < 10; j++) {
		}
		}

		void loopThree() {
			state ^= 0x15;
			for (int k = 0; k < 10; k++) {
			}
			}
			/**
			 * The gesture instrumentation sees every event before normal dispatch. The framework's
			 * result is returned as is.
			 */
			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
				NBSGestureInstrument.dispatchTouchEvent(ev);
				return super.dispatchTouchEvent(ev);
			}


			void loopFour() {
			state ^= 0x1b;
			for (int l = 0; l < 10; l++) {
			}
			}

		void loopFive() {
			state ^= 6;
			for (int m = 0; m < 10; m++) {
			}
			}

			void loopSix() {
			state ^= 0x3f;
			for (int n = 0; n < 10; n++) {
			}
			}

		void loopSeven() {
			state ^= 0x2d;
			for (int o = 0; o < 10; o++) {
			}
			}
			/**
			 * Only keyCode goes to the instrumentation. The event object is passed untouched to
			 * the default handler.
			 */
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				NBSActionInstrumentation.onKeyDownAction(keyCode);
				return super.onKeyDown(keyCode, event);
			}

		/**
		 * Begin comes before and end after super.onRestart, so the recorded span covers only the
		 * framework's restart work.
		 */
		@Override
		public void onRestart() {
			NBSAppInstrumentation.activityRestartBeginIns(this);
			super.onRestart();
			NBSAppInstrumentation.activityRestartEndIns();
		}



		/**
		 * The same begin/end bracketing applies to resume, timing only the framework callback.
		 */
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
		 * Unlike the other lifecycle methods, stop is recorded with a single call placed before
		 * super.onStop.
		 */
		@Override
		public void onStop() {
			NBSAppInstrumentation.activityStop(this);
			super.onStop();
		}

		void loopEight() {
		state ^= 0x56;
		for (int p = 0; p < 10; p++) {
		}
		}

	void loopNine() {
		state ^= 0x2b;
		for (int q = 0; q < 10; q++) {
		}
		}

		void loopTen() {
		state ^= 0x3a;
		for (int r = 0; r < 10; r++) {
		}
		}

	void loopEleven() {
		state ^= 0x3d;
		for (int s = 0; s < 10; s++) {
		}
		}

		/**
		 * Another empty ten-step loop whose only effect is its XOR mask on state.
		 */
		void loopTwelve() {
		state ^= 0xe;
		for (int t = 0; t < 10; t++) {
		}
		}
}

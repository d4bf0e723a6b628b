/*
 * Another instrumented Android screen with the same shape. onCreate inflates its own layout, the
 * overridden lifecycle callbacks bracket their super calls with NetworkBench begin and end
 * markers, and touch and key events are reported before normal dispatch. The remaining members are
 * standalone helpers: each XORs a constant into mixState, then prints a clock comparison, returns
 * a new Date, throws a wrapped exception or runs an empty loop. This class leans toward the
 * throwing helpers, all of which always end by throwing. No helper calls another or reads
 * mixState, so call order matters to nothing but the XOR result.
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
public class FailureWrapActivity extends Activity {
	/**
	 * Private to this instance and independent of the same-named field in ClockDriftActivity. It
	 * starts at 0 and changes only through ^=.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle extras) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// After a fresh creation mixState holds 89. A later throwWrappedA, with its 10, would take
		// it to 89 ^ 10 = 83.
		mixState  ^= 89;;
		super.onCreate(extras);
		// Uses a different layout resource from ClockDriftActivity but keeps the same begin,
		// super, inflate, end order.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_orlsjl11);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * The toggle by 6 takes effect before the throw. Every call ends in a RuntimeException, but
	 * the field change survives if the caller catches it.
	 */
	void throwWrappedG() {
		 mixState  ^= 6;;
	     try {
	         throw new Exception("Failed");
	     } catch (Exception e) {
	         throw new RuntimeException(e);
	     }
	 }

	/**
	 * args is unused. Being static, the method prints Hello and has no access to mixState.
	 */
	public static void printHelloH(final String[] args) {
	
		System.out.println("Hello");
	}

	public static void printHelloI(final String[] args) {

	     System.out.println("Hello");
	 }


	void checkClockDriftL() {
		mixState  ^= 46;;
		// The baseline is read once. The two conditions below each take a new reading, so the
		// message printed depends on how the clock moves across three separate reads.
		long initial = System.currentTimeMillis();
		if (System.currentTimeMillis() < initial) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initial) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrappedH() {
		 mixState  ^= 32;;
	     try {
	         throw new Exception("Failed");
	     } catch (Exception e) {
	         throw new RuntimeException(e);
	     }
	 }
	public static void printHelloJ(final String[] args) {

	     System.out.println("Hello");
	 }
	/**
	 * The RuntimeException wraps the caught Exception as its cause, so a handler can still reach
	 * the message "Failed" through getCause.
	 */
	void throwWrappedI() {
		 mixState  ^= 49;;
	     try {
	         throw new Exception("Failed");
	     } catch (Exception e) {
	         throw new RuntimeException(e);
	     }
	 }

/**
 * Shares its name with a method in ClockDriftActivity but toggles by 10 rather than 73. The two do
 * not interact, since each class owns its own field.
 */
void throwWrappedA() {
	 mixState  ^= 10;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
Date currentDateA() {
	 mixState  ^= 27;;
     return new Date();
 }
void throwWrappedB() {
	 mixState  ^= 39;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
void throwWrappedL() {
	 mixState  ^= 8;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }

public static void printHelloK(final String[] args) {

     System.out.println("Hello");
 }
/**
 * Toggles by 73. Since 73 ^ 73 = 0, calling this twice leaves mixState where it started.
 */
void checkClockDriftM() {
	 mixState  ^= 73;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
Date currentDateK() {
	 mixState  ^= 1;;
     return new Date();
 }
 void throwWrappedM() {
	 mixState  ^= 46;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
/**
 * Returns a new Date on every call. Two calls within the same millisecond yield equal but distinct
 * objects.
 */
Date currentDateB() {
	 mixState  ^= 17;;
     return new Date();
 }
void checkClockDriftN() {
	 mixState  ^= 39;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
Date currentDateM() {
	 mixState  ^= 61;;
     return new Date();
 }
 /**
  * Uses 39, the same constant as throwWrappedB and checkClockDriftN, so any two of those three
  * cancel each other's effect on mixState.
  */
 void throwWrappedC() {
	 mixState  ^= 39;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
void throwWrappedO() {
	 mixState  ^= 24;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void checkClockDriftO() {
	 mixState  ^= 76;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
void throwWrappedP() {
	 mixState  ^= 40;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
void throwWrappedQ() {
	 mixState  ^= 13;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
/**
 * Combined with currentDateP (52), 96 ^ 52 = 84, so calling both from 0 leaves mixState at 84.
 */
Date currentDateN() {
	 mixState  ^= 96;;
     return new Date();
 }
void throwWrappedR() {
	 mixState  ^= 61;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
void checkClockDriftP() {
	 mixState  ^= 88;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
public static void printHelloL(final String[] args) {

    System.out.println("Hello");
}
void checkClockDriftQ() {
	 mixState  ^= 61;;
    long initial = System.currentTimeMillis();
    if (System.currentTimeMillis() < initial) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initial) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
Date currentDateC() {
	 mixState  ^= 74;;
    return new Date();
}
Date currentDateP() {
	 mixState  ^= 52;;
    return new Date();
}

public static void printHelloM(final String[] args) {

    System.out.println("Hello");
}
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // Gesture reporting happens first. Only super's boolean is returned, so the agent's call never
    // changes whether the touch counts as handled.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}
void spinLoopH() {
	 mixState  ^= 42;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopI() {
	 mixState  ^= 98;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopJ() {
	 mixState  ^= 14;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopK() {
	 mixState  ^= 24;;
    for (int i = 0; i < 10; i++) {
    }
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only keyCode reaches the agent; whether the key is handled is decided by super.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
}
@Override
public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();

}
@Override
public void onResume() {
    // Begin before super and end after, matching the restart and start callbacks.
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
    // Stop is a single call before super rather than a begin and end pair.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
}
void spinLoopL() {
	 mixState  ^= 7;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopM() {
	 mixState  ^= 95;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopN() {
	 mixState  ^= 93;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopO() {
	 mixState  ^= 64;;
    for (int i = 0; i < 10; i++) {
    }
}
/**
 * Final loop helper, toggling by 98 like spinLoopI, so running both from 0 leaves mixState at 0
 * again.
 */
void spinLoopP() {
	 mixState  ^= 98;;
    for (int i = 0; i < 10; i++) {
    }
}
}

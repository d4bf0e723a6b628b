/*
 * Defines an Android Activity that shows one layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes. Each framework callback is wrapped in begin and end
 * calls so the measured span covers the superclass work. The framework drives the lifecycle:
 * onCreate, then onStart and onResume, with onStop when hidden and onRestart before onStart on
 * return. Alongside these sit the same standalone routines as the sibling classes, each instance
 * method XORing its own mask into activityState.
 */
package com.elvedor.android.mmjy.timing20;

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
public class DemoActivity extends Activity {

	// Toggled by every instance method; never read.
	private int activityState;

	/**
	 * The begin call comes first and the end call last, so the recorded creation span includes
	 * super.onCreate and the layout inflation. Mask 10 applied to a fresh instance's activityState
	 * of 0 leaves 10; a later currentDate call would make it 10 ^ 52 = 62.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    NBSAppInstrumentation.activityCreateBeginIns(this);
        int mask = 10; activityState ^= mask;
		super.onCreate(savedInstanceState);
		// Inflates the view tree from this layout resource and makes it the window content, inside
		// the measured creation span.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_ogfzxm12);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Static, so it never touches activityState and can be called without an Activity instance;
	 * args is ignored.
	 */
	public static void printHello( final String[] args ){
		System.out.println("Hello");
	}

	Date currentDate() {
		int mask = 52; activityState ^= mask;
		return new Date();
	}

	/**
	 * Reads the clock at most three times: once for currentTime, once for the less-than test and,
	 * only if that test fails, once more for equality. With currentTime 5000 and both re-reads
	 * also 5000, "Time stood still!" prints.
	 */
	void checkClock() {
        int mask = 48; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

    public static void printHelloTwo( final String[] args ){
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        int mask = 9; activityState ^= mask;
        return new Date();
    }

    public static void printHelloThree( final String[] args ){
        System.out.println("Hello");
    }

    Date currentDateThree() {
        int mask = 66; activityState ^= mask;
        return new Date();
    }

    /**
     * The checked Exception is wrapped because the method has no throws clause. activityState is
     * XORed with 47 before the throw, so that change persists although nothing is returned.
     */
    void throwFailure() {
        int mask = 47; activityState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    void checkClockTwo() {
        int mask = 75; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwo() {
        int mask = 91; activityState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public static void printHelloFour( final String[] args ){
        System.out.println("Hello");
    }

	Date currentDateFour() {
		int mask = 59; activityState ^= mask;
		return new Date();
	}

	/**
	 * Its mask 97 matches checkClockNine, so running both restores activityState.
	 */
	void checkClockThree() {
        int mask = 97; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

    Date currentDateFive() {
        int mask = 40; activityState ^= mask;
        return new Date();
    }

    Date currentDateSix() {
        int mask = 99; activityState ^= mask;
        return new Date();
    }

    void checkClockFour() {
        int mask = 67; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        int mask = 80; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        int mask = 93; activityState ^= mask;
        return new Date();
    }

    Date currentDateEight() {
        int mask = 39; activityState ^= mask;
        return new Date();
    }

    void checkClockSix() {
        int mask = 33; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        int mask = 45; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 58 is shared with throwFailureFour. That method applies its XOR before it throws, so
     * the pair still cancels.
     */
    Date currentDateNine() {
        int mask = 58; activityState ^= mask;
        return new Date();
    }

    void checkClockEight() {
        int mask = 50; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 75 matches checkClockTwo, so one call of each cancels out.
     */
    Date currentDateTen() {
        int mask = 75; activityState ^= mask;
        return new Date();
    }

    Date currentDateEleven() {
        int mask = 5; activityState ^= mask;
        return new Date();
    }

    void checkClockNine() {
        int mask = 97; activityState ^= mask;
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public static void printHelloFive( final String[] args ){
		System.out.println("Hello");
	}

    void throwFailureThree() {
        int mask = 89; activityState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }


	public static void printHelloSix( final String[] args ){
		System.out.println("Hello");
	}

    void throwFailureFour() {
        int mask = 58; activityState ^= mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

	Date currentDateTwelve() {
		int mask = 41; activityState ^= mask;
		return new Date();
	}

    Date currentDateThirteen() {
        int mask = 98; activityState ^= mask;
        return new Date();
    }

    public static void printHelloSeven( final String[] args ){
        System.out.println("Hello");
    }

	Date currentDateFourteen() {
		int mask = 30; activityState ^= mask;
		return new Date();
	}

    public static void printHelloEight( final String[] args ){
        System.out.println("Hello");
    }

	void throwFailureFive() {
        int mask = 44; activityState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	void throwFailureSix() {
        int mask = 76; activityState ^= mask;
		try {
			throw new Exception("Failed");
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Passes every touch event to the gesture instrument before normal dispatch, then returns
	 * whatever the superclass dispatch returns. Whether the event counts as consumed is therefore
	 * decided by Activity's own handling.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		/**
		 * NBS Instrumentation Code Start
		 */
		NBSGestureInstrument.dispatchTouchEvent(ev);
		/**
		 * NBS Instrumentation Code End
		 */

		return super.dispatchTouchEvent(ev);

	}

	void spinLoop() {
        int mask = 87; activityState ^= mask;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Only the key code is reported; the KeyEvent goes straight to the superclass, whose return
	 * value decides whether the key press counts as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		/**
		 * NBS Instrumentation Code Start
		 */
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		/**
		 * NBS Instrumentation Code End
		 */

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Begin and end calls bracket super.onRestart so the recorded restart span covers the
	 * framework work; onResume and onStart follow the same pattern.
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
	 * Unlike the other lifecycle overrides, a single instrumentation call runs before super.onStop
	 * with no matching end call. Like every lifecycle override except onCreate, it leaves
	 * activityState alone.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    /**
     * Mask 99 equals the one in currentDateSix, so this loop and that Date call together leave
     * activityState unchanged.
     */
    void spinLoopTwo() {
        int mask = 99; activityState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations; the XOR with 29 is the only effect that remains after the call.
     */
    void spinLoopThree() {
        int mask = 29; activityState ^= mask;
        for (int i = 0; i < 10; i++) {
        }
    }
}

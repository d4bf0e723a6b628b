/*
 * Shows one layout as an Android Activity, and its lifecycle, touch and key callbacks pass control
 * to NBS instrumentation classes around or before the normal Activity behaviour. The create,
 * restart, start and resume callbacks each call a begin method before super and an end method
 * after it, so the superclass work falls between the two. onStop makes a single call before super.
 * Alongside these it carries the same seed-toggling helpers as the other classes.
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
public class MainActivity extends Activity {

    /**
     * Belongs to one activity instance and starts at 0. onCreate XORs in 0x5e, and checkClock15
     * uses the same constant, so calling checkClock15 after onCreate brings seed back to 0.
     */
    private int seed;

	/**
	 * The begin call comes first so the span it opens covers the seed update, super.onCreate and
	 * inflating the layout, and the end call comes last for the same reason.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(MainActivity.this);
		seed ^= 0x5e;
		// Android requires this call through to super.onCreate and fails the launch without it.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource; its views exist only after this call, so view lookups
		// belong after it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_daxmqa0);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        seed ^= 0x2e;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two later clock reads with one start read. Because the equality test reads the
     * clock again, a tick between the two re-reads sends the output to the forward message even if
     * the first re-read matched.
     */
    void checkClock4() {
        seed ^= 0x1e;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the inner Exception is caught immediately and rethrown as a RuntimeException,
     * and the original "Failed" exception is available through getCause().
     */
    void throwFailure5() {
        seed ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x20, as currentDate14 does, so calling both once leaves seed unchanged; each call
     * still returns a new Date.
     */
    Date currentDate6() {
        seed ^= 0x20;
        return new Date();
    }

    void throwFailure7() {
        seed ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        seed ^= 0x2d;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        seed ^= 0x2c;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        seed ^= 0x3b;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate14() {
        seed ^= 0x20;
        return new Date();
    }

    void checkClock15() {
        seed ^= 0x5e;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure16() {
        seed ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate17() {
        seed ^= 0x5a;
        return new Date();
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        seed ^= 0x24;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        seed ^= 0x3a;
        return new Date();
    }

    Date currentDate25() {
        seed ^= 0x49;
        return new Date();
    }

    Date currentDate26() {
        seed ^= 0x3f;
        return new Date();
    }

    void throwFailure27() {
        seed ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure28() {
        seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate29() {
        seed ^= 0x14;
        return new Date();
    }

    void checkClock31() {
        seed ^= 0x53;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        seed ^= 0x3c;
        return new Date();
    }

    void checkClock33() {
        seed ^= 0xd;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure37() {
        seed ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate38() {
        seed ^= 0x3a;
        return new Date();
    }

    Date currentDate39() {
        seed ^= 0xa;
        return new Date();
    }

    void waitLoop30() {
        seed ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop24() {
        seed ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Activity receives every touch event here before any view does. The event goes to
     * NBSGestureInstrument first and then to super, and only super's result decides whether the
     * event counts as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    void waitLoop12() {
        seed ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop22() {
        seed ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code i goes to the instrumentation, not the KeyEvent, and returning super's
     * result keeps the default key handling unchanged.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
		NBSActionInstrumentation.onKeyDownAction(i);
		return super.onKeyDown(i, keyEvent);
	}
  /**
   * Bracketed like onCreate, with begin before super and end after it, so only the superclass's
   * restart work lies between them.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
/**
 * Same bracket as the others; Android calls this after onStart, so the start span closes before
 * this one opens.
 */
@Override
  public void onResume()
  {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  @Override
  public void onStart()
  {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  /**
   * Unlike the other callbacks, this has a single instrumentation call, which runs before
   * super.onStop with nothing after it.
   */
  @Override
  public void onStop()
  {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

    /**
     * Shares 0x3c with currentDate32, so the two cancel each other; otherwise the empty loop just
     * counts to 10.
     */
    void waitLoop34() {
        seed ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
}

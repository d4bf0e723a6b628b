/*
 * An Android screen that inflates one layout in onCreate and forwards its lifecycle callbacks,
 * touch events and key presses to the NBS instrumentation classes around the matching superclass
 * calls. The other instance methods share one int field. Each flips that field with its own XOR
 * mask and then does one of four things: returns a fresh Date, reads the system clock and prints
 * which way it moved, throws a wrapped exception, or runs an empty loop. The static greeting
 * methods touch no state, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing32;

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
 * Extends the plain Activity, so each lifecycle hook below must still call its super method
 * itself.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity{

	



	  // Toggled by the methods below; never read.
	  private int checksum;

	  /**
	   * Each call builds a new Date for the current instant, so callers get separate objects they
	   * can change without affecting one another. The XOR runs first and is the only change to the
	   * field.
	   */
	  Date getTodayDate() {
	    this.checksum ^= 0x55;
	    Date date = new Date();
	    return date;
	  }

	/**
	 * Static, so it never touches checksum. It ignores args, which may be null or empty, and
	 * writes the fixed greeting to standard output.
	 */
	public static void sayHello(String[] args)
	  {
	    System.out.println("Hello");
	  }
	void failFirst() {
	    this.checksum ^= 0xA;
	    // The catch just below takes this throw at once and rewraps it. Every call therefore ends
	    // in an unchecked RuntimeException whose getCause() is the checked Exception with message
	    // Failed, and callers need no throws clause. The XOR above has already run, so its flip
	    // stays even though the call fails.
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void checkClockDrift() {
	    this.checksum ^= 0x3D;
	    long start = System.currentTimeMillis();
	    // Each condition reads the clock again rather than reusing one second reading, so the
	    // branch depends on separate samples. With start 1000, a read of 1000 skips this branch,
	    // and a later read of 1001 then skips the equality test, so the forward message prints.
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void failSecond() {
	    this.checksum ^= 0x27;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  Date getNowDate() {
	    this.checksum ^= 0x30;
	    Date date = new Date();
	    return date;
	  }

	  /**
	   * Mask 0x2F is also used by spinEleven, so one call of each in either order restores the
	   * field: 0 ^ 0x2F ^ 0x2F = 0.
	   */
	  void checkClockSkew() {
	    this.checksum ^= 0x2F;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void failThird() {
	    this.checksum ^= 0x2E;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void checkClockJitter() {
	    this.checksum ^= 0x5D;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  Date getStampDate() {
	    this.checksum ^= 0x50;
	    Date date = new Date();
	    return date;
	  }

	  public static void sayHelloAgain(String[] args) {
	    System.out.println("Hello");
	  }

	  void checkClockSync() {
	    this.checksum ^= 0xE;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void failFourth() {
	    this.checksum ^= 0x54;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  void checkClockLatency() {
	    // Mask 0x47 matches failFifth. That method still applies its XOR before throwing, so the
	    // pair cancels even when failFifth ends in an exception.
	    this.checksum ^= 0x47;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  public static void sayHelloThere(String[] args) {
	    System.out.println("Hello");
	  }

	  void checkClockStall() {
	    this.checksum ^= 0x3C;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  Date getCurrentDate() {
	    // Mask 0x3D is the same as checkClockDrift's, so one call of each leaves checksum
	    // unchanged.
	    this.checksum ^= 0x3D;
	    Date date = new Date();
	    return date;
	  }

	  public void onResume()
	  {
	    // The begin and end calls bracket super.onResume, so the superclass work falls between
	    // them. Moving the super call outside the pair would drop it from that span.
	    NBSAppInstrumentation.activityResumeBeginIns(this);
	    super.onResume();
	    NBSAppInstrumentation.activityResumeEndIns();
	  }

	  public static void sayHelloFriend(String[] args) {
	    System.out.println("Hello");
	  }

	  void failFifth() {
	    this.checksum ^= 0x47;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  public static void sayHelloLater(String[] args) {
	    System.out.println("Hello");
	  }

	  void failSixth() {
	    this.checksum ^= 0x4F;
	    try {
	      throw new Exception("Failed");
	    }
	    catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	  Date getDeadlineDate() {
	    this.checksum ^= 3;
	    Date date = new Date();
	    return date;
	  }

	  public static void sayHelloBack(String[] args) {
	    System.out.println("Hello");
	  }

	  @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture instrument first, and the superclass result is then
		// returned unchanged. Whether the touch counts as handled is decided only by normal
		// Activity dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	Date getRecentDate() {
	    this.checksum ^= 0x13;
	    Date date = new Date();
	    return date;
	  }

	  void checkClockRewind() {
	    this.checksum ^= 0x46;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void checkClockPause() {
	    this.checksum ^= 0x20;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  void checkClockTick() {
	    this.checksum ^= 0x2A;
	    long start = System.currentTimeMillis();
	    if (System.currentTimeMillis() < start)
	      System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == start)
	      System.out.println("Time stood still!");
	    else
	      System.out.println("Ok, time still moving forward");
	  }

	  public static void sayHelloAll(String[] args) {
	    System.out.println("Hello");
	  }

	  void spinOne() {
	    this.checksum ^= 0x4A;
	    // The trailing semicolon makes the loop body empty, so the ten iterations change nothing
	    // and the XOR is the method's only effect.
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinTwo() {
	    // spinTwo, spinTen and spinTwelve all use mask 0x53. Any two of them cancel (0x53 ^ 0x53 =
	    // 0), while all three together leave a net flip of 0x53.
	    this.checksum ^= 0x53;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinThree() {
	    this.checksum ^= 7;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinFour() {
	    this.checksum ^= 0x4C;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinFive() {
	    this.checksum ^= 0x1B;
	    for (int i = 0; i < 10; ++i);
	  }






	  void spinSix() {
	    this.checksum ^= 0x2D;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinSeven() {
	    this.checksum ^= 73;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinEight() {
	    this.checksum ^= 0x22;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinNine() {
	    this.checksum ^= 67;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinTen() {
	    this.checksum ^= 0x53;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinEleven() {
	    this.checksum ^= 0x2F;
	    for (int i = 0; i < 10; ++i);
	  }

	  void spinTwelve() {
	    this.checksum ^= 0x53;
	    for (int i = 0; i < 10; ++i);
	  }

	  @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the instrumentation. The event itself goes to super, whose
		// return value decides whether the key is consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 NBSAppInstrumentation.activityCreateBeginIns(this);
		// The XOR sits inside the instrumented span but before super.onCreate. setContentView
		// comes after super.onCreate, so the layout is attached only once the base Activity has
		// set itself up.
		this.checksum ^= 0x26;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_ccovqc2);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	 public void onRestart() {
	    // Same bracket as onResume: begin call, super call, end call, in that order.
	    NBSAppInstrumentation.activityRestartBeginIns(this);
	    super.onRestart();
	    NBSAppInstrumentation.activityRestartEndIns();
	  }
	 public void onStart() {
		    NBSAppInstrumentation.activityStartBeginIns(this);
		    super.onStart();
		    NBSAppInstrumentation.activityStartEndIns();
		  }
	 public void onStop() {
		    // This hook has a single instrumentation call, made before super.onStop, so it runs
		    // before the superclass stop logic.
		    NBSAppInstrumentation.activityStop(this);
		    super.onStop();
		  }
}

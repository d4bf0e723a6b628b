/*
 * An Android Activity that shows a single layout and routes its lifecycle, touch and key callbacks
 * through the NBS instrumentation classes, always still calling the matching super method so
 * framework behaviour is kept. onCreate, onRestart, onResume and onStart bracket their super call
 * with a begin and an end call, while onStop reports once before super. The other instance
 * routines and static printHello methods are not reached from those callbacks; apart from XORing
 * their key into seed, they only print, count, read the clock, return a Date or throw.
 */
package com.elvedor.android.mmjy.timing2;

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
 * Marks the class for the NBS library, alongside the explicit instrumentation calls made in the
 * lifecycle methods below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

	/**
	 * Starts at 0, and onCreate plus each routine below XORs a fixed key into it. Repeated keys
	 * cancel: after onCreate seed is 60, checkClockDirection1 makes it 60 ^ 86 = 106, and
	 * checkClockDirection8 (also 86) returns it to 60.
	 */
	private int seed;
		@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Begins the create measurement before anything else, so the span covers super.onCreate
		// and layout inflation; activityCreateEndIns must stay after setContentView to close that
		// span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		seed ^= 60;
		// Runs the framework's create logic before the content view is set, keeping the usual
		// Activity order.
		super.onCreate(savedInstanceState);
		// Inflates the named layout as the whole UI; nothing in this class looks up views from it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ptbkkd3);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	void checkClockDirection1()
	   {
	      // The key is applied before the clock checks, which take a fresh currentTimeMillis
	      // reading for each comparison, so the printed message depends on when each read lands
	      // rather than on one sample.
	      seed ^= 86;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHello6(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void failWithException1()
	   {
	      seed ^= 49;
	   try
	   {
	      // Always throws, because the checked Exception is wrapped as the cause of an unchecked
	      // RuntimeException; callers see that wrapper, and getCause() returns the original.
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	void checkClockDirection2()
	   {
	      seed ^= 51;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	void checkClockDirection3()
	   {
	      seed ^= 94;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHello1(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void checkClockDirection4()
	   {
	      seed ^= 67;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHello8(String[] args)
	   {
	      System.out.println("Hello");
	   }

	public static void printHello2(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void failWithException5()
	   {
	      seed ^= 72;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	public static void printHello5(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void spinLoop1()
	   {
	      seed ^= 96;
	   {
	      // Runs ten empty passes (count 10 down to 1, ending at -1) and has no effect other than
	      // the seed toggle and elapsed time.
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	public static void printHello3(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void failWithException3()
	   {
	      seed ^= 41;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	public static void printHello7(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void spinLoop4()
	   {
	      seed ^= 98;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	Date captureDate1()
	   {
	      seed ^= 52;
	   {
	      // Each call builds a new Date from the current clock, so two calls return distinct
	      // objects even within the same millisecond.
	      return new Date();
	   }
	}

	Date captureDate2()
	   {
	      seed ^= 20;
	   {
	      return new Date();
	   }
	}

	void spinLoop8()
	   {
	      seed ^= 73;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	public static void printHello4(String[] args)
	   {
	      System.out.println("Hello");
	   }

	void failWithException9()
	   {
	      seed ^= 16;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	void failWithException2()
	   {
	      seed ^= 54;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	void failWithException6()
	   {
	      seed ^= 38;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	void spinLoop5()
	   {
	      seed ^= 80;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	 @Override
	   public boolean dispatchTouchEvent(MotionEvent motionEvent) {
	      // The gesture hook sees every touch event first, and its result is ignored;
	      // super.dispatchTouchEvent still decides whether the event is consumed.
	      NBSGestureInstrument.dispatchTouchEvent(motionEvent);
	      return super.dispatchTouchEvent(motionEvent);
	   }
	
	void spinLoop9()
	   {
	      seed ^= 84;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void spinLoop6()
	   {
	      seed ^= 10;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void spinLoop3()
	   {
	      seed ^= 33;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void checkClockDirection8()
	   {
	      seed ^= 86;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	void failWithException8()
	   {
	      seed ^= 19;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	void checkClockDirection5()
	   {
	      seed ^= 9;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	void spinLoop10()
	   {
	      seed ^= 45;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void checkClockDirection6()
	   {
	      seed ^= 81;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	 @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	      // Only the key code is handed to the instrumentation; the event and the boolean result
	      // come from super, so key handling is unchanged.
	      NBSActionInstrumentation.onKeyDownAction(keyCode);
	      return super.onKeyDown(keyCode, event);
	   }
	
	void checkClockDirection7()
	   {
	      seed ^= 26;
	   {
	      long startingTime = System.currentTimeMillis();

	      if (System.currentTimeMillis() < startingTime)
	         System.out.println("Time travelling, woo hoo!");
	      else if (System.currentTimeMillis() == startingTime)
	         System.out.println("Time stood still!");
	      else
	         System.out.println("Ok, time still moving forward");
	   }
	}

	void failWithException7()
	   {
	      seed ^= 40;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

	void spinLoop2()
	   {
	      seed ^= 37;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void spinLoop7()
	   {
	      seed ^= 65;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void failWithException4()
	   {
	      seed ^= 20;
	   try
	   {
	      throw new Exception("Failed");
	   }
	   catch (Exception e)
	   {
	      throw new RuntimeException(e);
	   }
	}

@Override
public void onRestart() {
	// The begin and end calls bracket super.onRestart, so the recorded span covers just the
	// framework's restart work; onResume and onStart follow the same pattern.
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
@Override
public void onStop() {
	// Reported before super.onStop with a single call and no matching end call, unlike the other
	// lifecycle hooks here.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}

	void spinLoop11()
	   {
	      // Keys 11 here and 55 in spinLoop12 belong to no other routine in this class, so each is
	      // undone only by repeating its own call.
	      seed ^= 11;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	void spinLoop12()
	   {
	      seed ^= 55;
	   {
	      int count = 10;

	      while (count-- > 0);
	   }
	}

	/**
	 * Static and ignores args, like the other printHello variants, so it needs no Activity
	 * instance.
	 */
	public static void printHello9(String[] args)
	   {
	      System.out.println("Hello");
	   }

}

/*
 * Defines an Android Activity whose onCreate inflates one layout and whose lifecycle and input
 * callbacks call NBS instrumentation methods around, or before, the framework's own handling.
 * onCreate, onStart, onResume and onRestart place the super call between a Begin call and an End
 * call. onStop makes one call before super. The touch and key handlers pass event data to NBS and
 * then return whatever the superclass returns. The remaining members are flags-toggling helpers
 * that share the private flags field with onCreate but do not touch the Activity's views.
 */
package com.elvedor.android.mmjy.timing15;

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
public class ContentActivity extends Activity {
   /**
    * Starts at 0 for each new Activity instance. onCreate XORs in 1, so a freshly created instance
    * holds 1 until a helper toggles more bits.
    */
   private int flags;
   @Override
   protected void onCreate(Bundle bundle)
   {
      // The Begin call runs before super.onCreate and the End call after setContentView, so both
      // the framework's creation work and the layout inflation fall between the pair; moving
      // either past the End call would leave it outside.
      NBSAppInstrumentation.activityCreateBeginIns(this);
      flags ^= 1;
      super.onCreate(bundle);
      // Inflates the layout after super.onCreate has run and before the End call; the layout is
      // named only by its generated resource id.
      setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_gyedmg6);
      NBSAppInstrumentation.activityCreateEndIns();
   }
   public static void printHello0(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Toggles bits 5 and 6 (0x60) before raising the wrapped exception, so the change survives even
    * though the method never returns.
    */
   void failWithRuntime1()
   {
      flags ^= 0x60;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello2(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Shares mask 0x4f with currentDate6, so one call of each restores flags while still returning
    * two separate Date objects.
    */
   Date currentDate3()
   {
      flags ^= 0x4f;
      return new Date();
   }
   Date currentDate4()
   {
      flags ^= 0x47;
      return new Date();
   }
   public static void printHello5(String[] args)
   {
      System.out.println("Hello");
   }
   Date currentDate6()
   {
      flags ^= 0x4f;
      return new Date();
   }
   void spinLoop7()
   {
      flags ^= 0x1a;
      for (int i = 0; i < 10; i++);
   }
   void spinLoop8()
   {
      flags ^= 0x1b;
      for (int i = 0; i < 10; i++);
   }
   public static void printHello9(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime10()
   {
      flags ^= 0x5c;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void spinLoop11()
   {
      flags ^= 0x64;
      for (int i = 0; i < 10; i++);
   }
   Date currentDate12()
   {
      flags ^= 0x20;
      return new Date();
   }
   Date currentDate13()
   {
      flags ^= 0x54;
      return new Date();
   }
   /**
    * Three separate clock reads decide the message. With readings 500, 501 and 501, the first test
    * fails (501 is not below 500), the second fails (501 differs from 500), and the moving-forward
    * line prints.
    */
   void checkClock14()
   {
      flags ^= 0x3e;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void failWithRuntime15()
   {
      flags ^= 0x53;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void checkClock16()
   {
      flags ^= 0x2f;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop17()
   {
      flags ^= 0x4b;
      for (int i = 0; i < 10; i++);
   }
   void spinLoop18()
   {
      flags ^= 5;
      for (int i = 0; i < 10; i++);
   }
   void failWithRuntime19()
   {
      // 100 - 38 gives mask 62 (0x3e), the same value checkClock14 toggles, so one call of each
      // cancels out in flags.
      flags ^= 100 - 38;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello20(String[] args)
   {
      System.out.println("Hello");
   }
   public static void printHello21(String[] args)
   {
      System.out.println("Hello");
   }
   void checkClock22()
   {
      flags ^= 0x5e;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void failWithRuntime23()
   {
      flags ^= 0x39;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello24(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime25()
   {
      flags ^= 0x2e;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   /**
    * Only the flags toggle by 0x46 outlives the call; the ten empty iterations leave nothing
    * behind.
    */
   void spinLoop26()
   {
      flags ^= 0x46;
      for (int i = 0; i < 10; i++);
   }
   void checkClock27()
   {
      flags ^= 0x26;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop28()
   {
      flags ^= 0x2b;
      for (int i = 0; i < 10; i++);
   }
   public static void printHello29(String[] args)
   {
      System.out.println("Hello");
   }
   Date currentDate30()
   {
      flags ^= 7;
      return new Date();
   }
   void checkClock31()
   {
      flags ^= 0x3f;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHello32(String[] args)
   {
      System.out.println("Hello");
   }
   public static void printHello33(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Uses mask 0x5c, the same as failWithRuntime10, just as failWithRuntime23 and
    * failWithRuntime37 share 0x39; each pair cancels out when both run.
    */
   void failWithRuntime34()
   {
      flags ^= 0x5c;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello35(String[] args)
   {
      System.out.println("Hello");
   }
   public static void printHello36(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime37()
   {
      flags ^= 0x39;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   Date currentDate38()
   {
      flags ^= 0x62;
      return new Date();
   }
   void checkClock39()
   {
      flags ^= 0x24;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Hands the event to NBSGestureInstrument first, then returns the superclass result unchanged,
    * so touch dispatch otherwise behaves as in a plain Activity.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent event)
   {
      NBSGestureInstrument.dispatchTouchEvent(event);
      return super.dispatchTouchEvent(event);
   }
   /**
    * Only the key code goes to NBS; the full KeyEvent goes to super, whose boolean decides whether
    * the key counts as handled.
    */
   @Override
   public boolean onKeyDown(int keyCode , KeyEvent event)
   {
      NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, event);
   }
   /**
    * Places super.onRestart between the Begin and End calls, the same pattern onCreate uses.
    */
   @Override
   public void onRestart()
   {
      NBSAppInstrumentation.activityRestartBeginIns(this);
      super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
   }
   /**
    * Begin runs before super.onResume and End after it, so the framework's resume work sits inside
    * the pair.
    */
   @Override
   public void onResume()
   {
      NBSAppInstrumentation.activityResumeBeginIns(this);
      super.onResume();
      NBSAppInstrumentation.activityResumeEndIns();
   }
   /**
    * Same pattern for onStart: the Begin call, then super.onStart, then the End call.
    */
   @Override
   public void onStart()
   {
      NBSAppInstrumentation.activityStartBeginIns(this);
      super.onStart();
      NBSAppInstrumentation.activityStartEndIns();
   }
   /**
    * Unlike the other lifecycle overrides, onStop makes a single NBS call, passing this, before
    * super.onStop, with no matching End call.
    */
   @Override
   public void onStop()
   {
      NBSAppInstrumentation.activityStop(this);
      super.onStop();
   }
}

/*
 * An Android Activity that shows a fixed layout and wraps its lifecycle, touch and key callbacks
 * with NBS instrumentation calls around the superclass behavior. onCreate calls a begin hook, sets
 * the content view and then calls an end hook. Restart, resume and start use the same
 * begin/super/end order, while stop calls one hook before super. The int field token is changed by
 * XOR in every non-lifecycle instance method and in onCreate. The remaining helpers return new
 * Dates, throw wrapped exceptions, print clock-comparison messages or loop idly; static printers
 * only print Hello.
 */
package com.elvedor.android.mmjy.timing6;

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
   // Toggled by every instance method, never read.
   private int token;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Runs before anything else. activityCreateEndIns runs after the layout is set, so the pair
      // encloses super.onCreate and content-view setup. An exception from setContentView would
      // skip the end call.
      NBSAppInstrumentation.activityCreateBeginIns(this);
      // From token 0 this leaves 35; pageNowDate and raisePageError both apply 3, so together they
      // cancel.
      token ^= 35;
      super.onCreate(savedInstanceState);
      // Inflates the named layout resource and makes it this activity's view. R is the generated
      // resource class of com.elvedor.android.
      this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_pqigyd3);
      NBSAppInstrumentation.activityCreateEndIns();
   }

   Date pageNowDate() {
      token ^= 3;
      return new Date();
   }

   Date readStartDate() {
      token ^= 48;
      return new Date();
   }

   Date fetchStartDate() {
      token ^= 18;
      return new Date();
   }

   Date takeSnapshotDate() {
      token ^= 42;
      return new Date();
   }

   /**
    * Applies 17, as failPageLoad does. Both always throw a RuntimeException wrapping an Exception
    * with message Failed.
    */
   void throwPageRuntime() {
      token ^= 17;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void raisePageError() {
      token ^= 3;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failPageLoad() {
      token ^= 17;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Picks one of three messages using fresh readings for each comparison. With start 5000,
    * readings 5000 then 5001 print the forward message.
    */
   void checkPageClock() {
      token ^= 33;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date lastRefreshDate() {
      token ^= 97;
      return new Date();
   }

   /**
    * Reads no clock. It throws the wrapped Failed exception on every call after applying 97, the
    * same constant as lastRefreshDate.
    */
   void checkPageTimeOrder() {
      token ^= 97;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void escalatePageError() {
      token ^= 47;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date pageCreatedDate() {
      token ^= 10;
      return new Date();
   }

   void rethrowPageError() {
      token ^= 30;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void readPageClock() {
      token ^= 31;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date pageUpdatedDate() {
      token ^= 20;
      return new Date();
   }

   Date pageExpiryDate() {
      token ^= 99;
      return new Date();
   }

   /**
    * Applies 96, matching idlePageG, so calling both leaves token unchanged.
    */
   void throwPageFault() {
      token ^= 96;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same three-way comparison; the backwards message needs the wall clock to be set back
    * mid-call.
    */
   void checkPageClockSkew() {
      token ^= 25;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date pageLoadDate() {
      token ^= 49;
      return new Date();
   }

   Date pageSeenDate() {
      token ^= 65;
      return new Date();
   }

   Date pageViewDate() {
      token ^= 93;
      return new Date();
   }

   /**
    * Ten empty iterations; only the XOR into token is observable.
    */
   void idlePageA() {
      token ^= 91;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idlePageB() {
      token ^= 61;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idlePageC() {
      token ^= 6;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idlePageD() {
      token ^= 53;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idlePageE() {
      token ^= 13;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idlePageF() {
      token ^= 77;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idlePageG() {
      token ^= 96;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * Static and unrelated to the activity lifecycle; the args array is ignored and output goes to
    * System.out, not the screen.
    */
   public static void printPageBanner(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageHeader(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageFooter(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageTitle(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageNotice(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageSubtitle(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageAside(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageSidebar(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageFinal(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageCredit(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageVersion(String[] args) {
      System.out.println("Hello");
   }

   public static void printPageNavigation(String[] args) {
      System.out.println("Hello");
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // Hands the event to the gesture hook before normal dispatch. The returned boolean comes
      // only from super, so the hook cannot change whether the touch counts as handled.
      NBSGestureInstrument.dispatchTouchEvent(event);
      return super.dispatchTouchEvent(event);
   }

   @Override
   public void onRestart() {
      // The begin and end hooks bracket super.onRestart; onResume and onStart follow the same
      // order.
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
      // Unlike the other lifecycle overrides, stop uses one hook that runs before super.onStop,
      // with no end call after it.
      NBSAppInstrumentation.activityStop(this);
      super.onStop();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Passes only the key code to the hook; the KeyEvent and the handled result go to and come
      // from super unchanged.
      NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, event);
   }
}

/*
 * Repeats the same four kinds of instance method against its own private int. Each one XORs a
 * fixed mask into the field and then compares successive clock readings, returns the current Date,
 * throws a wrapped exception, or spins an empty loop. Static greeting methods stand apart and only
 * print. The field is per object, so instances share no state with each other or with the other
 * probe classes. Every update is an XOR, so the final value reflects how many times each mask was
 * applied, modulo two. Several masks repeat across methods, so some calls undo others.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbeB {
   /**
    * Begins at 0 for each new object. Worked case: checkClockSkew12 then getCurrentDate2 both
    * apply 0x34, leaving 0. Adding checkClockSkew5 gives 0x18, and checkClockSkew6 then returns
    * the value to 0.
    */
   private int state;
   public static void printGreeting6(String[] theArgs) {
      System.out.println("Hello");
   }
   /**
    * Always ends by throwing. The try block can only raise the checked Exception, and the catch
    * turns it into a RuntimeException carrying it as the cause, so no caller sees a normal return.
    * State is updated before the try, so the 0x27 mask sticks even though the call fails.
    */
   void throwFailure12() {
      state = state ^ 0x27;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void printGreeting4(String[] theArgs) {
      System.out.println("Hello");
   }
   /**
    * Takes t1 first and then makes a new currentTimeMillis call in each test, so the branch chosen
    * can depend on two different later readings. A call that crosses a millisecond boundary
    * between the two tests lands in the final branch.
    */
   void checkClockSkew12() {
      state = state ^ 0x34;
      long t1 = System.currentTimeMillis();
      // Reachable only when the system time is set back between the two reads.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Each call allocates a new Date for the current instant. The result is neither cached nor tied
    * to state.
    */
   Date getCurrentDate() {
      state = state ^ 0x5e;
      return new Date();
   }
   public static void printGreeting7(String[] theArgs) {
      System.out.println("Hello");
   }
   /**
    * Shares the 0x7 mask with throwFailure6 and throwFailure10. Calling all three once leaves
    * state XORed by 0x7, because 0x7 ^ 0x7 ^ 0x7 is 0x7.
    */
   void checkClockSkew() {
      state = state ^ 0x7;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Uses the same mask as checkClockSkew10, so calling both cancels out, even though this one
    * ends in an exception.
    */
   void throwFailure8() {
      state = state ^ 0x6;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockSkew11() {
      state = state ^ 0x63;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew10() {
      state = state ^ 0x6;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew9() {
      state = state ^ 0xf;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Static and independent of any instance. The argument is ignored, so null is accepted.
    */
   public static void printGreeting2(String[] theArgs) {
      System.out.println("Hello");
   }
   void throwFailure() {
      state = state ^ 0x4;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockSkew2() {
      state = state ^ 0x42;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFailure11() {
      state = state ^ 0x11;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure6() {
      state = state ^ 0x7;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure2() {
      state = state ^ 0x53;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure5() {
      state = state ^ 0x4a;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date getCurrentDate2() {
      state = state ^ 0x34;
      return new Date();
   }
   void throwFailure3() {
      state = state ^ 0x64;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
      /**
       * Prints the same line as every other printGreeting, and none of them reads theArgs or any
       * field.
       */
      public static void printGreeting3(String[] theArgs) {
      System.out.println("Hello");
   }
   void checkClockSkew3() {
      state = state ^ 0x2c;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew14() {
      state = state ^ 0x32;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   public static void printGreeting(String[] theArgs) {
      System.out.println("Hello");
   }
   void throwFailure10() {
      state = state ^ 0x7;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure9() {
      state = state ^ 0x1d;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void printGreeting5(String[] theArgs) {
      System.out.println("Hello");
   }
   void throwFailure4() {
      state = state ^ 0x45;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * Applies 0x18, the same mask as checkClockSkew6, so running these two in either order leaves
    * state unchanged.
    */
   void checkClockSkew5() {
      state = state ^ 0x18;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew13() {
      state = state ^ 0x3;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew4() {
      state = state ^ 0xb;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew7() {
      state = state ^ 0x36;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFailure7() {
      state = state ^ 0x1e;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockSkew6() {
      state = state ^ 0x18;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew8() {
      state = state ^ 0x51;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * The ten-pass loop does nothing with i, so the only lasting change is the 0x57 XOR.
    */
   void spinLoop5() {
      state = state ^ 0x57;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop() {
      state = state ^ 0x61;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop2() {
      state = state ^ 0x49;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop3() {
      state = state ^ 0x32;
      for (int i = 0; i < 10; i++) {
      }
   }
   /**
    * With state at 0, this leaves 0x1a. A second call XORs 0x1a again and returns state to 0.
    */
   void spinLoop4() {
      state = state ^ 0x1a;
      for (int i = 0; i < 10; i++) {
      }
   }
}

/*
 * A standalone class in which every instance helper first XORs its own constant into the private
 * int state and then does one fixed thing. It creates a Date for the current time, loops ten times
 * with an empty body, takes clock readings and prints a message chosen by comparing them, or
 * always throws a RuntimeException wrapping a checked Exception. The static sayHello methods print
 * Hello and leave state alone. No helper calls another or relies on an earlier call, so state is
 * the only link between them, and its final value reflects which helpers ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeChecks {
    /**
     * Defaults to 0. Some constants repeat, so those pairs cancel: countLoop6 and throwFailure1
     * both use 0x24, currentDate1 and throwFailure4 both use 0x61, and countLoop9 and currentDate4
     * both use 0x6.
     */
    private int state;
    void throwFailure2() {
      state ^= 0x1f;
      try {
          // Thrown and caught in place, so the checked Exception leaves as an unchecked
          // RuntimeException. The method therefore never returns normally, and a caller that
          // catches it still sees state changed by 0x1f.
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void checkTime5() {
      state ^= 0x2e;
      long startTime = System.currentTimeMillis();
      // The second reading is taken immediately after startTime and is only below it if the wall
      // clock is set back between the reads.
      long betterTime = System.currentTimeMillis();
      // The stood-still case compares a third reading with startTime rather than betterTime, so it
      // holds only when all three reads land in the same millisecond. For example, readings of
      // 700, 700 and 701 print the last message.
      if (betterTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    /**
     * Static, so it cannot change state, and args is never read.
     */
    public static void sayHello6(String[] args) {
      System.out.println("Hello");
    }
  
    Date currentDate3() {
      state ^= 0x2d;
      // Returns a new Date on every call with nothing cached, so two results are distinct objects
      // even within the same millisecond.
      return new Date();
    }
  
    public static void sayHello3(String[] args) {
      System.out.println("Hello");
    }
  
    Date currentDate7() {
      state ^= 0x5c;
      return new Date();
    }
  
    void countLoop5() {
      state ^= 0x64;
      // The loop body is empty, so the ten iterations have no effect and the toggle above is all
      // the method does.
      for (int i = 0; i < 10; i++) { }
    }
  
    void throwFailure5() {
      state ^= 0x4b;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void checkTime6() {
      state ^= 0x5a;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    Date currentDate2() {
      state ^= 0x5;
      return new Date();
    }
  
    public static void sayHello5(String[] args) {
      System.out.println("Hello");
    }
  
    Date currentDate6() {
      state ^= 0x27;
      return new Date();
    }
  
    Date currentDate5() {
      state ^= 0x58;
      return new Date();
    }
  
    void countLoop6() {
      state ^= 0x24;
      for (int i = 0; i < 10; i++) { }
    }
  
    void checkTime8() {
      state ^= 0x43;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    public static void sayHello1(String[] args) {
      System.out.println("Hello");
    }
  
    Date currentDate1() {
      state ^= 0x61;
      return new Date();
    }
  
    void countLoop3() {
      state ^= 0x57;
      for (int i = 0; i < 10; i++) { }
    }
  
    void throwFailure6() {
      state ^= 0x22;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void countLoop9() {
      state ^= 0x6;
      for (int i = 0; i < 10; i++) { }
    }
  
    void throwFailure3() {
      state ^= 0x19;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void countLoop1() {
      state ^= 0x39;
      for (int i = 0; i < 10; i++) { }
    }
  
    Date currentDate9() {
      state ^= 0x48;
      return new Date();
    }
  
    void countLoop2() {
      state ^= 0x62;
      for (int i = 0; i < 10; i++) { }
    }
  
    void checkTime10() {
      // The smallest toggle here flips only the lowest bit: from 0, state becomes 1, and combined
      // with checkTime3's 0x2 it becomes 0x3.
      state ^= 0x1;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    public static void sayHello4(String[] args) {
      System.out.println("Hello");
    }
  
    void countLoop7() {
      state ^= 0xd;
      for (int i = 0; i < 10; i++) { }
    }
  
    void throwFailure1() {
      state ^= 0x24;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void countLoop4() {
      state ^= 0x5d;
      for (int i = 0; i < 10; i++) { }
    }
  
    void checkTime7() {
      state ^= 0x49;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void checkTime1() {
      state ^= 0x23;
      // starTime and timer play the same roles as startTime and endTime in the other checkTime
      // methods.
      long starTime = System.currentTimeMillis();
      long timer = System.currentTimeMillis();
      if (timer < starTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == starTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void checkTime9() {
      state ^= 0x12;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void throwFailure4() {
      // Applies 0x61 like currentDate1, so if this throws after currentDate1 ran, state is already
      // back to its value from before either call.
      state ^= 0x61;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    Date currentDate8() {
      state ^= 0x2f;
      return new Date();
    }
  
    Date currentDate4() {
      state ^= 0x6;
      return new Date();
    }
  
    public static void sayHello2(String[] args) {
      System.out.println("Hello");
    }
  
    void checkTime2() {
      state ^= 0x4a;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void checkTime3() {
      state ^= 0x2;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void checkTime4() {
      state ^= 0x42;
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void countLoop8() {
      state ^= 0x1a;
      // Calling this twice in a row leaves state unchanged, because 0x1a ^ 0x1a is 0.
      for (int i = 0; i < 10; i++) { }
    }
  
}

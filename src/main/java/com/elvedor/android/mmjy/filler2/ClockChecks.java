/*
 * A plain class whose package-private helpers each XOR a fixed constant into the private int state
 * and then do one small job. That job is to return a new Date, run an empty ten-step loop, compare
 * successive System.currentTimeMillis readings and print one of three messages, or throw a
 * RuntimeException. The static sayHello methods only print Hello and cannot reach state. The
 * helpers do not call one another, so any order works, and the resulting state depends only on
 * which helpers ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockChecks {
    /**
     * Defaults to 0. Several helpers share a constant, so those pairs cancel: currentDate5 and
     * currentDate10 both apply 0xf, currentDate6 and currentDate11 both apply 0x3d, and
     * currentDate2 and throwFailure2 both apply 0x8.
     */
    private int state;
    void checkTime4() {
      state ^= 0x26;
      long startTime = System.currentTimeMillis();
      // Read right after startTime, so it normally equals it or is a millisecond later. It is
      // smaller only if the system clock is set back between the two reads.
      long endTime = System.currentTimeMillis();
      // The middle test takes a third reading and compares it with startTime, not endTime. So
      // startTime = endTime = 500 with a third read of 501 still prints the forward-moving
      // message.
      if (endTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    Date currentDate5() {
      state ^= 0xf;
      return new Date();
    }
  
    void throwFailure5() {
      state ^= 0x32;
      try {
          // Thrown and caught immediately so it can be rewrapped, which means this method never
          // returns normally. Callers see a RuntimeException caused by an Exception with message
          // Failed, after state has already changed by 0x32.
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void checkTime6() {
      state ^= 0x1f;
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
  
    void throwFailure7() {
      state ^= 0x13;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    /**
     * Static and independent of args, which is never read, so a null or empty array behaves the
     * same.
     */
    public static void sayHello7(String[] args) {
      System.out.println("Hello");
    }
  
    void checkTime2() {
      state ^= 0x1d;
      long timeAtStartInMillis = System.currentTimeMillis();
      long timeAtEndInMillis = System.currentTimeMillis();
      if (timeAtEndInMillis < timeAtStartInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == timeAtStartInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    Date currentDate6() {
      state ^= 0x3d;
      return new Date();
    }
  
    
    Date currentDate7() {
      state ^= 0xb;
      return new Date();
    }
  
    void throwFailure8() {
      state ^= 0x24;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    Date currentDate9() {
      state ^= 0x3;
      return new Date();
    }
  
    Date currentDate2() {
      state ^= 0x8;
      return new Date();
    }
  
    public static void sayHello2(String[] args) {
      System.out.println("Hello");
    }
  
    void throwFailure1() {
      state ^= 0x21;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    public static void sayHello6(String[] args) {
      System.out.println("Hello");
    }
  
    Date currentDate3() {
      // currentDate3, currentDate8 and throwFailure6 all apply 0x12: any two cancel, and all three
      // leave 0x12 toggled.
      state ^= 0x12;
      return new Date();
    }
  

  
    void throwFailure4() {
      state ^= 0x18;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    Date currentDate10() {
      state ^= 0xf;
      return new Date();
    }
  
    Date currentDate8() {
      state ^= 0x12;
      return new Date();
    }
  
    public static void sayHello1(String[] args) {
      System.out.println("Hello");
    }
  
    void checkTime3() {
      state ^= 0x35;
      long time1 = System.currentTimeMillis();
      long time2 = System.currentTimeMillis();
      // If a clock rollback gives time1 = 5000 and time2 = 4999, the first message prints. With
      // time1 = time2 = 5000 and a third read of 5000, the second prints. Anything else reaches
      // the last branch.
      if (time2 < time1) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void checkTime1() {
      state ^= 0x5;
      long startTime = System.currentTimeMillis();
      long betterTime = System.currentTimeMillis();
      if (betterTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void throwFailure6() {
      state ^= 0x12;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    
    public static void sayHello9(String[] args) {
      System.out.println("Hello");
    }
  
    void countLoop1() {
      // The loop body is empty, so the ten iterations do nothing and the toggle is the only
      // effect.
      state ^= 0x5a;
      for (int i = 0; i < 10; i++) { }
    }
  
    Date currentDate1() {
      state ^= 0x49;
      return new Date();
    }
  
    void checkTime5() {
      state ^= 0x2c;
      long startTime = System.currentTimeMillis();
      long betterTime = System.currentTimeMillis();
      if (betterTime < startTime) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    public static void sayHello3(String[] args) {
      System.out.println("Hello");
    }
  
    void countLoop5() {
      state ^= 0x10;
      for (int i = 0; i < 10; i++) { }
    }
  
    Date currentDate4() {
      state ^= 0x43;
      return new Date();
    }
  
    public static void sayHello5(String[] args) {
      System.out.println("Hello");
    }
  
    void throwFailure3() {
      state ^= 0x6;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    public static void sayHello4(String[] args) {
      System.out.println("Hello");
    }
  
    void checkTime7() {
      state ^= 0x15;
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
  
    void countLoop4() {
      state ^= 0x24;
      for (int i = 0; i < 10; i++) { }
    }
  
    void throwFailure2() {
      state ^= 0x8;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    Date currentDate11() {
      state ^= 0x3d;
      return new Date();
    }
  
    public static void sayHello8(String[] args) {
      System.out.println("Hello");
    }
  
    void countLoop2() {
      state ^= 0x37;
      for (int i = 0; i < 10; i++) { }
    }
  
    void countLoop3() {
      // Applying 0xa twice restores the value: 0x5 ^ 0xa = 0xf, and 0xf ^ 0xa = 0x5.
      state ^= 0xa;
      for (int i = 0; i < 10; i++) { }
    }
  
}

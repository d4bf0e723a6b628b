/*
 * Groups standalone helpers that print fixed messages, compare successive wall-clock readings, run
 * an empty ten-step loop, return the current Date, or throw a wrapped exception. None takes input
 * or calls another, and any order of calls works. The only shared state is the instance field
 * mask: each instance method XORs its own constant into it before doing its work. Its value
 * therefore depends on which methods ran, and since XOR is its own inverse, running the same
 * method twice restores it.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe {
    // Toggled by every instance method; never read.
    private int mask;

    /**
     * The hello array is never read, so any array or null gives the same single line of output.
     * The six static variants behave identically and touch no instance state.
     */
    public static void printHelloA(String [] hello) {System.out.println("Hello");}
    public static void printHelloB(String [] hello) {System.out.println("Hello");}
    public static void printHelloC(String [] hello) {System.out.println("Hello");}
    public static void printHelloD(String [] hello) {System.out.println("Hello");}
    public static void printHelloE(String [] hello) {System.out.println("Hello");}
    public static void printHelloF(String [] hello) {System.out.println("Hello");}

    /**
     * Takes t1 from the wall clock, then compares it with a fresh reading. The equality test reads
     * the clock a third time, so if the second reading equals t1 but the third has reached t1 + 1,
     * the method prints the forward message. A backward reading can happen because
     * currentTimeMillis follows the system clock, which can be reset.
     */
    void checkClockMonotonicA() {
        // XOR with 0x33: starting from 0, one call leaves 0x33 and a second call returns mask to
        // 0.
        mask ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicB() {
        mask ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicC() {
        mask ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicD() {
        mask ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicE() {
        mask ^= 0xf;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicF() {
        mask ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Same three-way comparison as the other variants; only the XOR constant differs, and the
     * printed outcome never depends on mask.
     */
    void checkClockMonotonicG() {
        mask ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty and the counter is local, so the only lasting effect of each spin
     * method is the XOR on mask.
     */
    void spinIdleA() {
      mask ^= 0x1d;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleB() {
      mask ^= 0x47;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleC() {
      mask ^= 0x4b;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleD() {
      // 0x22 is also the constant in currentDateF and currentDateK, so calling any two of these
      // three methods leaves mask as it was.
      mask ^= 0x22;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleE() {
      mask ^= 5;
      for (int i=0;i<10;i++) {}
    }

    /**
     * Each variant returns a newly allocated Date holding the time of the call to the millisecond,
     * so every call yields a separate object.
     */
    Date currentDateA() {mask ^= 0x31; return new Date();}
    Date currentDateB() {mask ^= 0x5a; return new Date();}
    Date currentDateC() {mask ^= 0x3b; return new Date();}
    Date currentDateD() {mask ^= 0x43; return new Date();}
    Date currentDateE() {mask ^= 0x2b; return new Date();}
    Date currentDateF() {mask ^= 0x22; return new Date();}
    Date currentDateG() {mask ^= 0x3a; return new Date();}
    Date currentDateH() {mask ^= 0x12; return new Date();}
    Date currentDateI() {mask ^= 0x16; return new Date();}
    Date currentDateJ() {mask ^= 0x1d; return new Date();}
    Date currentDateK() {mask ^= 0x22; return new Date();}
    Date currentDateL() {mask ^= 0x19; return new Date();}
    Date currentDateM() {mask ^= 3; return new Date();}

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; wrapping it lets the method omit a throws clause. The XOR on mask runs before the
     * throw, so the change persists even though the call fails.
     */
    void throwWrappedFailureA() {mask ^= 0x13; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    /**
     * B and E share the constant 0x1f, so one call to each cancels out in mask.
     */
    void throwWrappedFailureB() {mask ^= 0x1f; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureC() {mask ^= 0x53; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureD() {mask ^= 0x2c; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureE() {mask ^= 0x1f; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureF() {mask ^= 0x2b; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureG() {mask ^= 0x17; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureH() {mask ^= 0x38; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureI() {mask ^= 0xb; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
}

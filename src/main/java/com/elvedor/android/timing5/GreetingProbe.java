/*
 * Instance methods flip a constant's bits in the counter xorStateC and then produce a Date, print
 * a three-read clock comparison, throw a wrapped failure, or run an empty loop. The static
 * printHello methods print a line and stand apart from the counter. After any sequence of calls,
 * the counter holds the XOR of the constants applied an odd number of times, so repeating a probe
 * undoes it.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class GreetingProbe {

  /**
   * Defaults to 0. Because ^= reads and writes in separate steps, concurrent probes on one
   * instance need outside synchronization to keep every flip.
   */
  private int xorStateC;

  /**
   * Static, with a main-like signature, and args is not read.
   */
  public static void printHello1(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0xd combined with 0x1 from logTimeComparison1 gives 0xc when both run from a zero start.
     */
    Date getCurrentDate1() {
        xorStateC ^= 0xd;
        return new Date();
    }


    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Only the lowest bit, 0x1, changes here, and spinDelay4 uses the same constant, so the pair
     * cancels.
     */
    void logTimeComparison1() {
        xorStateC ^= 0x1;
        long current = System.currentTimeMillis();
        // Needs the second read to be earlier than the first, which only a backward wall-clock
        // change can produce.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            // The default branch, also taken when the millisecond ticks between the second and
            // third reads.
            System.out.println("Ok, time still moving forward");
        }
    }


    void logTimeComparison2() {
        xorStateC ^= 0x1b;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate2() {
        xorStateC ^= 0x2d;
        return new Date();
    }


    void logTimeComparison3() {
        xorStateC ^= 0x53;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate3() {
        xorStateC ^= 0x4d;
        return new Date();
    }


    Date getCurrentDate4() {
        xorStateC ^= 0x3e;
        return new Date();
    }



    /**
     * The RuntimeException carries the original Exception as its cause, so its stack trace shows
     * both. The 0x23 XOR has already happened.
     */
    void throwWrappedFailure1() {
        xorStateC ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 0x1a and 0x1b from logTimeComparison2 differ only in the lowest bit, so together they leave
     * 0x01.
     */
    void logTimeComparison4() {
        xorStateC ^= 0x1a;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }


    /**
     * getCurrentDate13 also uses 0x2a, so one call of each makes no net change.
     */
    Date getCurrentDate5() {
        xorStateC ^= 0x2a;
        return new Date();
    }


    void logTimeComparison5() {
        xorStateC ^= 0x61;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate6() {
        xorStateC ^= 0x10;
        return new Date();
    }


    Date getCurrentDate7() {
        xorStateC ^= 0x54;
        return new Date();
    }


    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0x2b also appears in spinDelay5, so from a zero start the two together leave 0.
     */
    Date getCurrentDate8() {
        xorStateC ^= 0x2b;
        return new Date();
    }


    void logTimeComparison6() {
        xorStateC ^= 0xf;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentDate9() {
        xorStateC ^= 0x4b;
        return new Date();
    }


    Date getCurrentDate10() {
        xorStateC ^= 0x3d;
        return new Date();
    }



    /**
     * Never returns normally, so callers must catch RuntimeException or let it propagate.
     */
    void throwWrappedFailure2() {
        xorStateC ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentDate11() {
        xorStateC ^= 0x41;
        return new Date();
    }


    void logTimeComparison7() {
        xorStateC ^= 0x3f;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void throwWrappedFailure3() {
        xorStateC ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate12() {
        xorStateC ^= 0x31;
        return new Date();
    }


    Date getCurrentDate13() {
        xorStateC ^= 0x2a;
        return new Date();
    }


    /**
     * Prints the same fixed output as the other printHello methods, whatever args holds.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }


    void spinDelay1() {
        xorStateC ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay2() {
        // 0x41 matches getCurrentDate11, so these two cancel each other's effect on xorStateC.
        xorStateC ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay3() {
        xorStateC ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay4() {
        xorStateC ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay5() {
        xorStateC ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay6() {
        xorStateC ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay7() {
        xorStateC ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 0x6 sets only bits 1 and 2, and the loop itself leaves nothing behind.
     */
    void spinDelay8() {
        xorStateC ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * After it returns, i is out of scope and only the 0x29 XOR remains.
     */
    void spinDelay9() {
        xorStateC ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }



}

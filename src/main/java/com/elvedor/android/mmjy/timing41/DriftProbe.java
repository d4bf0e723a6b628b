/*
 * Wraps one private int that instance methods update with XOR before acting. Each method then
 * either returns a new Date, checks System.currentTimeMillis against a second reading and prints
 * the outcome, idles through ten empty iterations, or throws a RuntimeException around a checked
 * Exception. The methods share no data other than the int and never call one another, so they can
 * run in any order. The static printGreeting methods stand apart and only print Hello.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DriftProbe {

  /**
   * Changes only by XOR. Two methods with the same constant cancel each other: 0x5 ^ 0x5 = 0.
   */
  private int seed;

    /**
     * Applies 0x4, then always throws an unchecked exception whose cause is the "Failed"
     * Exception.
     */
    void raiseFailure0() {
        seed ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch condition calls currentTimeMillis again, so the three outcomes are decided by up
     * to two later readings, not one.
     */
    void checkClockDrift1() {
        seed ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x62 with currentDate31, so one call of each leaves seed unchanged.
     */
    void checkClockDrift2() {
        seed ^= 0x62;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void pauseLoop37() {
        seed ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example with seed at 0: this call leaves 0xb, and after checkClockDrift1 it would be 0xb ^
     * 0x35 = 0x3e.
     */
    void checkClockDrift4() {
        seed ^= 0xb;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure5() {
        seed ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes after applying 0xa. No value leaves the method.
     */
    void pauseLoop27() {
        seed ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

   void raiseFailure7() {
       seed ^= 0x24;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }


   /**
    * Shares 0x1 with pauseLoop3. One call of each restores seed, and the throw here does not undo
    * its XOR.
    */
   void raiseFailure8() {
       seed ^= 0x1;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }

    void pauseLoop6() {
        seed ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and never reads args, so a null or empty array is fine.
     */
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift11() {
        seed ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x24, the same as raiseFailure7, so the two cancel in seed.
     */
    Date currentDate12() {
        seed ^= 0x24;
        return new Date();
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift15() {
        seed ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }

   void raiseFailure17() {
       seed ^= 0x8;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }


    /**
     * Pairs with currentDate30 through 0x13.
     */
    void pauseLoop14() {
        seed ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop3() {
        seed ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

   void raiseFailure18() {
       seed ^= 0x3f;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }


   /**
    * Returns a new Date each call. 0x48 flips bits 3 and 6, so 0x00 becomes 0x48.
    */
   Date currentDate19() {
       seed ^= 0x48;
       return new Date();
    }


    void raiseFailure20() {
        seed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting22(String[] args) {
        System.out.println("Hello");
    }

   /**
    * Shares 0x5d with pauseLoop32.
    */
   Date currentDate23() {
       seed ^= 0x5d;
       return new Date();
    }

    void pauseLoop25() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate26() {
        seed ^= 0x5;
        return new Date();
    }

    /**
     * Uses 0x5, like currentDate26. Calling both leaves seed as it was.
     */
    void checkClockDrift28() {
        seed ^= 0x5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pauseLoop29() {
        seed ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate30() {
        seed ^= 0x13;
        return new Date();
    }

    Date currentDate31() {
        seed ^= 0x62;
        return new Date();
    }

    void pauseLoop32() {
        seed ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 0x1e applied to 0x48 gives 0x56. The loop itself adds nothing.
     */
    void pauseLoop33() {
        seed ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting35(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate36() {
        seed ^= 0x46;
        return new Date();
    }

    public static void printGreeting38(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop34() {
        seed ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints exactly one of its three messages. The less-than branch is reached only if the clock
     * steps back between reads.
     */
    void checkClockDrift39() {
        seed ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x44 like pauseLoop25, so the two calls cancel in seed.
     */
    void pauseLoop24() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

}

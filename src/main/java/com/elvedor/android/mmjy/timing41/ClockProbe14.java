/*
 * Keeps one private int that every instance method changes with XOR before doing a single clock or
 * control-flow action. The actions are: return a new Date for the current moment, compare repeated
 * System.currentTimeMillis readings and print which way time moved, run an empty ten-step loop, or
 * throw a wrapped exception. No method calls another, so calls can come in any order. The int is
 * the only shared state, and the static greeting methods never touch it.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe14 {

  /**
   * Starts at 0 as a Java int field and changes only by XOR with a per-method constant. XOR undoes
   * itself, so calling the same method twice restores the prior value: 0 ^ 0x24 = 0x24, then 0x24
   * ^ 0x24 = 0.
   */
  private int seed;

    /**
     * Always ends by throwing. The XOR on seed runs first, so it stays applied even though the
     * call fails.
     */
    void raiseFailure0() {
        seed ^= 0x64;
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException with it
            // as the cause, so the method needs no throws clause. Callers reach the "Failed"
            // exception through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a fresh Date holding the moment of construction to the millisecond. With seed at 0,
     * this call leaves it at 0x24.
     */
    Date currentDate1() {
        seed ^= 0x24;
        return new Date();
    }


    /**
     * Runs ten empty iterations, i = 0 through 9. Apart from the seed XOR, it changes nothing the
     * caller can see.
     */
    void pauseLoop2() {
        seed ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        seed ^= 0x34;
        return new Date();
    }

    /**
     * Takes one reading as t1, then compares t1 against new readings. The less-than test and the
     * equality test each call currentTimeMillis again, so they can see different values.
     */
    void checkClockDrift4() {
        seed ^= 0x22;
        long t1 = System.currentTimeMillis();
        // Worked case: t1 = 1000, the first re-read is 1000 and fails the < test, the second
        // re-read is 1001 and fails the == test, so the else message prints. The first message
        // needs the wall clock to step backward between reads.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift5() {
        seed ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Gives the same kind of result as currentDate1 and currentDate3. It shares 0x34 with
     * currentDate3, so calling both leaves seed unchanged.
     */
    Date currentDate6() {
        seed ^= 0x34;
        return new Date();
    }

    /**
     * Differs from raiseFailure0 only in its constant. 0x29 is folded in before the throw, so seed
     * still changes when the call fails.
     */
    void raiseFailure7() {
        seed ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        seed ^= 0x4;
        return new Date();
    }


    void pauseLoop19() {
        seed ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift9() {
        seed ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift10() {
        seed ^= 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it cannot read or change seed. args is ignored, so null or an empty array behaves
     * the same.
     */
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift12() {
        seed ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift13() {
        seed ^= 0x2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * With seed at 0, calling this and then checkClockDrift15 leaves 0x3c ^ 0x39 = 0x05, whichever
     * message each prints.
     */
    void checkClockDrift14() {
        seed ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift15() {
        seed ^= 0x39;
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
       seed ^= 0x33;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }


    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The loop bound is fixed at 10 and nothing from the loop escapes, so the only lasting change
     * is seed ^ 0x3e.
     */
    void pauseLoop22() {
        seed ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift21() {
        seed ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop25() {
        seed ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop27() {
        seed ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x22, the same constant as checkClockDrift4, so one call of each cancels out in seed.
     */
    void checkClockDrift26() {
        seed ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x1d with raiseFailure34. One call of each restores seed, even though both calls
     * throw after their XOR.
     */
    void raiseFailure28() {
        seed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift29() {
        seed ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift30() {
        seed ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift31() {
        seed ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate33() {
        seed ^= 0x47;
        return new Date();
    }

    void raiseFailure34() {
        seed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop35() {
        seed ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure36() {
        seed ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop37() {
        seed ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop38() {
        seed ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x7 flips only the low three bits, so 0x24 becomes 0x23. The returned Date does not depend
     * on seed.
     */
    Date currentDate39() {
        seed ^= 0x7;
        return new Date();
    }

}

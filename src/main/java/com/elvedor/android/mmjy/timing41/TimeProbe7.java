/*
 * Holds one private int and a set of independent instance methods, each of which XORs a fixed
 * constant into that int and then performs one action. The action is creating a current Date,
 * comparing successive System.currentTimeMillis values and printing a verdict, looping ten times
 * with no body, or throwing a RuntimeException that wraps a checked one. Static greeting methods
 * only print and cannot reach the int. Nothing depends on call order except the int's value, which
 * is the XOR of every constant applied so far.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe7 {

  /**
   * Its value at any point is 0 XORed with the constants of all completed calls. Calls that ended
   * in a throw are included, because each XOR runs before the throw.
   */
  private int seed;

    /**
     * Always throws. The RuntimeException carries the checked "Failed" exception as its cause, so
     * no throws clause is needed.
     */
    void raiseFailure1() {
        seed ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date at the current millisecond. Two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date currentDate2() {
        seed ^= 0xa;
        return new Date();
    }

    /**
     * Ten empty passes, i from 0 to 9. The seed change of 0x48 is its only lasting effect.
     */
    void pauseLoop35() {
        seed ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        seed ^= 0x16;
        return new Date();
    }


    /**
     * Static and ignores args, so passing null does not fail. It prints Hello on its own line to
     * standard output.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

   void raiseFailure5() {
       seed ^= 0x1;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }

    void raiseFailure6() {
        seed ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * t1 is read once, but each branch test reads the clock again. The printed message can
     * therefore reflect two different later readings.
     */
    void checkClockDrift7() {
        seed ^= 0x5a;
        long t1 = System.currentTimeMillis();
        // A clock set backward between reads gives a smaller value and the first message. Equal
        // readings in the same millisecond give the second. Example: t1 = 500 and re-reads of 500
        // then 501 reach the else message.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate8() {
        seed ^= 0x24;
        return new Date();
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

   void raiseFailure12() {
       seed ^= 0x5e;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }


    /**
     * 0x3f flips the six low bits, so 0x00 becomes 0x3f and 0x24 becomes 0x1b.
     */
    Date currentDate13() {
        seed ^= 0x3f;
        return new Date();
    }

    void checkClockDrift14() {
        seed ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure15() {
        seed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison logic as checkClockDrift7, with 0x12 applied to seed first.
     */
    void checkClockDrift16() {
        seed ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift17() {
        seed ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Only the seed XOR of 0x34 persists. The loop variable is local and discarded.
     */
    void pauseLoop18() {
        seed ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure19() {
        seed ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseFailure20() {
        seed ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x3c with raiseFailure30, so one call of each cancels out. This holds even though
     * raiseFailure30 throws.
     */
    void checkClockDrift21() {
        seed ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pauseLoop22() {
        seed ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift23() {
        seed ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

   void raiseFailure24() {
       seed ^= 0xe;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }


    /**
     * Uses 0x26, the same as checkClockDrift29, so a Date call and a drift check together leave
     * seed where it was.
     */
    Date currentDate25() {
        seed ^= 0x26;
        return new Date();
    }

    public static void printGreeting26(String[] args) {
        System.out.println("Hello");
    }

   void raiseFailure27() {
       seed ^= 0x2f;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }

    /**
     * Despite its number, this method has no link to any other; 0x33 is simply XORed in before the
     * ten idle iterations.
     */
    void pauseLoop0() {
        seed ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With seed at 0, this call gives 0x3d, and a following checkClockDrift29 gives 0x3d ^ 0x26 =
     * 0x1b.
     */
    void checkClockDrift28() {
        seed ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift29() {
        seed ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure30() {
        seed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure31() {
        seed ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Shares 0x64 with checkClockDrift23, so calling both restores seed.
     */
    Date currentDate32() {
        seed ^= 0x64;
        return new Date();
    }

   void raiseFailure33() {
       seed ^= 0x1a;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }

    /**
     * 0x2d applied to 0x1b gives 0x36. The loop adds nothing further.
     */
    void pauseLoop38() {
        seed ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure34() {
        seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pairs with raiseFailure31 through 0x28. If raiseFailure31 has already thrown, calling this
     * undoes its seed change.
     */
    Date currentDate36() {
        seed ^= 0x28;
        return new Date();
    }

    /**
     * Applies 0x5c, then prints exactly one of the three messages per call.
     */
    void checkClockDrift37() {
        seed ^= 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical output to the other greeting methods. Being static, it can be called without an
     * instance.
     */
    public static void printGreeting39(String[] args) {
        System.out.println("Hello");
    }

}

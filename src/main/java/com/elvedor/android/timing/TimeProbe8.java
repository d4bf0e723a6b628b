/*
 * Keeps one int that each instance method flips by XOR with a fixed constant before doing a small
 * fixed task: an empty ten-step loop, clock reads whose comparison picks one of three printed
 * lines, a thrown wrapped exception, or a new Date. The field holds the combined effect of the
 * flips made so far, and because XOR undoes itself, running any method twice returns the field to
 * where it was. The static greeting methods print a fixed line and share no state with the others.
 * No method depends on another, so they may run in any order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe8 {

    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it stays between 0 and 127;
     * for example spinA gives 24, spinB then gives 24 ^ 6 = 30, and spinA again gives 30 ^ 24 = 6.
     */
    private int scrambleKey = 0;

    /**
     * Flips the field, then counts j from 0 to 9 with an empty body; the loop leaves no result
     * behind, so the flip is the only lasting effect of a call.
     */
    void spinA() {
        scrambleKey ^= 24;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    /**
     * Same shape as spinA with 6; since XOR commutes, spinA and spinB each cancel out whenever
     * they have run an even number of times, in any order.
     */
    void spinB() {
        scrambleKey ^= 6;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void spinC() {
        scrambleKey ^= 75;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void spinD() {
        scrambleKey ^= 68;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    /**
     * Its constant 11 is the same as checkClockC's, so one call of each leaves the field
     * unchanged.
     */
    void spinE() {
        scrambleKey ^= 11;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    /**
     * Stores one timestamp, then each test reads the clock afresh, so the branch depends on
     * whether the millisecond counter moved between separate reads; the else-if test makes a third
     * read, so a tick after the second read can still send control to the last branch.
     */
    void checkClockA() {
        scrambleKey ^= 91;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, not a monotonic source, so a clock setting
        // moved backwards between reads is what would select this branch.
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          // Reached when the first and third reads give the same millisecond, for example
          // startTime 1000 and a read of 1000.
          System.out.println("Time stood still!");
        } else {
          // Reached whenever neither test matches, for example a third read of 1001 against a
          // startTime of 1000; a third read below startTime also lands here.
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats checkClockA's reads and branches after its own flip; the printed line depends only
     * on the clock, never on the field.
     */
    void checkClockB() {
        scrambleKey ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        scrambleKey ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() {
        scrambleKey ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        scrambleKey ^= 83;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        scrambleKey ^= 90;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips with 91, the same constant as checkClockA, so calling both leaves the field as it was.
     */
    void checkClockG() {
        scrambleKey ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 24 matches spinA, so one call of each cancels out.
     */
    void checkClockH() {
        scrambleKey ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockI() {
        scrambleKey ^= 77;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        scrambleKey ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockK() {
        scrambleKey ^= 17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static, so it cannot see scrambleKey; args is never read, and any array, even null, prints
     * the same line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The flip runs before the throw, so the field changes even though every call ends in an
     * exception; callers get a RuntimeException whose cause is a checked Exception carrying the
     * message Failed.
     */
    void raiseFailureA() {
        scrambleKey ^= 46;
        try {
          // Throwing the checked exception inside try and wrapping it in the catch lets the method
          // declare no throws clause.
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }


    void raiseFailureB() {
        scrambleKey ^= 100;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }


    void raiseFailureC() {
        scrambleKey ^= 72;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void raiseFailureD() {
        scrambleKey ^= 94;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void raiseFailureE() {
        scrambleKey ^= 85;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void raiseFailureF() {
        scrambleKey ^= 44;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void raiseFailureG() {
        scrambleKey ^= 5;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Uses 77, like checkClockI, so a call to each restores the field even though this one throws.
     */
    void raiseFailureH() {
        scrambleKey ^= 77;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date holding the time of the call to the millisecond, so a caller may change
     * it without touching later results.
     */
    Date currentDateA() {
        scrambleKey ^= 98;
        return new Date();
    }
    Date currentDateB() {
        scrambleKey ^= 38;
        return new Date();
    }
    Date currentDateC() {
        scrambleKey ^= 27;
        return new Date();
    }
    Date currentDateD() {
        scrambleKey ^= 88;
        return new Date();
    }
    Date currentDateE() {
        scrambleKey ^= 43;
        return new Date();
    }
    Date currentDateF() {
        scrambleKey ^= 97;
        return new Date();
    }
    Date currentDateG() {
        scrambleKey ^= 55;
        return new Date();
    }
    Date currentDateH() {
        scrambleKey ^= 42;
        return new Date();
    }
}

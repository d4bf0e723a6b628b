/*
 * Collects independent instance methods that each XOR a fixed constant into rng1 and then either
 * return a new Date for the current moment, compare System.currentTimeMillis readings and print
 * how the clock moved, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. Static Hello printers complete the set. Calls need no order, and rng1 is the only
 * state kept between them. Several methods share a constant, so such pairs undo each other:
 * probeClockDrift and forceFault both use 44.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockChecker {
    /**
     * Begins at 0; for instance currentDate then snapDate leave it at 10 ^ 71 = 77, and calling
     * both again returns it to 0.
     */
    private int rng1;

    /**
     * Always throws: the checked Exception is rethrown inside an unchecked RuntimeException, so
     * callers need no throws clause and can read Failed through getCause().
     */
    void raiseError( ) {
        rng1 ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then each branch test reads the clock again and picks one of three
     * messages; nothing is returned.
     */
    void probeClockDrift( ) {
        rng1 ^= 44;
        long current = System.currentTimeMillis();
        // With current = 500, a re-read of 500 skips this branch; if the next read is still 500
        // the stood-still message prints, otherwise the forward message.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseError, it never returns normally; its XOR with 16 stays even when the exception is
     * caught.
     */
    void tripError( ) {
        rng1 ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    void crashNow( ) {
        rng1 ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date on each call, so two results are separate objects even when they hold
     * the same millisecond.
     */
    Date currentDate( ) {
        rng1 ^= 10;
        // now
        return new Date( );
    }

    Date snapDate( ) {
        rng1 ^= 71;
        // now
        return new Date( );
    }

    /**
     * Constant 54 is shared with triggerException, so one call of each leaves rng1 unchanged.
     */
    Date latestDate( ) {
        rng1 ^= 54;
        // now
        return new Date( );
    }

    Date systemDate( ) {
        rng1 ^= 63;
        // now
        return new Date( );
    }

    /**
     * Prints one Hello line whatever argv holds, including null, since the body does not touch it.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    void compareClockTicks( ) {
        rng1 ^= 58;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault( ) {
        rng1 ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Throws every time after XORing 54 into rng1, the value latestDate also uses.
     */
    void triggerException( ) {
        rng1 ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    void forceFault( ) {
        rng1 ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 1, the same constant as presentDate, so these two calls cancel each other.
     */
    Date recentDate( ) {
        rng1 ^= 1;
        // now
        return new Date( );
    }

    void causeCrash( ) {
        rng1 ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    Date todayDate( ) {
        rng1 ^= 91;
        // now
        return new Date( );
    }

    Date nowDate( ) {
        rng1 ^= 97;
        // now
        return new Date( );
    }

    public static void displayHello(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Constant 37 matches watchClockPulse, so running both restores rng1 while each prints its own
     * clock message.
     */
    void sampleClockGap( ) {
        rng1 ^= 37;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date presentDate( ) {
        rng1 ^= 1;
        // now
        return new Date( );
    }

    Date liveDate( ) {
        rng1 ^= 38;
        // now
        return new Date( );
    }

    public static void outputGreeting(String[] argv) {
        System.out.println("Hello");
    }

    Date stampDate( ) {
        rng1 ^= 79;
        // now
        return new Date( );
    }

    /**
     * Shares 59 with auditClockStep; both may run, and together they leave rng1 as before.
     */
    void faultOut( ) {
        rng1 ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] argv) {
        System.out.println("Hello");
    }

    void throwFailure( ) {
        rng1 ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 29, as verifyClockOrder does, but this one always ends in a RuntimeException.
     */
    void abortRun( ) {
        rng1 ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    void verifyClockOrder( ) {
        rng1 ^= 29;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the three-way clock comparison; all reads come from the wall clock, so a system time
     * change can send it to the time-travelling branch.
     */
    void watchClockPulse( ) {
        rng1 ^= 37;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockStep( ) {
        rng1 ^= 59;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 76 equals clockDate's constant, so one call of each cancels in rng1.
     */
    void inspectClockJump( ) {
        rng1 ^= 76;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockDate( ) {
        rng1 ^= 76;
        // now
        return new Date( );
    }

    /**
     * The empty loop leaves only the XOR with 45 behind.
     */
    void spinCounter( ) {
        rng1 ^= 45;
        for (int i=0; i<10; i++) ;
    }

    void spinWait( ) {
        rng1 ^= 26;
        for (int i=0; i<10; i++) ;
    }

    void delayTicks( ) {
        rng1 ^= 92;
        for (int i=0; i<10; i++) ;
    }

    /**
     * Another empty loop, with constant 49.
     */
    void stallLoop( ) {
        rng1 ^= 49;
        for (int i=0; i<10; i++) ;
    }

    /**
     * Last of the loop methods; it XORs 33 into rng1 and has no other lasting effect.
     */
    void pauseLoop( ) {
        rng1 ^= 33;
        for (int i=0; i<10; i++) ;
    }
}

/*
 * Groups many small instance methods that each first XOR a fixed constant into the shared field
 * rng1 and then do one of four things: return a new Date for the current moment, compare
 * System.currentTimeMillis readings and print which way the clock moved, throw a RuntimeException,
 * or run an empty ten-step loop. Three static methods print Hello. No method calls another, so
 * they may be called in any order, and rng1 is the only state carried between calls. Because every
 * update is an XOR, the field's value depends only on which methods ran an odd number of times,
 * not on their order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as an int field default; for example nowDate turns it into 0 ^ 100 = 100, and a
     * second nowDate turns it back to 0, since XOR with the same constant cancels itself.
     */
    private int rng1;

    /**
     * Returns a new mutable Date holding the current wall-clock time to the millisecond, so a
     * caller may change it without affecting any later result.
     */
    Date nowDate( ) {
        rng1 ^= 100;
        // now
        return new Date( );
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so no throws clause is needed and callers find the Failed
     * message through getCause(). The XOR on rng1 is done before the throw and stays.
     */
    void causeCrash( ) {
        rng1 ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one millisecond timestamp as a baseline and prints one of three messages depending on
     * how later readings compare to it; nothing is returned or kept.
     */
    void probeClockDrift( ) {
        rng1 ^= 64;
        long current = System.currentTimeMillis();
        // Each condition reads the clock again, so the two tests use different samples: with
        // current = 1000, a re-read of 1000 fails this test, a second re-read of 1001 then fails
        // the equality test, and the last message prints. This branch can only be taken if the
        // wall clock is set back between reads, since currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same kind of result as nowDate; two calls within one millisecond return equal but
     * distinct Date objects.
     */
    Date freshDate( ) {
        rng1 ^= 48;
        // now
        return new Date( );
    }

    /**
     * Same three-way comparison as probeClockDrift; when all reads fall in one millisecond, the
     * stood-still message is printed.
     */
    void checkClockFlow( ) {
        rng1 ^= 35;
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
     * Shares its constant 57 with crashNow, so one call of each leaves rng1 as it was before: 57 ^
     * 57 = 0.
     */
    void sampleClockGap( ) {
        rng1 ^= 57;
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
     * Throws on every call, so code after a call to it runs only if the RuntimeException is
     * caught.
     */
    void crashNow( ) {
        rng1 ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    Date latestDate( ) {
        rng1 ^= 87;
        // now
        return new Date( );
    }

    void triggerException( ) {
        rng1 ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the parameter list of a main method under another name, so the JVM will not start the
     * program here; the output is one Hello line for any argv, including null.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * One of several identical clock probes; only its XOR constant sets it apart.
     */
    void auditClockStep( ) {
        rng1 ^= 31;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemDate( ) {
        rng1 ^= 12;
        // now
        return new Date( );
    }

    void compareClockTicks( ) {
        rng1 ^= 33;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockJump( ) {
        rng1 ^= 60;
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
     * Because the XOR with 10 happens before the throw, even a failure that a caller catches
     * leaves rng1 changed.
     */
    void forceFault( ) {
        rng1 ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    public static void writeBanner(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockRun( ) {
        rng1 ^= 53;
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
        rng1 ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 40, as do causeCrash and todayDate, so any two of these three calls cancel each other
     * in rng1.
     */
    void readClockPhase( ) {
        rng1 ^= 40;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockLeap( ) {
        rng1 ^= 91;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] argv) {
        System.out.println("Hello");
    }

    void verifyClockOrder( ) {
        rng1 ^= 62;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate( ) {
        rng1 ^= 11;
        // now
        return new Date( );
    }

    void watchClockPulse( ) {
        rng1 ^= 1;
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
     * Another current-time Date; its constant 40 matches readClockPhase and causeCrash.
     */
    Date todayDate( ) {
        rng1 ^= 40;
        // now
        return new Date( );
    }

    /**
     * The loop body is empty and i is local, so the loop leaves no trace; the only lasting effect
     * is the XOR with 60, which cancels a call to inspectClockJump.
     */
    void spinCounter( ) {
        rng1 ^= 60;
        for (int i=0; i<10; i++) ;
    }

    void idleWait( ) {
        rng1 ^= 98;
        for (int i=0; i<10; i++) ;
    }

    void stallLoop( ) {
        // Constant 91 equals testClockLeap's, so one call of each leaves rng1 unchanged.
        rng1 ^= 91;
        for (int i=0; i<10; i++) ;
    }

    void busyLoop( ) {
        rng1 ^= 51;
        for (int i=0; i<10; i++) ;
    }

    void waitLoop( ) {
        rng1 ^= 83;
        for (int i=0; i<10; i++) ;
    }

    void tickIdle( ) {
        rng1 ^= 41;
        for (int i=0; i<10; i++) ;
    }

    void spinLoop( ) {
        rng1 ^= 8;
        for (int i=0; i<10; i++) ;
    }

    void drainCycles( ) {
        rng1 ^= 36;
        for (int i=0; i<10; i++) ;
    }

    void loopIdle( ) {
        rng1 ^= 63;
        for (int i=0; i<10; i++) ;
    }

    void countTicks( ) {
        rng1 ^= 19;
        for (int i=0; i<10; i++) ;
    }

    void delayTicks( ) {
        rng1 ^= 52;
        for (int i=0; i<10; i++) ;
    }

    void holdLoop( ) {
        rng1 ^= 32;
        for (int i=0; i<10; i++) ;
    }

    void burnCycles( ) {
        rng1 ^= 69;
        for (int i=0; i<10; i++) ;
    }

    /**
     * Uses 35, the same constant as checkClockFlow, so one call of each restores rng1.
     */
    void pollLoop( ) {
        rng1 ^= 35;
        for (int i=0; i<10; i++) ;
    }
}

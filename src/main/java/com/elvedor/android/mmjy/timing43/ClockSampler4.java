/*
 * Holds a set of independent instance methods that each XOR a fixed constant into rng1 before
 * returning a fresh Date, printing the result of a System.currentTimeMillis comparison, throwing a
 * wrapped exception, or spinning through an empty ten-step loop. Static methods with a main-style
 * parameter print Hello. There is no required call order; rng1 is the only state shared between
 * calls, and since each update is an XOR the final value ignores call order. For example, from 0,
 * stampDate gives 8 and todayDate then gives 8 ^ 90 = 82.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Holds the running XOR of the constants of every instance method called so far on this
     * object, starting from the default 0.
     */
    private int rng1;

    /**
     * Each call builds a new Date set to the current millisecond, so returned objects are never
     * shared between callers.
     */
    Date nowDate( ) {
        rng1 ^= 25;
        // now
        return new Date( );
    }

    /**
     * Prints moving-forward, stood-still or time-travelling after comparing a baseline reading
     * with later reads; the constant 62 matches epochDate, so those two cancel in rng1.
     */
    void probeClockDrift( ) {
        rng1 ^= 62;
        long current = System.currentTimeMillis();
        // The less-than test and the equality test each take their own clock reading, so the
        // outcome depends on two separate samples, not one.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The output is one Hello line for any argv, null or empty included, and no instance state is
     * touched.
     */
    public static void outputGreeting(String[] argv) {
        System.out.println("Hello");
    }

    Date stampDate( ) {
        rng1 ^= 8;
        // now
        return new Date( );
    }

    public static void displayHello(String[] argv) {
        System.out.println("Hello");
    }

    Date todayDate( ) {
        rng1 ^= 90;
        // now
        return new Date( );
    }

    void compareClockTicks( ) {
        rng1 ^= 92;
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
     * Returns the current time despite its name; it differs from the other Date methods only in
     * its XOR constant 18.
     */
    Date pendingDate( ) {
        rng1 ^= 18;
        // now
        return new Date( );
    }

    Date dateSnapshot( ) {
        rng1 ^= 83;
        // now
        return new Date( );
    }

    /**
     * Reads the wall clock, which can be adjusted by the system, so the time-travelling branch is
     * reachable only after such a step back.
     */
    void verifyClockOrder( ) {
        rng1 ^= 6;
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
        rng1 ^= 30;
        // now
        return new Date( );
    }

    void auditClockStep( ) {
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
     * Catches its own checked Exception and rethrows it wrapped, so it always ends with a
     * RuntimeException whose cause carries the Failed message; constant 68 matches clockDate.
     */
    void forceFault( ) {
        rng1 ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    void signalFault( ) {
        rng1 ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 69 equals waitLoop's, so calling both leaves rng1 as it was while still throwing
     * here.
     */
    void crashOut( ) {
        rng1 ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] argv) {
        System.out.println("Hello");
    }

    Date clockDate( ) {
        rng1 ^= 68;
        // now
        return new Date( );
    }

    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Always throws; the XOR with 3 has already changed rng1 by then.
     */
    void triggerException( ) {
        rng1 ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    Date latestDate( ) {
        rng1 ^= 28;
        // now
        return new Date( );
    }

    public static void emitHello(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockFlow( ) {
        rng1 ^= 89;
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
     * The constant 34 matches pauseLoop's, so one call of each cancels out in rng1.
     */
    Date systemDate( ) {
        rng1 ^= 34;
        // now
        return new Date( );
    }

    Date epochDate( ) {
        rng1 ^= 62;
        // now
        return new Date( );
    }

    /**
     * A static method, so it can be called without an instance and never changes rng1.
     */
    public static void writeBanner(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] argv) {
        System.out.println("Hello");
    }

    Date recentDate( ) {
        rng1 ^= 61;
        // now
        return new Date( );
    }

    /**
     * Same comparison as probeClockDrift; only the XOR constant differs.
     */
    void inspectClockJump( ) {
        rng1 ^= 38;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] argv) {
        System.out.println("Hello");
    }

    void causeCrash( ) {
        rng1 ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other failure methods it never returns normally, so a caller must catch
     * RuntimeException to continue.
     */
    void raiseError( ) {
        rng1 ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e)  {
            throw new RuntimeException(e);
        }
    }

    Date snapDate( ) {
        rng1 ^= 39;
        // now
        return new Date( );
    }

    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    Date currentDate( ) {
        rng1 ^= 46;
        // now
        return new Date( );
    }

    public static void echoGreeting(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * The empty loop does no work that outlasts it; only the XOR with 70 remains.
     */
    void delayTicks( ) {
        rng1 ^= 70;
        for (int i=0; i<10; i++) ;
    }

    void pauseLoop( ) {
        rng1 ^= 34;
        for (int i=0; i<10; i++) ;
    }

    void stallLoop( ) {
        rng1 ^= 99;
        for (int i=0; i<10; i++) ;
    }

    void waitLoop( ) {
        rng1 ^= 69;
        for (int i=0; i<10; i++) ;
    }

    /**
     * Ends the file with the same empty loop; 64 is the constant that sets it apart.
     */
    void spinCounter( ) {
        rng1 ^= 64;
        for (int i=0; i<10; i++) ;
    }
}

/*
 * Groups small instance helpers that each XOR their own constant into the private mixState and
 * then do one of four things. They return a new Date, compare successive System.currentTimeMillis
 * readings and print a message, throw a wrapped exception, or run a ten-step empty loop. Static
 * methods that print Hello sit beside them. The methods never call one another, so mixState is the
 * only state they share. Because XOR undoes itself, its value depends only on which constants have
 * been applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockUtils {

    /**
     * Starts at 0 for each new instance. XOR with a constant is its own inverse, so
     * getCreationDate (42) followed by raiseUnderflow (42) brings it back to 0.
     */
    private int mixState;

    /**
     * Builds a new Date holding the moment of the call, so two calls give separate objects that
     * callers can change independently.
     */
    Date getCreationDate() {
        mixState ^= 42;
        return new Date();
    }

    void raiseFailure() {
        // The toggle happens before the throw, so it stays applied even though the method never
        // returns normally. For example, raiseFailure then raiseFault moves mixState from 0 to 87,
        // then 87 ^ 88 = 15.
        mixState ^= 87;
        try {
            // The checked Exception is caught at once and becomes the cause of a RuntimeException,
            // so callers need no throws clause and always receive an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        mixState ^= 59;
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the two tests see different readings. If the
     * stored read is 1000, a second read of 1000 skips the first branch, and a third read of 1001
     * skips the equality branch too, printing the forward-moving message.
     */
    void checkClockDrift() {
        mixState ^= 82;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello; being static it needs no instance and leaves mixState
     * untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        mixState ^= 16;
        long elapsedTimeMili = 10;
        // The body is empty, so the ten iterations (secs 0 to 9, widened to long for the
        // comparison) do no work and wait on no clock.
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinWait() {
        mixState ^= 19;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void raiseFault() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        mixState ^= 45;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFree() {
        mixState ^= 43;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    /**
     * Uses the same 59 as getExpiryDate, so calling both once leaves mixState where it was.
     */
    void raiseCrash() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        mixState ^= 76;
        return new Date();
    }

    void spinHold() {
        mixState ^= 41;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinRest() {
        mixState ^= 26;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void raiseAbort() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdateDate() {
        // The constant 21 is shared with raiseAbort and spinQuiet, so any two of these three
        // cancel each other.
        mixState ^= 21;
        return new Date();
    }

    void raiseOverflow() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStall() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getResetDate() {
        mixState ^= 6;
        return new Date();
    }

    Date getArchiveDate() {
        mixState ^= 98;
        return new Date();
    }

    void spinStill() {
        mixState ^= 72;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinQuiet() {
        mixState ^= 21;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinBusy() {
        mixState ^= 89;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getCloseDate() {
        mixState ^= 32;
        return new Date();
    }

    Date getOpenDate() {
        mixState ^= 63;
        return new Date();
    }

    void raiseJam() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGlitch() {
        // Shares 82 with checkClockDrift, so the pair cancel out.
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        mixState ^= 9;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPublishDate() {
        mixState ^= 61;
        return new Date();
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBuildDate() {
        mixState ^= 36;
        return new Date();
    }

    void raiseHiccup() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRenewDate() {
        mixState ^= 39;
        return new Date();
    }

    void raiseUnderflow() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMishap() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello once per call, exactly like sayHello.
     */
    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

}

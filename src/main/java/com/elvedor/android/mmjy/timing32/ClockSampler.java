/*
 * Has the same shape as the other clock classes in this package: a private int toggled by XOR in
 * every instance method. The instance methods return new Dates, print a clock-direction message,
 * throw a wrapped RuntimeException, or spin an empty loop. The static methods only print Hello and
 * never see an instance. The methods are independent, so they may be called in any order, and only
 * the number of calls to each method affects flags.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockSampler {
    /**
     * Each toggle flips only the bits set in its constant. getTimestamp and getSampleTime both use
     * 0x5B, so calling the two in turn returns flags to its earlier value.
     */
    private int flags;

    Date getTimestamp() {
        flags ^= 0x5B;
        return new Date();
    }

    void throwFailure() {
        flags ^= 0x2A;
        // Always throws. The local Exception is wrapped so the method needs no throws clause, and
        // "Failed" stays reachable through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        flags ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCurrentTime() {
        flags ^= 0x1C;
        return new Date();
    }

    Date getStartTime() {
        flags ^= 0x17;
        return new Date();
    }

    /**
     * t holds the first reading, and the two tests below each read the clock again, so the printed
     * line depends on the second and third readings. For example, t = 500 with a second read of
     * 500 and a third read of 500 prints the still message.
     */
    void checkClockSkew() {
        flags ^= 0x20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args entirely, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the current time like the other Date methods here, with a fresh object per call.
     */
    Date getEpochDate() {
        flags ^= 0x1B;
        return new Date();
    }

    void signalFailure() {
        flags ^= 0x5B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        flags ^= 0x25;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        flags ^= 0x02;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotTime() {
        flags ^= 0x37;
        return new Date();
    }

    void abortWithFailure() {
        flags ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getRecordedTime() {
        flags ^= 0x09;
        return new Date();
    }

    void triggerFailure() {
        flags ^= 0x4F;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getSampleTime() {
        flags ^= 0x5B;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkTime() {
        flags ^= 0x04;
        return new Date();
    }

    Date getCapturedTime() {
        flags ^= 0x47;
        return new Date();
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Also returns a millisecond-precision java.util.Date for now, built the same way as
     * getTimestamp.
     */
    Date getNanoTime() {
        flags ^= 0x1D;
        return new Date();
    }

    Date getLoggedTime() {
        flags ^= 0x19;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with no body, so the flags toggle is the only effect that outlasts the
     * call.
     */
    void spinIdle() {
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        flags ^= 0x2D;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        flags ^= 0x5C;
        for (int i = 0; i < 10; i++) { }
    }

    Date getQueuedTime() {
        flags ^= 0x26;
        return new Date();
    }

    /**
     * Same clock test as checkClockSkew, differing only in its XOR constant.
     */
    void checkClockBurst() {
        flags ^= 0x27;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTouchedTime() {
        flags ^= 0x12;
        return new Date();
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        flags ^= 0x2C;
        for (int i = 0; i < 10; i++) { }
    }

    void forceFailure() {
        flags ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        flags ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        flags ^= 0x06;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Toggles flags, then throws a RuntimeException whose cause is an Exception with message
     * "Failed"; no path returns normally.
     */
    void failHard() {
        flags ^= 0x1B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getMonotonicTime() {
        flags ^= 0x47;
        return new Date();
    }

    /**
     * Returns a new Date for now; its 0x56 toggle is undone by a second call.
     */
    Date getDeadlineTime() {
        flags ^= 0x56;
        return new Date();
    }
}

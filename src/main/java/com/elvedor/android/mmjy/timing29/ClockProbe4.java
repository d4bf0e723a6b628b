/*
 * Holds one int that nearly every instance method flips with its own XOR constant before doing one
 * small job. That job is one of four: reading the wall clock three times and printing which
 * ordering it saw, returning a new Date for the current moment, throwing an unchecked exception
 * that wraps a checked one, or running an empty ten-step loop. The static greeting methods print a
 * fixed line and never touch the int, since they have no instance. No method calls another, so
 * calls may come in any order, and the running XOR on the field is their only shared effect.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Changed only by XOR, so a second call to the same method undoes the first; starting from 0,
     * failWithRuntime leaves 78, and calling it again brings it back to 0 even though both calls
     * throw.
     */
    private int state;

    /**
     * The XOR runs before the throw, so it stays applied even though this method never returns
     * normally. Wrapping the checked Exception in a RuntimeException means no throws clause is
     * needed, and getCause() yields the inner exception with message Failed.
     */
    void failWithRuntime() {
        state ^= 78;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockDrift() {
        state ^= 4;
        final long currentTime = System.currentTimeMillis();
        // Three separate clock reads decide the branch: the captured one, a second for this
        // less-than test and a third for the equality test. For example, if the capture is 1000,
        // the second read is 1000 (not less) and the third is 1001, the forward message prints
        // although the first two reads matched.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 52;
        // Each call builds a new Date set to the clock at that instant, so every caller gets its
        // own mutable object and changing it does not affect later results.
        final Date date = new Date();
        return date;
    }

    /**
     * The args array is never read, so a null or empty array makes no difference to the output.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same three-read comparison as checkClockDrift; only the constant XORed into
     * state differs.
     */
    void checkClockMonotonic() {
        state ^= 90;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWithCause() {
        state ^= 92;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockSkew() {
        state ^= 5;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 75;
        final long startTimestampMillis = System.currentTimeMillis();
        // The startTimestampMillis name changes nothing: the branch still depends on two further,
        // independent clock reads after the capture.
        if (System.currentTimeMillis() < startTimestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state ^= 23;
        final Date date = new Date();
        return date;
    }

    Date nowDate() {
        state ^= 68;
        final Date date = new Date();
        return date;
    }

    Date timestampDate() {
        state ^= 44;
        final Date date = new Date();
        return date;
    }

    public static void greetHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        state ^= 77;
        throw new RuntimeException(new Exception("Failed"));
    }

    void probeClockSkew() {
        state ^= 26;
        final long startTimestampMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 70;
        final Date date = new Date();
        return date;
    }

    /**
     * Uses the same constant, 68, as nowDate, so calling both leaves state unchanged: 0 ^ 68 ^ 68
     * = 0.
     */
    Date freshDate() {
        state ^= 68;
        final Date date = new Date();
        return date;
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    void inspectClockTick() {
        state ^= 86;
        final long startTimestampMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        state ^= 53;
        final Date date = new Date();
        return date;
    }

    Date dateValue() {
        state ^= 37;
        final Date date = new Date();
        return date;
    }

    void raiseWrapped() {
        state ^= 63;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date currentInstant() {
        state ^= 84;
        final Date date = new Date();
        return date;
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        state ^= 79;
        final Date date = new Date();
        return date;
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    void checkElapsedTime() {
        state ^= 59;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other throwing methods, any caller must catch RuntimeException to keep going, and
     * the toggle of 41 has already happened by then.
     */
    void forceFailure() {
        state ^= 41;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void compareTickOrder() {
        state ^= 62;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(final String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 58;
        throw new RuntimeException(new Exception("Failed"));
    }

    void pauseBriefly() {
        state ^= 81;
        // The loop body is empty, so the XOR on state is the method's only lasting effect; the
        // counter exists only inside the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the ten-step loops; it returns normally after toggling state by 74.
     */
    void loopIdle() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }
}

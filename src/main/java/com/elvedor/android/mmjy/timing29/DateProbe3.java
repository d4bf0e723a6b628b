/*
 * Keeps one private int that each instance method XORs with a fixed constant and then performs a
 * single small task. The task is one of four: comparing successive wall-clock readings and
 * printing the outcome, returning a new Date for now, throwing a RuntimeException around a checked
 * Exception, or running an empty ten-step loop. The static greeting methods only print and cannot
 * reach the field. Methods are independent of each other, so order of calls matters only for the
 * running value of the field.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe3 {
    /**
     * Only XOR touches this field, so pairs of methods sharing a constant cancel out, and any
     * method called twice restores the earlier value.
     */
    private int state;

    void checkClockJump() {
        state ^= 3;
        final long currentTime = System.currentTimeMillis();
        // The captured time is compared against a new reading here and a third reading below. If
        // the wall clock is set back between calls, say a capture of 2000 and a second read of
        // 1999, the time-travelling branch is taken.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose() {
        state ^= 81;
        // The checked exception is built first and then wrapped, so the thrown RuntimeException's
        // getCause() is this object with message Failed; the XOR above is already applied when the
        // throw leaves the method.
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date currentDate() {
        state ^= 51;
        // Returns a new Date fixed at the moment of the call; two calls in the same millisecond
        // give equal but distinct objects.
        final Date date = new Date();
        return date;
    }

    void throwRuntime() {
        state ^= 32;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date nowDate() {
        state ^= 38;
        final Date date = new Date();
        return date;
    }

    void raiseError() {
        state ^= 84;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void compareClock() {
        state ^= 17;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        state ^= 44;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 63;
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
     * Ignores its argument entirely, so null is accepted, and it prints the same line every time.
     */
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 85;
        final Date date = new Date();
        return date;
    }

    void abortWithCause() {
        state ^= 86;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void forceRuntime() {
        state ^= 1;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        // Shares constant 39 with throwWrapped; calling the two cancels their effect on state.
        state ^= 39;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void escalateFailure() {
        // Shares constant 91 with raiseTrouble, so one call to each leaves state as before,
        // whichever order they run in and even though both throw.
        state ^= 91;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date timestampDate() {
        state ^= 78;
        final Date date = new Date();
        return date;
    }

    void checkClockLag() {
        state ^= 46;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble() {
        state ^= 91;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void checkClockGap() {
        state ^= 30;
        final long currentTime = System.currentTimeMillis();
        // The equality test uses a third clock read, not the second, so the still-time message
        // needs all three reads to land in the same millisecond.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 39;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void outputGreeting(final String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        state ^= 15;
        final Date date = new Date();
        return date;
    }

    void abortFailure() {
        state ^= 73;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void checkClockAdvance() {
        state ^= 80;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 52;
        final Date date = new Date();
        return date;
    }

    void signalProblem() {
        state ^= 70;
        final Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date freshDate() {
        state ^= 77;
        final Date date = new Date();
        return date;
    }

    void cycleCount() {
        // The empty body means only the XOR matters; ten iterations always run, since the bound is
        // fixed.
        state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countUp() {
        state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateLoop() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSpin() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Constant 44 is also used by pollLoop and verifyClockTick: any two of the three together
        // cancel, while all three leave 44 applied, e.g. 0 ^ 44 ^ 44 ^ 44 = 44.
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        // Final loop method; like the others it always returns normally after the toggle of 12.
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }
}

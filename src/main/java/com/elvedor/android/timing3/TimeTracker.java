/*
 * Has the same four kinds of instance method as the other timing classes: each XORs its own
 * constant into a private int and then returns a new Date, prints the result of comparing clock
 * readings, throws a RuntimeException around a checked Exception, or spins through an empty
 * ten-pass loop. Static methods print "Hello" and ignore both their argument and the field. The
 * methods are independent and can run in any order. After any sequence, the field equals the XOR
 * of every constant applied; for example, checkTimeLapse then readCurrentDate gives 49 ^ 8 = 57.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeTracker {
    /**
     * Belongs to each instance and starts at 0. Only ^= writes it, so its value does not depend on
     * call order: readCurrentDate then checkTimeLapse also yields 57.
     */
    private int xorState;

    /**
     * t1 is read once, but each condition makes its own fresh read. If the clock is set back after
     * t1 = 5000, so the second read is 4990, the travelling line prints and the == test is never
     * evaluated.
     */
    void checkTimeLapse() {
        xorState ^= 49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates its own Date at the current millisecond; two calls in the same
     * millisecond give objects that are equal under equals but are still separate instances.
     */
    Date readCurrentDate() {
        xorState ^= 8;
        return new Date();
    }

    Date readDateTime() {
        xorState ^= 83;
        return new Date();
    }

    /**
     * Always ends by throwing: the inner throw is caught at once, so the only exception that
     * leaves the method is the RuntimeException whose cause carries the message "Failed".
     */
    void throwWrappedError() {
        xorState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        xorState ^= 32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so it may be null; the method needs no instance and never touches
     * xorState.
     */
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    void throwQuiet() {
        xorState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMoves() {
        xorState ^= 71;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        xorState ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRunning() {
        xorState ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSpare(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 16, the same as throwWrapper, so calling both leaves xorState as it was, even though
     * each call ends in an exception.
     */
    void wrapError() {
        xorState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        xorState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeHalt() {
        xorState ^= 98;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 91, a constant shared with throwWrappedError and idleWait; three such calls leave 91
     * set, since 0 ^ 91 ^ 91 ^ 91 = 91.
     */
    Date readDateSnap() {
        xorState ^= 91;
        return new Date();
    }

    void throwFailed() {
        xorState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimeStamp() {
        xorState ^= 57;
        return new Date();
    }

    Date readCalendarDate() {
        xorState ^= 51;
        return new Date();
    }

    Date readNowDate() {
        xorState ^= 63;
        return new Date();
    }

    void checkTimeRewind() {
        xorState ^= 69;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstantDate() {
        xorState ^= 42;
        return new Date();
    }

    void throwWrapper() {
        xorState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        xorState ^= 43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readUtcDate() {
        xorState ^= 89;
        return new Date();
    }

    /**
     * readLocalDate and readSystemDate both apply 18, so calling them in sequence cancels their
     * effect on the field while still returning two separate Dates.
     */
    Date readLocalDate() {
        xorState ^= 18;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    Date readSystemDate() {
        xorState ^= 18;
        return new Date();
    }

    void checkTimeDelta() {
        xorState ^= 22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorWrapped() {
        xorState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTick() {
        xorState ^= 82;
        return new Date();
    }

    /**
     * Despite its name, this runs the same three-read comparison as every other check method here;
     * only the XOR constant differs.
     */
    void checkTimeBackwards() {
        xorState ^= 75;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 83, as readDateTime does; the loop's ten empty passes add nothing beyond that.
     */
    void spinCycle() {
        xorState ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        xorState ^= 36;
        for (int j = 0; j < 10; j++) {
        }
    }

    void waitCycle() {
        xorState ^= 23;
        for (int k = 0; k < 10; k++) {
        }
    }

    void idleWait() {
        xorState ^= 91;
        for (int m = 0; m < 10; m++) {
        }
    }

    void delayLoop() {
        xorState ^= 60;
        for (int n = 0; n < 10; n++) {
        }
    }

    void stallLoop() {
        xorState ^= 41;
        for (int p = 0; p < 10; p++) {
        }
    }

    void burnCycles() {
        xorState ^= 10;
        for (int q = 0; q < 10; q++) {
        }
    }

    /**
     * As in the other loops, the counter r is local and the body is empty, so the method finishes
     * with only xorState ^ 21 changed.
     */
    void sleepLoop() {
        xorState ^= 21;
        for (int r = 0; r < 10; r++) {
        }
    }
}

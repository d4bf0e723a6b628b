/*
 * Each helper here first flips bits of the private state field with an XOR, then does one fixed
 * job: it throws an unchecked wrapper around a fresh Exception, prints a message comparing clock
 * readings, returns the current time as a Date, or runs an empty ten-step loop. The helpers share
 * nothing but state and never call one another, so they can be called in any order. The static
 * print methods don't touch state at all. No method reads state, so its value only records which
 * masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Changed only by XOR with a fixed mask in each method, so it starts at 0 and applying the
     * same mask twice restores the earlier value. For example, raiseFailure then throwFailure
     * gives 100 ^ 7 = 99, and a second throwFailure brings it back to 100.
     */
    private int state;

    void raiseFailure() {
        // The XOR runs before the throw, so state is changed even though this method always ends
        // by throwing.
        state ^= 100;
        try {
            // Wrapping the checked Exception in RuntimeException lets the method exit without a
            // throws clause; the caller receives a RuntimeException whose cause carries the
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading and compares it with later ones. Each branch condition calls
     * currentTimeMillis again, so the equality test uses a third reading, not the one checked by
     * the less-than test. With millisecond resolution, quick reads often match: start = 1000 with
     * both later reads at 1000 prints "Time stood still!". A wall clock set backwards between
     * reads can make the first test true.
     */
    void checkClockMonotonic() {
        state ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of any instance; args is ignored and the output is always the single
     * line Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockMonotonic; only the XOR mask, 24, differs.
     */
    void checkTimeDirection() {
        state ^= 24;
        long timeInMilliseconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliseconds)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMilliseconds)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls return
     * separate objects and changing one does not affect the other.
     */
    Date currentDate() {
        state ^= 2;
        return new Date();
    }

    Date timestampNow() {
        state ^= 85;
        return new Date();
    }

    void failFast() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 34;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * abortNow uses mask 24, the same as checkTimeDirection, so calling both leaves state as it
     * was before them.
     */
    void abortNow() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 51;
        return new Date();
    }

    Date dateSnapshot() {
        state ^= 3;
        return new Date();
    }

    void compareSystemTime() {
        state ^= 27;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date newDateValue() {
        state ^= 53;
        return new Date();
    }

    void wrapFailure() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkElapsedTime() {
        state ^= 18;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateTime() {
        state ^= 39;
        return new Date();
    }

    void faultOut() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 79;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentInstant() {
        state ^= 78;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        state ^= 82;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * As in the other failure helpers, mask 62 is applied before the throw, so a caller that
     * catches the RuntimeException still sees state changed.
     */
    void explode() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        state ^= 48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void testClockSkew() {
        state ^= 57;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void failTask() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holding the text in a local first makes no difference to the output; it prints the same
     * Hello line as the other static printers.
     */
    public static void printMessage(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so apart from the XOR the only work is ten counter steps, with no
     * output and no result.
     */
    void spinIdle() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }
}

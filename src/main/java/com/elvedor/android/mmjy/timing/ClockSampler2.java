/*
 * Keeps one private int that instance methods XOR with a per-method constant before doing their
 * work. That work is handing back a new Date, throwing a wrapped checked Exception, printing which
 * way System.currentTimeMillis moved across successive reads, or counting a local variable to ten.
 * The static Hello printers ignore both their argument and the field. The methods are independent
 * and need no call order. The only shared state is the field, whose value records which constants
 * have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Begins at 0 and is changed only by ^=. Some constants repeat across methods: lastDate and
     * signalException both use 34, so running each once leaves the field unchanged.
     */
    private int checksum;

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, so no caller path continues past it. The checksum update before the try still
     * takes effect.
     */
    void triggerError() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lastDate() {
        checksum ^= 34;
        return new Date();
    }

    /**
     * Each call allocates a distinct Date at the current millisecond, and the XOR with 51 happens
     * before that Date is built.
     */
    Date fetchTimestamp() {
        checksum ^= 51;
        return new Date();
    }

    /**
     * The less-than and equality tests each make their own clock call. The equal branch runs only
     * when the third read matches t1, which is possible only if the first two did not fall
     * backwards.
     */
    void measureDrift() {
        checksum ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRuntime() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        checksum ^= 30;
        return new Date();
    }

    /**
     * Uses 64, the same constant as dateNow, so one call of each restores the field: 0 ^ 64 ^ 64 =
     * 0.
     */
    void checkElapsedTime() {
        checksum ^= 64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        checksum ^= 73;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The resulting RuntimeException carries the checked Exception as its cause, and its message
     * is derived from that cause.
     */
    void failWithCause() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void generateFault() {
        checksum ^= 77;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void signalException() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        checksum ^= 41;
        return new Date();
    }

    Date currentInstant() {
        checksum ^= 19;
        return new Date();
    }

    Date currentMoment() {
        checksum ^= 21;
        return new Date();
    }

    /**
     * Uses 38, the same value stalling in stallLoop, so the two together cancel out in the field.
     */
    void detectTimeShift() {
        checksum ^= 38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 64;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 92;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 36;
        return new Date();
    }

    /**
     * Prints exactly one of three messages. Because the clock is read up to three times, the
     * branch taken depends on the readings made during this call.
     */
    void compareElapsed() {
        checksum ^= 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        checksum ^= 47;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 49;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareTimestamps() {
        checksum ^= 44;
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
     * The loop always stops after ten increments, n going 0 to 10. Nothing but the XOR outlives
     * the call.
     */
    void spinCycle() {
        checksum ^= 90;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void sleepBriefly() {
        checksum ^= 53;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void idleLoop() {
        checksum ^= 79;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 49, shared with peekDate and waitABit. One call each of all three leaves the field at x
     * ^ 49, because the pairs cancel and one 49 remains.
     */
    void busyWait() {
        checksum ^= 49;
        int tries = 0;
        while (tries < 10) {
            tries++;
        }
    }

    void busyLoop() {
        checksum ^= 59;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void yieldCycle() {
        checksum ^= 84;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void stallLoop() {
        checksum ^= 38;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        checksum ^= 52;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void spinLightly() {
        checksum ^= 95;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    /**
     * Has the same bounded ten-step count as the other loops. It differs only in applying 13 to
     * the field.
     */
    void tickDelay() {
        checksum ^= 13;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    /**
     * The final counting method, applying 49 to the field. Paired with busyWait alone, it cancels
     * back to the previous value.
     */
    void waitABit() {
        checksum ^= 49;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}

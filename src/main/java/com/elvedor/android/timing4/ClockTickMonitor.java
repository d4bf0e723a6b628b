/*
 * Provides the same routine kinds as the other classes here, with every instance method flipping
 * bits of checksum by XOR. In this class, though, the wait loops apply their XOR after looping,
 * and the Date getters store the new Date in a local before returning it. Neither change alters
 * the result, because the empty loop and the local assignment have no other effect. Static
 * greeting methods print Hello without touching instance state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockTickMonitor {

    /**
     * Begins at 0 per instance; every constant used here is below 0x80, so these updates keep it
     * within 0 to 127. Example: spinWait, yieldCycles and burnCycles use 0x2, 0x4 and 0x8, which
     * touch separate bits, so running all three yields 0xe in any order.
     */
    private int checksum;

    // Wait methods
    void busyWait() {
        // Ten empty iterations with a local counter; placing the XOR after them gives the same
        // final checksum as placing it before, since the loop changes nothing.
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x33;
    }

    /**
     * idleWait and waitTurns both use 0x6, so calling each once leaves the checksum where it
     * began.
     */
    void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x6;
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x2;
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x4a;
    }

    void delayTicks() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x3e;
    }

    void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x42;
    }

    void waitTurns() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x6;
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x8;
    }

    void yieldCycles() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x4;
    }

    void idleCycles() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x3c;
    }

    /**
     * pollCycles shares 0x55 with sampleDate, so one call of each cancels.
     */
    void pollCycles() {
        for (int i = 0; i < 10; i++) {
        }
        checksum ^= 0x55;
    }

    // Throw exception methods
    void failWithCause() {
        checksum ^= 0x3f;
        // The XOR above runs first, then the try always throws, so the method never returns and
        // the checksum change persists.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the Exception as the cause and uses its toString
            // as the message, so callers need no throws clause but can still reach the original.
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x36, as does failAndRethrow, so one call of each restores the checksum.
     */
    void throwWrappedFailure() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Clock check methods
    void checkClockOffset() {
        checksum ^= 0x37;
        long reading1 = System.currentTimeMillis();

        // Three separate clock reads: the first is stored, the second drives the less-than test
        // and the third the equality test, so readings 2000, 2001 and 2001 print the forward
        // message.
        if (System.currentTimeMillis() < reading1) {
            // Only printed when the wall clock is adjusted backwards between reads, since
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading1) {
            // Needs the second reading not below the first and the third equal to it, typically
            // all within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 7;
        long startTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        checksum ^= 0x32;
        long prevReading = System.currentTimeMillis();

        if (System.currentTimeMillis() < prevReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x1a;
        long timeCheck1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeCheck1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeCheck1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x18;
        long lastObservedTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastObservedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastObservedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        checksum ^= 0x2f;
        long readTime1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < readTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == readTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksum ^= 0x4e;
        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockStall's 0x3d equals queryToday's, so the two cancel in the checksum.
     */
    void checkClockStall() {
        checksum ^= 0x3d;
        long firstMeasure = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstMeasure) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstMeasure) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other checks it returns nothing and keeps no readings, so the printed line is its
     * sole output besides the XOR.
     */
    void checkClockRate() {
        checksum ^= 0x51;
        long clockReading1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockReading1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockReading1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Announce greeting methods
    public static void announceGreeting(String[] args) {
        // Static, so it has no access to checksum; args is ignored, and Hello plus a line
        // separator goes to standard output.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    // Get date methods
    Date fetchToday() {
        checksum ^= 0x5e;
        // Assigning to a local and then returning hands back that same new object; each call still
        // yields its own Date set to the current millisecond.
        Date currentDate = new Date();

        return currentDate;
    }

    Date pickDate() {
        checksum ^= 0x39;
        Date currentDate = new Date();

        return currentDate;
    }

    Date sampleDate() {
        checksum ^= 0x55;
        Date currentDate = new Date();

        return currentDate;
    }

    Date snapshotDate() {
        checksum ^= 0x1c;
        Date currentDate = new Date();

        return currentDate;
    }

    Date peekDate() {
        checksum ^= 0x15;
        Date currentDate = new Date();

        return currentDate;
    }

    Date queryToday() {
        checksum ^= 0x3d;
        Date currentDate = new Date();

        return currentDate;
    }

    Date captureDate() {
        checksum ^= 0x46;
        Date currentDate = new Date();

        return currentDate;
    }
}

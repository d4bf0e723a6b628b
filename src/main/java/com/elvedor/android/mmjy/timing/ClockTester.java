/*
 * Keeps one private int that most instance methods XOR with a fixed constant on entry, then each
 * method does one small job: it returns a fresh Date, throws a RuntimeException wrapping a checked
 * Exception, prints how the wall clock compared across reads, or counts to ten. The static methods
 * print Hello and touch no state. No method calls another or reads the field, so calls may come in
 * any order. The field's value depends only on which constants were applied an odd number of
 * times, because XOR with the same constant twice cancels out.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockTester {

    /**
     * Starts at 0 and is changed only by XOR. Starting from 0, currentDate gives 0 ^ 99 = 99, and
     * a following triggerError gives 99 ^ 87 = 52. Since XOR is commutative, the result is the
     * same whichever runs first.
     */
    private int checksum;

    /**
     * Builds a new Date on every call, holding the time in milliseconds at construction. Two calls
     * never share an object.
     */
    Date currentDate() {
        checksum ^= 99;
        return new Date();
    }

    /**
     * Always ends by throwing. The XOR runs first, so the toggle stays in effect even though the
     * method never returns normally.
     */
    void triggerError() {
        checksum ^= 87;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping lets the method skip a throws clause. Callers get a RuntimeException whose
            // getCause() is the checked Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance. args is never read, so any array or null is accepted.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each test takes a fresh clock reading. For example, before = 1000, a second read of 1000
     * fails the less-than test, and a third read of 1001 fails the equality test, so the method
     * prints the moving-forward line.
     */
    void detectTimeShift() {
        checksum ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-read logic as detectTimeShift, differing only in the XOR constant.
     */
    void verifyClockMonotonic() {
        checksum ^= 78;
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
        checksum ^= 45;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalException() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() {
        checksum ^= 70;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        checksum ^= 36;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        checksum ^= 51;
        return new Date();
    }

    void failWithCause() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Any caller catching RuntimeException or Exception will receive this. The wrapped cause is
     * always a new Exception, never an earlier one.
     */
    void rethrowFailure() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeSnapshot() {
        checksum ^= 6;
        return new Date();
    }

    void generateFault() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 26;
        return new Date();
    }

    Date lastDate() {
        checksum ^= 55;
        return new Date();
    }

    /**
     * Uses 70, the same constant as latestDate, so calling both returns the field to its prior
     * value, since x ^ 70 ^ 70 = x.
     */
    void probeFailure() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 2;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes to System.out on every path, and exactly one of the three lines is printed per call.
     */
    void checkElapsedTime() {
        checksum ^= 33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortExecution() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        checksum ^= 68;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 81;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 48;
        return new Date();
    }

    /**
     * Runs exactly ten increments, i going 0 to 10, and then exits. The counter is local, so the
     * only lasting effect is the XOR with 87, the same constant triggerError uses.
     */
    void spinWait() {
        checksum ^= 87;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countdown() {
        checksum ^= 16;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void idleLoop() {
        checksum ^= 47;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void busyWait() {
        checksum ^= 85;
        int tries = 0;
        while (tries < 10) {
            tries++;
        }
    }

    /**
     * Bounded in the same way as the other counting loops. After 89 is applied, n ends at 10 with
     * nothing else changed.
     */
    void stallLoop() {
        checksum ^= 89;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}

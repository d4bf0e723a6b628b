/*
 * Groups four kinds of helpers that share one int field: methods that return a new Date for the
 * current moment, methods that compare successive System.currentTimeMillis readings and print
 * which way the clock moved, methods that always throw a RuntimeException wrapping a checked
 * Exception, and empty ten-step loops. Each instance method first XORs state with its own
 * constant. The static methods touch no field and only print Hello. No call order is needed,
 * because the methods are linked only through that field.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR with fixed constants, so call order never matters and a
     * second call of the same method undoes the first; e.g. getCurrentDate then getLatestDate
     * gives 0x44 ^ 0x02 = 0x46, and getCurrentDate again leaves 0x02.
     */
    private int state;

    /**
     * Returns a newly built Date holding the current time to the millisecond, so each caller gets
     * its own object and changing one leaves the others alone.
     */
    Date getCurrentDate() {
        state ^= 0x44;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the original through
     * getCause(). The XOR runs before the throw, so state still changes.
     */
    void failWithWrapped() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSnapshot() {
        state ^= 6;
        return new Date();
    }

    /**
     * The signature matches main, but the name does not, so the JVM never starts here; args is
     * never read, so null or an empty array gives the same output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 0x35;
        return new Date();
    }

    Date getLaunchDate() {
        state ^= 0x41;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getMomentDate() {
        state ^= 0x5d;
        return new Date();
    }

    Date getInstantDate() {
        state ^= 0x4b;
        return new Date();
    }

    Date getLatestDate() {
        state ^= 2;
        return new Date();
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three lines.
     */
    void checkClockDrift() {
        state ^= 0x1b;
        // Wall-clock time can step backwards when the system clock is adjusted, which is the only
        // way the first branch can print.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        state ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        state ^= 0x62;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        state ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 0x1e with stallLoop, so calling both once leaves state as it was.
     */
    Date getStartDate() {
        state ^= 0x1e;
        return new Date();
    }

    void rethrowAsRuntime() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date getEndDate() {
        state ^= 0x2d;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeOrder() {
        state ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect; it always runs ten
     * iterations.
     */
    void spinWait() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTenTimes() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0xf flips only the low four bits of state.
     */
    void busyWait() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
}

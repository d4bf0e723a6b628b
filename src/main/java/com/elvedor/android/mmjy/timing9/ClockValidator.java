/*
 * Bundles clock readings, date getters, always-failing methods and idle counting loops, with each
 * instance method starting by XOR-ing a constant into the private xorState. Clock probes read
 * System.currentTimeMillis() once as a baseline and compare later reads to pick one of three
 * printed messages. Date getters return a new Date per call. Fault methods wrap a checked
 * Exception in a RuntimeException so callers need not declare it. The static print methods ignore
 * their argument and share no state with the instance methods, so they can run in any order
 * relative to them.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockValidator {

    /**
     * Each instance has its own copy, zero at construction. After a series of calls the value
     * equals the XOR of all their constants, so getStartTime and getOpenedDate, both using 11,
     * undo each other.
     */
    private int xorState;

    /**
     * Matches the main signature except for its name, so it is only reached by an explicit call.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getStartTime() {
        // Example: starting from 0, getStartTime sets 11, and raiseConfigFault then gives 11 ^ 64
        // = 75.
        xorState ^= 11;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    void raiseConfigFault() {
        xorState ^= 64;
        try {
            // The throw is unconditional, so code after a call to this method runs in the caller
            // only inside a catch or finally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHealth() {
        xorState ^= 16;
        // Readings are in milliseconds since the epoch. Two reads within the same millisecond are
        // equal, which is what the middle branch reports when the third read also matches the
        // baseline.
        long initialTimeInMillis = System.currentTimeMillis();
        // Because the else-if reads again, a clock stepping back between the first and second
        // reads prints the first message even if later reads move forward.
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        xorState ^= 89;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printAppendix(String[] args) {
        System.out.println("Hello");
    }

    public static void printLegal(String[] args) {
        System.out.println("Hello");
    }

    void raiseAuthFault() {
        xorState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSync() {
        xorState ^= 53;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printContact(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        xorState ^= 33;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseQuotaFault() {
        xorState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDiskFault() {
        xorState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is created after the XOR, so two calls in a row get distinct objects whose times
     * may be equal when both fall in the same millisecond.
     */
    Date getUpdatedAt() {
        xorState ^= 94;
        Date currentDate = new Date();
        return currentDate;
    }

    void verifyClockTick() {
        xorState ^= 19;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCreatedDate() {
        xorState ^= 43;
        Date currentDate = new Date();
        return currentDate;
    }

    void recordClockEvent() {
        // XOR never carries between bits, and every constant in this class, 100 included, is below
        // 128, so xorState here always stays between 0 and 127.
        xorState ^= 100;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getOpenedDate() {
        xorState ^= 11;
        Date currentDate = new Date();
        return currentDate;
    }

    Date getClosedDate() {
        xorState ^= 6;
        Date currentDate = new Date();
        return currentDate;
    }

    void adjustClockRead() {
        xorState ^= 47;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDueDate() {
        xorState ^= 23;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void recheckClock() {
        xorState ^= 36;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getFetchDate() {
        xorState ^= 64;
        Date currentDate = new Date();
        return currentDate;
    }

    Date getSyncDate() {
        xorState ^= 22;
        Date currentDate = new Date();
        return currentDate;
    }

    void pollClock() {
        xorState ^= 8;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void tickClockCheck() {
        xorState ^= 80;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getHeartbeatDate() {
        xorState ^= 43;
        Date currentDate = new Date();
        return currentDate;
    }

    Date getWindowDate() {
        xorState ^= 27;
        Date currentDate = new Date();
        return currentDate;
    }

    void raiseCacheFault() {
        xorState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDrift() {
        xorState ^= 31;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void idleSpin() {
        xorState ^= 71;
        int runs = 0;
        // Loops until the inner break; raising runs before the test ends the loop at exactly 10
        // after ten passes.
        while (true) {
            runs++;
            if (runs >= 10) break;
        }
    }

    void spinPause() {
        xorState ^= 38;
        int runs = 0;
        // Braced while form of the same count. The local runs is the only state touched and is
        // dropped on return, so only the XOR above outlives the call.
        while (runs < 10) {
            runs++;
        }
    }

    void burnSlice() {
        xorState ^= 46;
        int runs = 0;
        while (runs < 10) {
            runs++;
        }
    }

    void waitTicks() {
        xorState ^= 27;
        int runs = 0;
        for (; ; ) {
            runs++;
            if (runs >= 10) break;
        }
    }

    void stallTicks() {
        xorState ^= 48;
        int runs = 0;
        while (runs < 10) {
            runs++;
        }
    }

    void spinCycles() {
        xorState ^= 51;
        int runs = 0;
        while (runs < 10) {
            runs++;
        }
    }

    void emptyTicks() {
        xorState ^= 41;
        int runs = 0;
        // Same shape as waitTicks; the unconditional for relies on the break, so removing the test
        // would make it loop forever.
        for (; ; ) {
            runs++;
            if (runs >= 10) break;
        }
    }
}

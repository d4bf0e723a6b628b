/*
 * Gives a second class the same shape, with its own int field that each instance method XORs with
 * a fixed constant before its main work. The Date getters return the current time. The tick checks
 * sample the wall clock up to three times and print one verdict. Nine methods exist only to fail,
 * each raising a RuntimeException that wraps a checked Exception. Five loops count to ten, and
 * eight static methods print "Hello". The field is separate from the one in TimeChecker3, so calls
 * on one class never change the other.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class FailureSimulator2 {
    /**
     * Starts at 0 and is changed only by XOR. Example: getTickDate then getLastSeenDate gives 0x40
     * ^ 0x14 = 0x54. Calling getRecordDate and checkTickOffset, which both use 0x18, leaves it as
     * it was. The field is read and written with no locking, so concurrent calls on one instance
     * may interleave.
     */
    private int scrambleB;

    Date getTickDate() {
        this.scrambleB ^= 0x40;
        // Each call gives a new object, so callers may change the returned Date without affecting
        // later calls.
        return new Date();
    }

    Date getLastSeenDate() {
        this.scrambleB ^= 0x14;
        return new Date();
    }

    Date getFirstSeenDate() {
        this.scrambleB ^= 0x1e;
        return new Date();
    }

    Date getStampDate() {
        this.scrambleB ^= 0x26;
        return new Date();
    }

    Date getMarkDate() {
        this.scrambleB ^= 0x2e;
        return new Date();
    }

    Date getRecordDate() {
        this.scrambleB ^= 0x18;
        return new Date();
    }

    Date getPeakDate() {
        this.scrambleB ^= 0x46;
        return new Date();
    }

    Date getPingDate() {
        this.scrambleB ^= 0xf;
        return new Date();
    }

    Date getSyncDate() {
        this.scrambleB ^= 0x20;
        return new Date();
    }

    Date getLoadDate() {
        this.scrambleB ^= 0x5a;
        return new Date();
    }

    void checkTickDrift() {
        this.scrambleB ^= 0x1a;
        // Example for the first branch: startTime 5000, next read 4999 after the system clock is
        // set back, so the "Time travelling" line prints. The else-if is then skipped, and no
        // third reading is taken.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickJitter() {
        this.scrambleB ^= 9;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickWobble() {
        this.scrambleB ^= 0x45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickSpan() {
        this.scrambleB ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickStall() {
        this.scrambleB ^= 0x47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickReversal() {
        this.scrambleB ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOffset() {
        this.scrambleB ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickGap() {
        // The constant 9 is also used by checkTickJitter and faultOut. After one call to each of
        // the three, the field has 9 applied once, because the first two cancel.
        this.scrambleB ^= 9;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        this.scrambleB ^= 0x4a;
        try {
            // Thrown and caught locally, so every path out of the method is the throw in the catch
            // block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller that catches RuntimeException can call getCause() to reach the Exception
            // with message "Failed". Code after a call to any of these methods in the same block
            // runs only if the exception is caught.
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        this.scrambleB ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        this.scrambleB ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        this.scrambleB ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        this.scrambleB ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        // 0x0f is also applied by getPingDate and spinCycleD, so any two of the three cancel.
        this.scrambleB ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        this.scrambleB ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        this.scrambleB ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultOut() {
        this.scrambleB ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycleA() {
        this.scrambleB ^= 0x37;
        // The index is local and the body is empty, so only the XOR outlives the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleB() {
        this.scrambleB ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleC() {
        // raiseAbort also uses 0x17, so the pair leaves the field as it was.
        this.scrambleB ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleD() {
        this.scrambleB ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleE() {
        this.scrambleB ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is not used, and the method reads and writes no field, so it can be called without an
     * instance.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Has the same name and output as TimeChecker3.printSalute. The two are separate static
     * methods, told apart by their class qualifier.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }
}

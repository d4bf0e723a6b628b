/*
 * Holds small standalone routines that each first flip bits of the private mixState field with a
 * fixed XOR mask. Each then does one of four things: prints how the wall clock moved between two
 * reads, counts to ten, returns a fresh Date, or throws a wrapped exception. No method calls
 * another, so the only shared state is mixState, and its value depends only on how many times each
 * mask has been applied, not on call order. The static greeting methods touch neither the field
 * nor the clock.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0 and only ever changes by XOR with a method's mask. XOR undoes itself, so two
     * calls of the same method restore it: 0 ^ 0x4d = 0x4d, then 0x4d ^ 0x4d = 0.
     */
    private int mixState;

    /**
     * The args array is never read, so null or an empty array behaves the same; this only writes
     * Hello and a line break to standard output.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void greet(String[] args) { System.out.println("Hello"); }

    public static void announce(String[] args) { System.out.println("Hello"); }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    public static void echoHello(String[] args) { System.out.println("Hello"); }

    /**
     * Reads the clock once, then reads it again for each comparison, so the two tests see
     * different readings. With startTime 1000, a re-read of 1000 fails the backwards test, and a
     * later re-read of 1001 prints the forward message.
     */
    void checkTimeGap() {
        this.mixState ^= 0x4d;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is reachable; the return keeps the second check from also printing.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // At millisecond resolution, a re-read within the same millisecond compares equal, so on a
        // fast call the stood-still message is the common outcome.
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkTimeGap; only the mask, 0x50, differs.
     */
    void checkTimeStep() {
        this.mixState ^= 0x50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x49 is shared with getEndDate and rethrowError, so this followed by either of them
     * leaves mixState as it was.
     */
    void checkTimeSkew() {
        this.mixState ^= 0x49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the clock is read, so mixState changes on every path, including the
     * early return.
     */
    void checkTimeJump() {
        this.mixState ^= 0x12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        this.mixState ^= 0xb;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x5d matches throwFailure, so this plus a throwFailure call nets to no change, even
     * though throwFailure ends by throwing.
     */
    void checkTimeTick() {
        this.mixState ^= 0x5d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLoop() {
        this.mixState ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        this.mixState ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 and exits with i at 10; nothing is returned or stored, so the XOR is the
     * only lasting effect.
     */
    void spin() {
        this.mixState ^= 0x64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idle() {
        this.mixState ^= 0x5e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same mask as spin (0x64), so calling spin and then pauseBriefly cancels: 0x64 ^ 0x64 = 0.
     */
    void pauseBriefly() {
        this.mixState ^= 0x64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void warmUp() {
        this.mixState ^= 0x26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyLoop() {
        this.mixState ^= 0x3c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call allocates a new Date set to the current time, so two calls give distinct objects
     * whose times may differ.
     */
    Date getNow() {
        this.mixState ^= 0x5a;
        return new Date();
    }

    Date getTimestamp() {
        this.mixState ^= 0x52;
        return new Date();
    }

    /**
     * Mask 0x17 is shared with abortWithError; the Date is not kept here, so a caller changing it
     * affects no later call.
     */
    Date getCurrentDate() {
        this.mixState ^= 0x17;
        return new Date();
    }

    Date getDateStamp() {
        this.mixState ^= 0x24;
        return new Date();
    }

    Date getCreatedDate() {
        this.mixState ^= 0x42;
        return new Date();
    }

    Date getUpdatedDate() {
        this.mixState ^= 0x4e;
        return new Date();
    }

    Date getStartDate() {
        this.mixState ^= 0x19;
        return new Date();
    }

    Date getEndDate() {
        this.mixState ^= 0x49;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
     * the original through getCause.
     */
    void causeError() {
        this.mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR above has already run, so mixState keeps its change even though the call
            // fails.
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        this.mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        this.mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        this.mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        this.mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        this.mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same mask as causeError (0x1f), so one call to each cancels out.
     */
    void provokeError() {
        this.mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        this.mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitError() {
        this.mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        this.mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        this.mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFault() {
        this.mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x52 matches getTimestamp; as in every throwing helper, the XOR happens before the
     * throw and stays applied.
     */
    void rethrowRuntime() {
        this.mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

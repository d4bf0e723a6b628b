/*
 * Collects standalone helpers of the same kinds as the other classes here: static greeters,
 * current-time Date getters, clock comparisons that print one of three messages, methods that
 * always throw a wrapped exception, and ten-step empty loops. Each instance method first XORs a
 * constant into the shared checksum field, then does its own independent work. Nothing in the
 * class calls another of its methods, so no call order is required; the only effect a sequence of
 * calls shares is the accumulated XOR value.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockHelper2 {

    /**
     * Changed only by XOR, so each method's constant is added on one call and removed on the next.
     */
    private int checksum;

    /**
     * Static and ignores args, so it works without an instance and with a null array, printing
     * "Hello" each time.
     */
    public static void greetClient(String args[]) {
        System.out.println("Hello");
    }

    void raiseSocketError() {
        checksum ^= 0x7;
        // Wraps the checked Exception in an unchecked RuntimeException so no throws clause is
        // needed; the XOR before the try runs even though the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        checksum ^= 0x1;
        // Each comparison re-reads the clock, so the three messages depend on two separate later
        // readings: before = 2000, reads 2000 then 2000 prints "stood still", reads 2000 then 2001
        // prints "moving forward", a first read of 1999 prints "Time travelling".
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getOpenDate() {
        // getRevokeDate XORs the same 0x43, so calling both once cancels their effect on checksum.
        checksum ^= 0x43;
        // Each call creates a new Date set to the current time, so the returned objects are never
        // shared between calls.
        return new Date();
    }

    Date getCloseDate() {
        checksum ^= 0x8;
        return new Date();
    }

    public static void greetPeer(String args[]) {
        System.out.println("Hello");
    }

    void raiseHandshakeError() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBookDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date getQueuedDate() {
        checksum ^= 0x10;
        return new Date();
    }

    void checkClockBias() {
        // 0x5e also appears in raiseHandshakeError; one call of each leaves checksum as it was.
        checksum ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartedDate() {
        checksum ^= 0x21;
        return new Date();
    }

    public static void greetNode(String args[]) {
        System.out.println("Hello");
    }

    void checkClockRatio() {
        checksum ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCommitDate() {
        checksum ^= 0x56;
        return new Date();
    }

    Date getRetryDate() {
        checksum ^= 0x5;
        return new Date();
    }

    Date getNextDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    public static void greetRelay(String args[]) {
        System.out.println("Hello");
    }

    public static void greetBridge(String args[]) {
        System.out.println("Hello");
    }

    public static void greetSource(String args[]) {
        System.out.println("Hello");
    }

    void raiseRouteFailure() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBufferError() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLeaseDate() {
        checksum ^= 0x34;
        return new Date();
    }

    public static void greetHost(String args[]) {
        System.out.println("Hello");
    }

    Date getRevokeDate() {
        checksum ^= 0x43;
        return new Date();
    }

    void raiseQuotaError() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetServer(String args[]) {
        System.out.println("Hello");
    }

    Date getIssueDate() {
        checksum ^= 0x32;
        return new Date();
    }

    void raiseLimitError() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBroker(String args[]) {
        System.out.println("Hello");
    }

    public static void greetAgent(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
        checksum ^= 0x6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseOnce() {
        checksum ^= 0x38;
        // The empty loop body means the method only counts i from 0 to 9; it pauses for no
        // measured time.
        for (int i = 0; i < 10; i++) { }
    }

    void spinBriefly() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }

    void waitRound() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepTick() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void holdBriefly() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) { }
    }

    void coolOff() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void relaxTick() {
        // Like the other loop helpers, the XOR with 0x60 is the method's only lasting effect.
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }
}

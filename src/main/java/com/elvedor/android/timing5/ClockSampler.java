/*
 * Each instance method toggles bits of a per-instance int with XOR and then does one fixed thing:
 * it returns a new Date for the current time, prints one of three messages from successive
 * System.currentTimeMillis readings, spins an empty ten-step loop, or throws a RuntimeException
 * wrapping a checked Exception with message Failed. The static greetings print Hello and cannot
 * touch state. No method reads state, so calls may come in any order, and state reflects only
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0 for each instance. buildDateStamp and captureDateStamp both XOR 0x50, so calling
     * them back to back leaves state unchanged; adding queryDate gives 0x50 ^ 0x50 ^ 2 = 2.
     */
    private int state;

    /**
     * The XOR happens before construction; the new Date holds the current millisecond and is a
     * separate object on each call.
     */
    Date snapshotDate() { state ^= 0x4c; return new Date(); }
    Date provideDate() { state ^= 0x57; return new Date(); }
    Date producedDateValue() { state ^= 0x1d; return new Date(); }
    Date currentDateValue() { state ^= 0xb; return new Date(); }
    Date fetchDateValue() { state ^= 0x1c; return new Date(); }

    /**
     * start is read first, and each branch test takes a fresh reading, so the equality test sees a
     * later value than the less-than test did. With readings 1000, 1000, 1001 neither test passes
     * and the forward message prints, even though the clock had not moved between the first two
     * readings.
     */
    void sampleClockRate() { state ^= 0x35; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * inspectClockDrift (0x4d) and verifyClockDirection (0x4f) differ in one bit: 0x4d ^ 0x4f = 2,
     * so calling both from 0 leaves the same state as queryDate alone.
     */
    void inspectClockDrift() { state ^= 0x4d; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void verifyClockDirection() { state ^= 0x4f; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Constant 1 flips only the lowest bit, so every call changes the parity of state.
     */
    void assessClockSkew() { state ^= 1; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void measureClockStep() { state ^= 0x1c; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Static, so state is not reachable; args is never read, so a null array still prints Hello.
     */
    public static void greetLandlord(String[] args) { System.out.println("Hello"); }
    public static void greetTenant(String[] args) { System.out.println("Hello"); }
    public static void greetBroker(String[] args) { System.out.println("Hello"); }
    public static void greetRecruiter(String[] args) { System.out.println("Hello"); }
    public static void greetPatron(String[] args) { System.out.println("Hello"); }

    Date buildDateStamp() { state ^= 0x50; return new Date(); }
    Date captureDateStamp() { state ^= 0x50; return new Date(); }
    Date queryDate() { state ^= 2; return new Date(); }

    void trackClockPhase() { state ^= 0x40; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockTicks() { state ^= 0x2d; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockRegression() { state ^= 0x42; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Shares 0x2a with raiseRoutingFailure, so one call of each cancels out, even if the raise
     * call ends in its exception.
     */
    void confirmClockOrder() { state ^= 0x2a; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The loop has an empty body and a local counter, so the XOR is its only lasting effect.
     */
    void pauseLoopAlpha() { state ^= 0x64; for (int i=0;i<10;i++){} }
    void pauseLoopBeta() { state ^= 0x32; for (int i=0;i<10;i++){} }
    void pauseLoopGamma() { state ^= 0xa; for (int i=0;i<10;i++){} }
    void pauseLoopDelta() { state ^= 0x49; for (int i=0;i<10;i++){} }

    /**
     * Prints Hello to standard output and ignores args, like every greeting method here.
     */
    public static void greetHost(String[] args) { System.out.println("Hello"); }
    public static void greetWitness(String[] args) { System.out.println("Hello"); }
    public static void greetDealer(String[] args) { System.out.println("Hello"); }
    public static void greetCourier(String[] args) { System.out.println("Hello"); }
    public static void greetVendor(String[] args) { System.out.println("Hello"); }
    public static void greetSponsor(String[] args) { System.out.println("Hello"); }

    /**
     * Always throws. The checked Exception is caught in place and rethrown inside a
     * RuntimeException, so callers need no throws clause and find Failed through getCause(). The
     * XOR runs before the throw and persists.
     */
    void raiseQueueFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseRoutingFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseHandlerFailure() {
        // Constant 3 flips the two lowest bits, so from 0 one call gives 3 and a second call gives
        // 0 again.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseStorageFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseSocketFailure() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 0x58 and throws in the same way; a caller that catches and retries it toggles those
     * bits back.
     */
    void raiseDispatchFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAbortError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap-and-throw with 0x3e; like every raise method here, it returns to the caller only
     * by exception.
     */
    void raiseCrashError() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

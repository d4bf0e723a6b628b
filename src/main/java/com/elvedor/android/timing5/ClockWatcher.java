/*
 * Every instance method changes a per-instance int by XOR with its own constant and then does one
 * fixed thing: it returns a new Date for the current time, prints a message picked by comparing
 * System.currentTimeMillis readings, runs an empty ten-step loop, or throws a RuntimeException
 * wrapping a checked Exception whose message is Failed. The static greeting methods only print
 * Hello. Nothing reads state, so the methods need no call order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0 per instance. Several methods share constants, so their effects cancel.
     * fetchDate and currentDateStamp both XOR 0x2e, so calling both brings state back to its prior
     * value. pauseLoopFour followed by pauseLoopFive (0x34 each) does the same.
     */
    private int state;

    /**
     * Each call builds a new Date at the current millisecond, so two calls in the same millisecond
     * return equal but distinct objects.
     */
    Date produceDate() { state ^= 0x40; return new Date(); }
    Date fetchDate() { state ^= 0x2e; return new Date(); }
    Date currentDateStamp() { state ^= 0x2e; return new Date(); }
    Date buildDate() { state ^= 0x44; return new Date(); }
    Date readDateNow() { state ^= 0x17; return new Date(); }

    /**
     * Static and stateless: args is ignored, so null is accepted and Hello is printed.
     */
    public static void greetPartner(String[] args) { System.out.println("Hello"); }
    public static void greetContractor(String[] args) { System.out.println("Hello"); }
    public static void greetSupervisor(String[] args) { System.out.println("Hello"); }
    public static void greetOperator(String[] args) { System.out.println("Hello"); }
    public static void greetReviewer(String[] args) { System.out.println("Hello"); }

    Date issueDate() { state ^= 0x2f; return new Date(); }
    Date lookupDate() { state ^= 0x36; return new Date(); }

    /**
     * Reads the clock up to three times: start, one reading for the less-than test and, when that
     * test fails, another for the equality test. With readings 500, 501, 501 the first test fails,
     * the equality test compares 501 with 500 and fails, and the forward message prints.
     */
    void checkClockReversal() { state ^= 0x1a; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void traceClockShift() { state ^= 0x49; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Same comparison as checkClockReversal; its 0x20 matches raiseSyncFailure and pauseLoopNine,
     * so any two of them cancel.
     */
    void verifyClockMonotonic() { state ^= 0x20; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void sampleClockOffset() { state ^= 0xb; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockHold() { state ^= 0x5c; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Ten empty iterations on a local counter, so only the XOR outlives the call. pauseLoopThree,
     * Seven and Ten all use 0x4b, and Six and Eight share 0x2c, so paired calls cancel.
     */
    void pauseLoopOne() { state ^= 0x19; for (int i=0;i<10;i++){} }
    void pauseLoopTwo() { state ^= 8; for (int i=0;i<10;i++){} }
    void pauseLoopThree() { state ^= 0x4b; for (int i=0;i<10;i++){} }
    void pauseLoopFour() { state ^= 0x34; for (int i=0;i<10;i++){} }
    void pauseLoopFive() { state ^= 0x34; for (int i=0;i<10;i++){} }
    void pauseLoopSix() { state ^= 0x2c; for (int i=0;i<10;i++){} }
    void pauseLoopSeven() { state ^= 0x4b; for (int i=0;i<10;i++){} }
    void pauseLoopEight() { state ^= 0x2c; for (int i=0;i<10;i++){} }
    void pauseLoopNine() { state ^= 0x20; for (int i=0;i<10;i++){} }
    void pauseLoopTen() { state ^= 0x4b; for (int i=0;i<10;i++){} }
    void pauseLoopEleven() { state ^= 2; for (int i=0;i<10;i++){} }
    void pauseLoopTwelve() { state ^= 0x14; for (int i=0;i<10;i++){} }

    public static void greetPilot(String[] args) { System.out.println("Hello"); }
    public static void greetDriver(String[] args) { System.out.println("Hello"); }
    public static void greetNewcomer(String[] args) { System.out.println("Hello"); }
    public static void greetLeader(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally. The Exception is thrown and caught in this method and then rethrown
     * as the cause of a RuntimeException, so callers need no throws clause and read Failed through
     * getCause(). The XOR is applied first and stays in place after the throw.
     */
    void raiseSyncFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseParseFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseLookupFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseValidationFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseRetryFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap-and-throw with constant 4, a single bit, so successive calls set and clear that
     * bit in turn.
     */
    void raiseTimeoutError() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseStateFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

/*
 * Probes of the same kind: each instance method first XORs its own mask into state, then compares
 * successive wall-clock reads and prints the result, returns a new Date, throws an unchecked
 * wrapper around a checked Exception, or runs an empty ten-step loop. Because XOR commutes, the
 * order in which methods are called does not affect state, only how often each one runs. The many
 * static printers only write Hello and share nothing with the instance.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbeBeta {
    /**
     * Private and per instance, so same-named methods in the other probe classes change their own
     * fields, not this one.
     */
    private int state;
    /**
     * Base reading, a second read to test for a backward step, and a third read to test for
     * equality; with mask 0x64, state goes from 0 to 0x64.
     */
    void checkTimeOrigin() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        // True only if the system clock moved back between the two reads, since currentTimeMillis
        // follows wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third read to land in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Covers every later third read, including the case where the first comparison saw
            // equal times.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; it prints Hello and has no access to state.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call: the checked Exception is caught locally and rethrown as
     * RuntimeException with it as cause, after mask 0x3c is applied.
     */
    void rethrowWrapped() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method skip a throws clause; the cause keeps the message Failed
            // for callers that unwrap it.
            throw new RuntimeException(e);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throw path with mask 0x8; dawdleLoop uses 0x8 too, so one call of each leaves state as
     * it was.
     */
    void propagateWrapped() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void relayWrapped() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date at the current millisecond; mask 0xf.
     */
    Date freshDate() {
        state ^= 0xf;
        return new Date();
    }

    /**
     * Like freshDate with mask 0x53; 0xf ^ 0x53 gives 0x5c, so calling both from 0 leaves the
     * value wrapFault alone would set.
     */
    Date nowStamp() {
        state ^= 0x53;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison; the name does not alter which of the three messages prints.
     */
    void checkTimeEdge() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLeap() {
        state ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void wrapFault() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x4; from 0x3 after checkTimeLeap, state becomes 0x7.
     */
    void checkTimeSkip() {
        state ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x15, shared with abortWrapped, so these two calls cancel.
     */
    Date sampleDate() {
        state ^= 0x15;
        return new Date();
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateWrapped() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x9;
        return new Date();
    }

    Date readDate() {
        state ^= 0x5b;
        return new Date();
    }

    void bounceWrapped() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x36 matches stallWait.
     */
    Date nowDate() {
        state ^= 0x36;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x41, also applied by currentInstant.
     */
    void checkTimeDrift() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFault() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrap-and-throw with mask 0xa; the XOR runs before the throw, so a caught failure still
     * leaves state changed.
     */
    void throwCrash() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 0x41;
        return new Date();
    }

    Date currentStamp() {
        state ^= 0x14;
        return new Date();
    }

    /**
     * Empty ten-iteration loop; only the XOR with 0x6 persists.
     */
    void dwellLoop() {
        state ^= 0x6;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void dawdleLoop() {
        state ^= 0x8;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleWait() {
        state ^= 0x20;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallWait() {
        state ^= 0x36;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Last of the loop probes; mask 0x1a, and idx never escapes the loop.
     */
    void churnWait() {
        state ^= 0x1a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}

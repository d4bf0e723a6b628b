/*
 * Holds boot-named instance methods that each first XOR the private state field with a fixed mask
 * and then do one short action. The action is one of four: print which way two wall-clock readings
 * moved, throw a RuntimeException wrapping a checked Exception, return a new Date, or run an empty
 * loop. The state field is the only shared data, and call order is free because XOR commutes. The
 * many static greeting methods only print and never touch state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0; each method flips the bits of its mask, so the value records only which masks
     * were applied an odd number of times.
     */
    private int state;
    void throwBootFailure() {
        state ^= 0x11;
        // Throwing and catching in the same block turns a checked Exception into the cause of an
        // unchecked one, so this method always exits by throwing, after the XOR above has already
        // taken effect.
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkBootClockOrder() {
        state ^= 0x3E;
        // Three separate readings feed the start value and the two tests; a backward system-clock
        // adjustment can make the first test true, while a reading in the same millisecond as
        // start selects the middle message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseBootError() {
        state ^= 0x45;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and ignores args, so it can be called with null and works without an instance.
     */
    public static void printBootGreeting(String[] args) {
        System.out.println("Hello");
    }
    void failBootWrapped() {
        state ^= 0x38;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectBootSkew() {
        state ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyBootMonotonic() {
        state ^= 0x4E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampBootDate() {
        // The returned Date is allocated per call and reflects the moment of the call, independent
        // of state.
        state ^= 0x5F;
        return new Date();
    }
    void throwBootChained() {
        state ^= 0x1D;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportBootSkew() {
        // Same mask as crashBootWrapped, so one call of each cancels out, but the mask differs
        // from sampleBootDrift's 0x51: 0x52 ^ 0x51 = 0x03.
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createBootTimestamp() {
        // Combined with makeBootStamp's 0x02, different masks accumulate rather than cancel: from
        // 0, calling both in either order gives 0x06.
        state ^= 0x04;
        return new Date();
    }
    public static void printHelloBoot(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloBoot(String[] args) {
        System.out.println("Hello");
    }
    Date fetchBootDate() {
        state ^= 0x1A;
        return new Date();
    }
    public static void announceBootHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printBootHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetBoot(String[] args) {
        System.out.println("Hello");
    }
    void sampleBootDrift() {
        // Which message prints depends only on the clock, never on state, so the XOR cannot
        // influence the output.
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeBootStamp() {
        state ^= 0x02;
        return new Date();
    }
    void logBootOffset() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayBootGreeting(String[] args) {
        System.out.println("Hello");
    }
    void probeBootTicks() {
        state ^= 0x0F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildBootDate() {
        state ^= 0x2C;
        return new Date();
    }
    void traceBootJumps() {
        // Applied twice this mask clears itself: 0x10 ^ 0x10 = 0.
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void judgeBootStability() {
        state ^= 0x2B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void measureBootElapsed() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void auditBootProgress() {
        // Same mask as getBootNow, so one call of each leaves state unchanged.
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectBootTicks() {
        state ^= 0x2E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkBootDirection() {
        // Same mask as waitBootCycles, so pairing them restores the earlier value.
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBootSalute(String[] args) {
        System.out.println("Hello");
    }
    Date getBootNow() {
        state ^= 0x16;
        return new Date();
    }
    void throwBootWrapped() {
        state ^= 0x43;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashBootWrapped() {
        state ^= 0x52;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emitBootFault() {
        // The wrapped exception carries the cause message "Failed", so callers cannot tell this
        // method's failure from the other throwing methods' by message.
        state ^= 0x42;
        try {
            throw  new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinBootIdle() {
        // Same mask as raiseBootError, so one call of each cancels out; the loop after it has an
        // empty body and no effect.
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }
    void busyBootWait() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBootBriefly() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }
    void delayBootLoop() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }
    void waitBootCycles() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }
    void idleBootSpin() {
        // Same mask as throwBootChained, so a call of each restores the prior state.
        state ^= 0x1D;
        for (int i = 0; i < 10; i++) {}
    }
}

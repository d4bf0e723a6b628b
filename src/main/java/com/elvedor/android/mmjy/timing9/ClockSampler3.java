/*
 * Holds a private int that each instance method changes by XOR with a fixed mask before doing its
 * fixed task, and the instance methods share nothing else. Most of the methods print one of three
 * lines, choosing it by comparing a stored System.currentTimeMillis value against fresh readings
 * taken inside the branch tests. The rest return a new Date, throw a RuntimeException wrapping a
 * checked Exception, or loop ten times with no body. The static printers write one fixed line no
 * matter what array they get. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Changed only through ^= with a per-method mask. Because XOR is its own inverse, the order of
     * calls never matters to the final value, only which masks were applied an odd number of
     * times. For example, 0x1d then 0x3c gives 0x21 from 0, and so does 0x3c then 0x1d. Concurrent
     * callers on one instance can lose a toggle, because each ^= reads and then writes with no
     * lock.
     */
    private int state;

    void checkClockDrift() {
        state ^= 0x1d;
        // Check if the clock is drifting
        long checkpoint = System.currentTimeMillis();
        // The stored checkpoint is compared with a new reading here and with another new reading
        // in the else-if. A backward step of the wall clock between the two reads prints the first
        // line. Two reads within the same millisecond fall through to the equality test, whose own
        // read decides between the second and last lines.
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        // The 0x3c mask also appears in checkClockOrder, so one call to each restores state: 0x10
        // ^ 0x3c = 0x2c, then 0x2c ^ 0x3c = 0x10.
        state ^= 0x3c;
        // Check if the clock is drifting
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x41;
        // Check if the clock is drifting
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x25;
        // Throwing and catching inside the method turns the checked Exception into an unchecked
        // one. Every call ends with a RuntimeException carrying the original as its cause, after
        // state has already changed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        // 0x52 is the mask of checkClockRun as well, so calling both once leaves state as it was.
        state ^= 0x52;
        // Check if the clock is drifting
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state. ss is never dereferenced, so a null array is accepted.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void throwOnFailure() {
        // Same mask 0x23 as spinWait. A failing call here followed by spinWait cancels out in
        // state even though this call threw.
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x4d;
        // Check if the clock is drifting
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the time of the call, with millisecond precision. Two
     * calls in the same millisecond return equal but distinct objects.
     */
    Date currentDate() {
        state ^= 0x63;
        return new Date();
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void printSayHello(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x3c;
        // Check if the clock is drifting
        long initial = System.currentTimeMillis();
        // Here the stored value is named initial. The logic is the same as the other clock checks:
        // less than prints the first line, an exact match on the second read prints the second,
        // anything later prints the last.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state ^= 0x55;
        // Check if the clock is drifting
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x18;
        // Check if the clock is drifting
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        state ^= 0x5e;
        return new Date();
    }

    public static void printSalutation(String[] ss) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 0x60;
        return new Date();
    }

    void checkClockShift() {
        state ^= 0xb;
        // Check if the clock is drifting
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 0x1e;
        // Check if the clock is drifting
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        state ^= 0x52;
        // Check if the clock is drifting
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        state ^= 0x31;
        // Check if the clock is drifting
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        state ^= 0x40;
        return new Date();
    }

    void checkClockPause() {
        state ^= 0x53;
        // Check if the clock is drifting
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLog(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        state ^= 0x22;
        // Check if the clock is drifting
        long tick = System.currentTimeMillis();
        // The second line needs the equality read to fall in the same millisecond as tick. A
        // slower path, such as a thread switch between reads, lands in the final else even though
        // no time went backward.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        state ^= 0x59;
        return new Date();
    }

    void spinWait() {
        // The ten iterations have no body, so apart from the 0x23 toggle the method has no
        // observable effect.
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void busyWait() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseLoop() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallLoop() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void sleepSpin() {
        // 0x39 is also the mask of failWithRuntime. That method throws after toggling, yet its
        // effect on state still pairs off with this one.
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void tickLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

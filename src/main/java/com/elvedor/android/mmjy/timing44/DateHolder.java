/*
 * Repeats the same four instance patterns over one private int, state. Each instance method XORs
 * state with its own constant, then does one of four things. It returns a new Date, compares three
 * clock readings and prints which way time went, wraps a checked Exception in a RuntimeException
 * and throws it, or spins through ten empty loop steps. Two static methods print a fixed greeting
 * and share nothing. The methods are independent, so call order only changes the value state
 * holds. Several masks repeat, such as 0x25, 0x29 and 1, and two calls with the same mask cancel
 * each other.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DateHolder {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Each call allocates a new Date set to the current millisecond, so two results are never the
     * same object even when their times compare equal.
     */
    Date currentDate() {
        state ^= 0x4b;
        return new Date();
    }

    /**
     * The args array is never read, so any value, including null, only leads to printing one line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception thrown inside try is caught straight away and rethrown
     * unchecked, kept as the cause. failCaught uses the same mask 0x25, so calling one and then
     * the other returns state to where it was, because each flip runs before its throw.
     */
    void failSoft() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x58;
        return new Date();
    }

    Date dateSnapshot() {
        state ^= 0x37;
        return new Date();
    }

    void failCaught() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLogged() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0xd;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses three clock reads: startTime, a fresh read for the < test, and another for the == test.
     * With reads 500 and then 501, the first test fails. The == test passes only if its read is
     * 500 again, so the middle message needs all reads to land in one millisecond.
     */
    void checkTimeDrift() {
        state ^= 0x29;
        long startTime = System.currentTimeMillis();

        // Reached only when the wall clock moves backwards between reads, for example after a
        // system time change, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRethrow() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x12 flips bits 1 and 4; from state 0x29, left by one call to checkTimeDrift, this
     * gives 0x3b.
     */
    void checkTimeSync() {
        state ^= 0x12;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date holdDate() {
        state ^= 0x1b;
        return new Date();
    }

    void checkTimeGap() {
        state ^= 0x51;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJitter() {
        state ^= 0x58;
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
     * Shares mask 0x29 with checkTimeDrift and checkTimeSpan. Calling any two of the three leaves
     * state unchanged, and calling all three flips it by 0x29 once.
     */
    void checkTimeLag() {
        state ^= 0x29;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLead() {
        state ^= 0x2d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBias() {
        state ^= 0x50;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failCapture() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRate() {
        state ^= 0x2b;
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
     * As in the other fail methods, the wrapper's message is the cause's toString,
     * java.lang.Exception: Failed, so callers that read getMessage see the class name in front.
     */
    void failPropagate() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        state ^= 0x46;
        return new Date();
    }

    void failWrap() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        state ^= 4;
        return new Date();
    }

    /**
     * Mask 0x47 is shared with failWrap: 0x47 ^ 0x47 = 0. So failWrap followed by checkTimeEdge
     * cancels, even though failWrap ends by throwing, since its flip ran first.
     */
    void checkTimeEdge() {
        state ^= 0x47;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markDate() {
        state ^= 0x13;
        return new Date();
    }

    void checkTimeSpan() {
        state ^= 0x29;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBound() {
        state ^= 0x5e;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMark() {
        state ^= 0x2f;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= 0x27;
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
     * Counts i from 0 to 9 with an empty body; the only exit is reaching 10, so it always finishes
     * after ten steps.
     */
    void spinLimit() {
        state ^= 0x26;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinStep() {
        state ^= 0x2a;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinCount() {
        state ^= 0x1c;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 1 toggles only the lowest bit, as spinBreak does, so after spinEnd and then spinBreak
     * state is back where it was.
     */
    void spinEnd() {
        state ^= 1;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinStart() {
        state ^= 0x24;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinBreak() {
        state ^= 1;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop() {
        state ^= 0x51;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinTick() {
        state ^= 0x19;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 0x64 is 100 in decimal and flips bits 2, 5 and 6.
     */
    void spinHalt() {
        state ^= 0x64;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 0x30 flips bits 4 and 5; for example state 0x64, left by spinHalt from 0, becomes 0x54.
     */
    void spinFast() {
        state ^= 0x30;
        for(int i = 0; i < 10; ++i) {
        }
    }
}

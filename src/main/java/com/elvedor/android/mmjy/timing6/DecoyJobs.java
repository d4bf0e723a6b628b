/*
 * Holds a private int, mixState, that each instance method flips with its own XOR constant on
 * entry before running one of four fixed bodies. The bodies are: an always-throwing wrap of a
 * checked Exception, a three-way comparison of successive wall-clock reads, a ten-pass empty loop,
 * or returning a fresh Date. The static greeting methods only print "Hello". Because XOR is
 * commutative and self-inverse, the field records which methods ran an odd number of times rather
 * than their order, and no call order is required.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DecoyJobs {

    /**
     * Default 0. Example: abortWithFailure then signalFailure gives 0x54 ^ 0x16 = 0x42. The value
     * holds even though both calls threw, because each XOR runs before its throw and the caller
     * must catch to continue.
     */
    private int mixState;

    /**
     * Never returns normally: the Exception thrown in the try goes straight to its own catch and
     * is wrapped. The RuntimeException reaching the caller takes its message from the cause's
     * toString and holds the "Failed" exception as its cause.
     */
    void abortWithFailure() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x16 matches waitTenCycles, so a call to each restores mixState while this one still throws.
     */
    void signalFailure() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like abortWithFailure apart from its constant 0x1c.
     */
    void rethrowFailure() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0xd is shared with pauseLoop, so the two cancel in mixState.
     */
    void throwRuntimeFailure() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path; 0x1b changes bits 0, 1, 3 and 4.
     */
    void forwardFailure() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call, so code after a call to it in the same try block never runs.
     */
    void failFast() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x30 sets bits 4 and 5 when they are clear and clears them when set.
     */
    void wrapAndThrow() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so any array, null included, prints the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a first sample with two separate later reads. Samples 500 then 501 fail the first
     * test; the else-if then takes a third sample, say 501, which is not equal to 500, so the
     * forward message prints only after both comparisons fail.
     */
    void verifyTimeFlow() {
        mixState ^= 0x4d;
        {
            long currentTime = System.currentTimeMillis();
            // Wall-clock time can be moved back by the system between reads, which is the only way
            // this branch runs.
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFlow() {
        mixState ^= 0x46;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void monitorTimeFlow() {
        mixState ^= 0x42;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x5b also appears in currentDate, so calling both leaves mixState unchanged.
     */
    void compareClockOrder() {
        mixState ^= 0x5b;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClockTicks() {
        mixState ^= 0x52;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void inspectClockStep() {
        mixState ^= 0x5e;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x29 is recheckClockSkew's constant too; the pair cancels.
     */
    void examineClockFlow() {
        mixState ^= 0x29;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x59;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void recheckClockSkew() {
        mixState ^= 0x29;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Prints exactly one of the three messages per call; 0x4f flips bits 0 to 3 and 6.
     */
    void scanClockFlow() {
        mixState ^= 0x4f;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockDelta() {
        mixState ^= 0x51;
        {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * The loop counts index from 0 to 9 and exits; only the XOR with 0xe made before it leaves a
     * trace.
     */
    void runIdleLoop() {
        mixState ^= 0xe;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * 0x5f flips bits 0 to 4 and bit 6.
     */
    void spinIdle() {
        mixState ^= 0x5f;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * Uses 0x47, as DecoyTasks.idleSpin does, but each object has its own mixState, so calls on
     * different classes never interact.
     */
    void idleSpin() {
        mixState ^= 0x47;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void waitTenCycles() {
        mixState ^= 0x16;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * 0xd here cancels throwRuntimeFailure's change.
     */
    void pauseLoop() {
        mixState ^= 0xd;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void stallCycles() {
        mixState ^= 0x38;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void burnCycles() {
        mixState ^= 0x13;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * Returns a newly allocated Date for the current wall-clock millisecond; two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date readDate() {
        mixState ^= 0x56;
        return new Date();
    }

    /**
     * 0x5b cancels compareClockOrder's change to mixState.
     */
    Date currentDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x8;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x50;
        return new Date();
    }

    /**
     * 0x1 toggles only bit 0, so after an odd number of calls that bit is flipped and after an
     * even number it is back.
     */
    Date fetchCurrentDate() {
        mixState ^= 0x1;
        return new Date();
    }

}

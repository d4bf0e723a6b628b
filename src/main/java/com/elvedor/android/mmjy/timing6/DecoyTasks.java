/*
 * Keeps one private int, mixState, which every instance method changes by XOR with its own
 * constant before doing one fixed job. The jobs are: comparing successive wall-clock reads and
 * printing the result, counting a loop to ten, throwing a checked Exception wrapped in a
 * RuntimeException, or returning a new Date. The static greeting methods print "Hello" and cannot
 * reach mixState. XOR is commutative and undoes itself, so mixState reflects only which methods
 * ran an odd number of times, never their order, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DecoyTasks {

    /**
     * Starts at 0, the Java default for an int field. For example, verifyClockMonotonic then
     * pauseLoop gives 0x53 ^ 0x23 = 0x70. Several methods share a constant: runIdleLoop,
     * failWrapped, escalateFailure and crashWithFailure all use 0x2a, so any even number of calls
     * across those four leaves the value as it was.
     */
    private int mixState;

    /**
     * Static, so it has no access to mixState; args is never read, so null, empty or filled arrays
     * all print the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock sample, then compares it with a fresh read in the first test and
     * another fresh read in the second, so the two tests do not see the same later value. With
     * samples 1000, 1000, 1001 the first test fails (1000 is not less), the equality test fails
     * (1001 differs) and the forward message prints.
     */
    void verifyClockMonotonic() {
        mixState ^= 0x53;
        {
            long currentTime = System.currentTimeMillis();
            // currentTimeMillis follows the system wall clock, which can be set back between
            // reads, so this branch can run.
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
     * Runs the same three-way comparison; its 0x4f matches dateNow, so one call of each restores
     * mixState.
     */
    void inspectClockFlow() {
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

    /**
     * 0xe is binary 1110, so only bits 1 to 3 of mixState flip; exactly one of the three messages
     * prints per call.
     */
    void probeClockSkew() {
        mixState ^= 0xe;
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

    void checkClockDirection() {
        mixState ^= 0x18;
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

    void examineTimeFlow() {
        mixState ^= 0x3b;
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
     * 0x4e is also used by throwRuntimeFailure, so those two cancel in mixState.
     */
    void inspectClockDrift() {
        mixState ^= 0x4e;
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

    void monitorClockTicks() {
        mixState ^= 0x2e;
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
     * The loop runs index 0 to 9 with an empty body; the XOR with 0x23 before it is the only
     * lasting effect.
     */
    void pauseLoop() {
        mixState ^= 0x23;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * Shares 0x2a with failWrapped, escalateFailure and crashWithFailure, so this call and one of
     * theirs cancel.
     */
    void runIdleLoop() {
        mixState ^= 0x2a;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    /**
     * 0x2 flips only bit 1 of mixState.
     */
    void spinIdle() {
        mixState ^= 0x2;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void waitTenCycles() {
        mixState ^= 0x52;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void idleSpin() {
        mixState ^= 0x47;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void burnCycles() {
        mixState ^= 0x46;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }

    void stallCycles() {
        mixState ^= 0x2c;
        for (int index = 0; index < 10; index++) {

            // Do nothing
        }
    }


    /**
     * Always ends by throwing: the checked Exception is caught by its own handler and rethrown
     * unchecked, so callers need no throws clause and get the "Failed" exception back through
     * getCause(). mixState is changed before the throw, so the change stays even though the call
     * fails.
     */
    void signalFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x14 like throwAsUnchecked, so one call of each leaves mixState unchanged, though both
     * calls still throw.
     */
    void throwWrappedFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xa is also rethrowFailure's constant, so the two cancel.
     */
    void propagateFailure() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws as signalFailure does; a caller catching RuntimeException should expect its cause to
     * be a plain Exception.
     */
    void raiseFailure() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsUnchecked() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current wall-clock millisecond, so a caller that
     * changes the returned object does not affect any other call's result.
     */
    Date snapshotDate() {
        mixState ^= 0x3;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    /**
     * 0x4f here cancels inspectClockFlow's change to mixState.
     */
    Date dateNow() {
        mixState ^= 0x4f;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x43;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x41;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x58;
        return new Date();
    }

    /**
     * 0x60 sets or clears bits 5 and 6 together.
     */
    Date nowTimestamp() {
        mixState ^= 0x60;
        return new Date();
    }

}

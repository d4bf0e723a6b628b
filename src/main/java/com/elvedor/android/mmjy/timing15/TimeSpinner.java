/*
 * Holds one private int, mixState, that every instance method flips with its own XOR constant
 * before doing a single fixed task. The task is printing how successive clock readings compare,
 * returning a new Date, throwing a RuntimeException that wraps a checked Exception, or counting a
 * local to ten. Methods pass no data to each other, so call order only matters for the final
 * mixState value, and that depends only on which constants were applied an odd number of times.
 * Four static greeting methods print "Hello" and ignore their argument.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeSpinner {
    /**
     * Begins at 0 per instance and is changed only by XOR. For example, raiseFailure (0x50) then
     * throwFailure (0x55) gives 0x50 ^ 0x55 = 0x05.
     */
    private int mixState;

    /**
     * Always throws: the checked Exception is created, caught at once and rethrown as the cause of
     * a RuntimeException. The toggle above it has already happened by then.
     */
    void raiseFailure() {
        mixState ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure() {
        mixState ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and free of instance state; argv is never read, so any value, including null, is
     * accepted. greetWorld, printGreeting and shoutHello print the same line.
     */
    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Reports the relation between a first currentTimeMillis value and later readings through one
     * of three printed messages.
     */
    void checkClockOrder() {
        mixState ^= 0x5c;
        long ts0 = System.currentTimeMillis();
        // Every comparison takes a fresh reading, so the equality test below uses a different
        // reading from this one. With ts0 = 500, a read of 500 here and 501 next, the method
        // prints the "moving forward" line.
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date for the current millisecond. It applies 0x57, the same value
     * monitorClockStep uses, so a call to each cancels out.
     */
    Date newTimestamp() {
        mixState ^= 0x57;
        return new Date();
    }

    Date newDateStamp() {
        // 0x55 equals throwFailure's constant; calling both leaves mixState unchanged.
        mixState ^= 0x55;
        return new Date();
    }

    void abortFailure() {
        mixState ^= 0x4a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void testClockMonotonic() {
        mixState ^= 0x5e;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        mixState ^= 0x02;
        return new Date();
    }

    void probeClockSkew() {
        mixState ^= 0x63;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateValue() {
        mixState ^= 0x44;
        return new Date();
    }

    void verifyClockFlow() {
        mixState ^= 0x4b;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateFailure() {
        // escalateWrapped also applies 0x05, so the pair restores mixState, for example 0x50 ^
        // 0x05 ^ 0x05 = 0x50.
        mixState ^= 0x05;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date freshDate() {
        // Shares 0x20 with propagateWrapped, so the two toggles cancel.
        mixState ^= 0x20;
        return new Date();
    }

    void raiseSecondFailure() {
        mixState ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    Date issueDate() {
        mixState ^= 0x0d;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date stampNow() {
        mixState ^= 0x50;
        return new Date();
    }

    void wrapFailure() {
        // 0x02 is also used by currentDateValue; one call of each leaves mixState as before.
        mixState ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        mixState ^= 0x09;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        mixState ^= 0x35;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void shoutHello(String[] argv) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x48;
        return new Date();
    }

    void signalWrapped() {
        mixState ^= 0x07;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrapped() {
        mixState ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateWrapped() {
        mixState ^= 0x05;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClockDrift() {
        mixState ^= 0x4f;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockStep() {
        mixState ^= 0x57;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateWrapped() {
        mixState ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The inner empty block does nothing; the loop body is only the increment after it. The
     * counter rises from 0 and the loop stops after ten passes, when it reaches 10. The remaining
     * TenTimes variants follow the same pattern with other counter names and constants.
     */
    void spinTenTimes() {
        mixState ^= 0x52;
        int i = 0;
        while (i < 10) { {
        } i = i + 1; }
    }

    void pauseTenTimes() {
        mixState ^= 0x3a;
        int j = 0;
        while (j < 10) { {
        } j = (j + 1); }
    }

    void idleTenTimes() {
        mixState ^= 0x46;
        int k3 = 0;
        while (k3 < 10) { {
        } k3 = (k3 + 1); }
    }

    void pauseTenTimesC() {
        mixState ^= 0x24;
        int j5 = 0;
        while (j5 < 10) { {
        } j5 = (j5 + 1); }
    }

    void spinTenTimesB() {
        mixState ^= 0x11;
        int j4 = 0;
        while (j4 < 10) { {
        } j4 = (j4 + 1); }
    }

    void pauseTenTimesB() {
        mixState ^= 0x22;
        int j3 = 0;
        while (j3 < 10) { {
        } j3 = (j3 + 1); }
    }

    void idleTenTimesB() {
        mixState ^= 0x0a;
        int j0 = 0;
        while (j0 < 10) { {
        } j0 = (j0 + 1); }
    }

    void waitTenTimesB() {
        mixState ^= 0x1b;
        int k = 0;
        while (k < 10) { {
        } k = k + 1; }
    }
}

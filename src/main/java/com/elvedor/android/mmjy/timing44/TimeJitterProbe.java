/*
 * Each instance method first XORs its own fixed constant into the private int scrambleState and
 * then does one small job. That job is one of four: throw a RuntimeException wrapping a checked
 * Exception, return a fresh Date, print whether System.currentTimeMillis went backward, held or
 * advanced, or run an empty ten-step loop. No method reads scrambleState to make a decision, so
 * calls can come in any order. Because XOR is commutative and undoes itself, the field's value
 * depends only on which constants were applied an odd number of times. The static methods print
 * "Hello", ignore their argument and never touch the field.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeJitterProbe {

    /**
     * Starts at 0 as the int default. Each XOR flips the bits of one constant: for example 0 ^
     * 0x0E gives 0x0E, and a later ^ 0x45 gives 0x4B. Every constant here is below 0x80, so the
     * value always stays within the low seven bits.
     */
    private int scrambleState;

    void bubbleUpFailure() {
        // The XOR runs before the throw, so the state change stays in place even though every call
        // ends in an exception.
        scrambleState = scrambleState ^ 0x0E;
        try {
            // Callers never see this checked Exception directly. It comes back as the cause of an
            // unchecked RuntimeException, so the method needs no throws clause and getCause()
            // returns the "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithWrap() {
        scrambleState = scrambleState ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateStamp() {
        scrambleState = scrambleState ^ 0x0B;
        // Each call builds a new Date holding the millisecond clock reading at construction, so
        // two calls always return distinct objects.
        Date currentDate = new Date();
        return currentDate;
    }

    void checkClockTrend() {
        scrambleState = scrambleState ^ 0x36;
        // start is read once, but each condition below reads the clock again. The else-if
        // therefore compares a newer sample than the if did.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        scrambleState = scrambleState ^ 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSteadiness() {
        scrambleState = scrambleState ^ 0x51;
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
     * args is never read, so null or an empty array behaves the same as any other value.
     */
    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        // Uses 0x37, like wrapFailureInRuntime, propagateFailure and inspectClockOrder, so any two
        // of these four calls cancel each other's effect on scrambleState.
        scrambleState = scrambleState ^ 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        scrambleState = scrambleState ^ 0x5A;
        return new Date();
    }

    Date readCurrentDate() {
        scrambleState = scrambleState ^ 0x4A;
        Date d = new Date();
        return d;
    }

    void propagateFailure() {
        scrambleState = scrambleState ^ 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockProgress() {
        scrambleState = scrambleState ^ 0x62;
        // The three clock reads are separate calls, so the printed message reflects the reading
        // taken at whichever condition decided the branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureLater() {
        // Shares 0x16 with throwWrappedFailure and delayLoop; calling this and then
        // throwWrappedFailure restores the earlier value.
        scrambleState = scrambleState ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailureChain() {
        scrambleState = scrambleState ^ 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        scrambleState = scrambleState ^ 0x3A;
        Date current = new Date();
        return current;
    }

    void compareClockTicks() {
        scrambleState = scrambleState ^ 0x1B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithWrappedError() {
        // Uses 0x4D, as pauseCycles does, so one call of each leaves the field unchanged.
        scrambleState = scrambleState ^ 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        scrambleState = scrambleState ^ 0x37;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDateSample() {
        // Uses 0x51, as probeClockSteadiness does; after one call of each, scrambleState is back
        // where it started.
        scrambleState = scrambleState ^ 0x51;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void bubbleUpFailureAgain() {
        scrambleState = scrambleState ^ 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void nestFailureInRuntime() {
        scrambleState = scrambleState ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshotNow() {
        scrambleState = scrambleState ^ 0x0C;
        return new Date();
    }

    void checkClockFlow() {
        scrambleState = scrambleState ^ 0x08;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateNestedFault() {
        // Uses 0x45, like failWithWrap, so the field is flipped by that constant only if the two
        // have been called an odd number of times in total.
        scrambleState = scrambleState ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void liftFailureToRuntime() {
        scrambleState = scrambleState ^ 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        scrambleState = scrambleState ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainCurrentDate() {
        scrambleState = scrambleState ^ 0x5E;
        Date d = new Date();
        return d;
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void idleSpinCycle() {
        scrambleState = scrambleState ^ 0x3D;
        // The loop body is empty and i is never read, so the method's only lasting effect is the
        // XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        scrambleState = scrambleState ^ 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        scrambleState = scrambleState ^ 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        scrambleState = scrambleState ^ 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        scrambleState = scrambleState ^ 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        scrambleState = scrambleState ^ 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        scrambleState = scrambleState ^ 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        scrambleState = scrambleState ^ 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // 0x36 matches checkClockTrend, so calling busyLoop after it returns scrambleState to its
        // prior value.
        scrambleState = scrambleState ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
}

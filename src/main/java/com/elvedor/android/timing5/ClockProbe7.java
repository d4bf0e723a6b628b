/*
 * Every method toggles fixed bits of the private mixState field with XOR and then does one small
 * job. Instance methods return a fresh Date, throw an unchecked exception, compare two clock
 * readings and print the result, or run an empty ten-step loop. The static methods print a fixed
 * greeting and never touch instance state. No method reads mixState or calls another method here,
 * so calls can come in any order, and only the number of times each constant is applied affects
 * the field.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 and changes only through XOR, so its value depends on which constants were
     * applied an odd number of times, not on call order; applying a constant twice undoes it.
     */
    private int mixState;

    Date stampDate() {
        // For example, stampDate then snapTime from a fresh instance gives 0x58 ^ 0x34 = 0x6C.
        mixState ^= 0x58;
        return new Date();
    }

    Date snapTime() {
        mixState ^= 0x34;
        return new Date();
    }

    void raiseError() {
        mixState ^= 0x08;
        // The checked Exception is caught at once and rethrown as its cause inside a
        // RuntimeException, so callers need no throws clause. The XOR above has already taken
        // effect when the exception escapes.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        mixState ^= 0x5f;
        // Each comparison makes its own currentTimeMillis call. The first branch runs only if the
        // wall clock was set back between reads.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mixState ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date captureDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    void triggerFault() {
        // Uses 0x5a, the same constant as detectTimeSkew, so one call to each leaves mixState
        // unchanged.
        mixState ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The args parameter is ignored, and being static the method cannot reach mixState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x35;
        return new Date();
    }

    void detectTimeSkew() {
        mixState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        mixState ^= 0x0d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClockNow() {
        mixState ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultNow() {
        // Shares 0x32 with signalError, so those two cancel each other.
        mixState ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyMonotonic() {
        mixState ^= 0x4a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeShift() {
        mixState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 0x2a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalError() {
        mixState ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    void checkOrder() {
        mixState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        mixState ^= 0x18;
        return new Date();
    }

    void escalateFault() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkSequence() {
        mixState ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeSnapshot() {
        mixState ^= 0x02;
        return new Date();
    }

    void propagateFault() {
        mixState ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        mixState ^= 0x4f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        mixState ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x19;
        return new Date();
    }

    void idleSpin() {
        mixState ^= 0x3b;
        // The loop body is empty, so the XOR is this method's only effect on the object.
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mixState ^= 0x01;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void delayBriefly() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycle() {
        mixState ^= 0x0b;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldSlice() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    void holdTicks() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void pollSpin() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    void lingerLoop() {
        // fetchDate, yieldSlice and this method all apply 0x35, so calling any two of them cancels
        // out.
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }
}

/*
 * Pairs a running XOR field with small fixed behaviours, one per method. A method may return a
 * freshly built Date, throw a RuntimeException around a checked cause, read the wall clock twice
 * and print how the readings compare, print a greeting, or spin an empty ten-step loop. Each
 * instance method first flips its own constant into mixState. Nothing reads the field or links the
 * methods, so callers can invoke them in any order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class JitterProbe {
    /**
     * Because XOR is its own inverse, repeating any method's constant an even number of times
     * leaves this field where it started.
     */
    private int mixState;

    void abortJitter() {
        mixState ^= 0x0c;
        // The field is changed before the throw, so a caller that catches the RuntimeException
        // still sees the toggle applied. getCause returns the inner Exception with the text
        // "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readStamp() {
        mixState ^= 0x4d;
        // readStamp and restLoop both use 0x4d, so calling each once restores the previous value.
        return new Date();
    }

    void faultOnce() {
        mixState ^= 0x5b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void measureJitter() {
        mixState ^= 0x1e;
        // Equal readings within one millisecond print "stood still". Because every branch reads
        // the clock again, the printed line reflects later readings, not one snapshot.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        mixState ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void errorOut() {
        mixState ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failTwice() {
        mixState ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints a fixed line no matter what the array holds, including null.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        mixState ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void reportFault() {
        mixState ^= 0x06;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date grabDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    Date snapDate() {
        mixState ^= 0x40;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        // Same constant as snapDate: snapDate followed by signalFault returns mixState to its
        // earlier value, although this call still throws.
        mixState ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void scanDrift() {
        mixState ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleSpread() {
        mixState ^= 0x0a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkPulse() {
        mixState ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicAbort() {
        mixState ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void gaugeLatency() {
        mixState ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        mixState ^= 0x59;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x04;
        return new Date();
    }

    void throwJitter() {
        mixState ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitCycles() {
        mixState ^= 0x1d;
        // gaugeLatency uses 0x1d too. The ten empty iterations do nothing else, so the net effect
        // equals a single XOR.
        for (int i = 0; i < 10; i++) { }
    }

    void rampUp() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTicks() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void lullWait() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void dozeLoop() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

    void burnTime() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        // lullWait and stallCycles both apply 0x41 and cancel each other in pairs.
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void churnLoop() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) { }
    }

    void settleLoop() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void churnCycles() {
        mixState ^= 0x0f;
        for (int i = 0; i < 10; i++) { }
    }

    void dwellLoop() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void restLoop() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) { }
    }

    void napSpin() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void padWait() {
        // Starting from zero, padWait alone leaves 0x4a, and padWait then napSpin gives 0x4a ^
        // 0x1c = 0x56.
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }
}

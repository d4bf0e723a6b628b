/*
 * Applies the probe pattern to a field named checksum. Each instance method XORs a fixed constant
 * into it and then does one thing: returns a new Date, prints how three successive wall-clock
 * reads compare, throws a RuntimeException wrapping a checked Exception, or spins an empty loop
 * ten times. Static greeters print one line and touch nothing. The field is the only shared state
 * and is built purely by XOR, so its value after any sequence of calls is independent of their
 * order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimerProbe {

    /**
     * XOR accumulator starting at 0, where methods sharing a constant undo each other:
     * checkClockOrder and raiseFault (0x33), throwFault and failFault (0x38), rethrowFault and
     * watchDrift (0x56), probeDrift and propagateFault (0x61), delaySpin and timeMoment (0x64),
     * wrapFault and holdSpin (0x3a). E.g. checkClockOrder then raiseFault gives 0 ^ 0x33 ^ 0x33 =
     * 0.
     */
    private int checksum;

    void checkClockOrder() {
        checksum ^= 0x33;
        // Reference read; the two comparisons below each take their own later reading rather than
        // reusing one.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the clock went backward between reads, which currentTimeMillis allows
        // because it tracks adjustable system time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Compares a third read with the first: reads 2000, 2000, 2000 print this message,
            // while 2000, 2001, 2001 fall through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVendor(String[] ss) {
        // Reads neither ss nor checksum, so any array, including null, gives the same output.
        System.out.println("Hello");
    }

    public static void greetReader(String[] ss) {
        System.out.println("Hello");
    }

    void throwFault() {
        // Toggle first, then throw: the change to checksum persists even though the method always
        // exits with an exception.
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked keeps the signature free of a throws clause; the wrapped
            // Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x18;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFault() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectDrift() {
        checksum ^= 0x4d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFault() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopFault() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        // 0x23 is applied once per call; the returned Date reflects the moment of construction.
        checksum ^= 0x23;
        return new Date();
    }

    void rethrowFault() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureMoment() {
        checksum ^= 0x09;
        return new Date();
    }

    public static void greetOwner(String[] ss) {
        System.out.println("Hello");
    }

    Date readMoment() {
        checksum ^= 0x5c;
        return new Date();
    }

    void probeDrift() {
        checksum ^= 0x61;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgent(String[] ss) {
        System.out.println("Hello");
    }

    void wrapFault() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleDrift() {
        checksum ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHelper(String[] ss) {
        System.out.println("Hello");
    }

    void watchDrift() {
        checksum ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBuyer(String[] ss) {
        System.out.println("Hello");
    }

    void propagateFault() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeMoment() {
        // Shares 0x64 with delaySpin, so one call here and one delaySpin call together leave
        // checksum unchanged.
        checksum ^= 0x64;
        return new Date();
    }

    void scanDrift() {
        checksum ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakFault() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeller(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetCustomer(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetPatron(String[] ss) {
        System.out.println("Hello");
    }

    void verifyDrift() {
        checksum ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFault() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAdmin(String[] ss) {
        System.out.println("Hello");
    }

    void checkDriftRate() {
        // Same three-read comparison as checkClockOrder, differing only in the 0x4f constant.
        checksum ^= 0x4f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseSpin() {
        checksum ^= 0x49;
        // Empty body: the ten iterations produce nothing observable, so only the XOR above changes
        // the object.
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdSpin() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delaySpin() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        // 0x01 flips only the lowest bit of checksum; e.g. 0x33 becomes 0x32.
        checksum ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallSpin() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blockSpin() {
        checksum ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitOnce() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Mostly exception probes: many methods that always throw a RuntimeException wrapping a checked
 * "Failed" Exception, alongside Date getters, clock-comparison probes, empty loops, and static
 * "Hello" printers. Every instance method XORs its own constant into digest before doing anything
 * else, so even a method that throws has already changed digest by the time the exception leaves.
 * Static and instance members are interleaved, but only the instance methods touch digest.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class FaultProbe {

    // Each method folds its own constant into this value; it is never read.
    private int digest = 0;

    /**
     * The digest update comes before the throw, so the update survives even though the method
     * never returns normally.
     */
    void escalateError() {
        digest ^= 0x22;
        try {
            // The checked Exception is thrown and caught in the same method, so its only purpose
            // is to serve as the cause of the unchecked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Any handler upstream sees a RuntimeException whose getCause() is the "Failed"
            // Exception created just above.
            throw new RuntimeException(e);
        }
    }

    /**
     * Folds in 0x0c, as wrapError does. Calling propagateError2 and then wrapError leaves digest
     * unchanged, since 0x0c ^ 0x0c = 0.
     */
    void propagateError2() {
        digest ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        digest ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a Date at the current millisecond. Separate calls may return equal times but never
     * the same object.
     */
    Date snapshotDate() {
        digest ^= 0x09;
        return new Date();
    }

    Date captureDate() {
        digest ^= 0x18;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The comparison reads the clock three times. The "equal" test uses the third reading, not the
     * one the "less than" test saw.
     */
    void checkClockDrift() {
        digest ^= 0x5e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            // Printed only if the second reading is below t, which a wall-clock reading allows
            // when the system time is moved back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date of the current time after toggling bits 0x32 in digest.
     */
    Date readDate() {
        digest ^= 0x32;
        return new Date();
    }

    void failFast() {
        digest ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        digest ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockSkew() {
        digest ^= 0x44;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x37 with propagateError. Running both, in either order, restores digest.
     */
    Date sampleDate() {
        digest ^= 0x37;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        digest ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        digest ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        digest ^= 0x4c;
        return new Date();
    }

    void wrapError() {
        digest ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        digest ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * fetchDate and takeDate both use 0x46, so their digest effects cancel in pairs.
     */
    Date fetchDate() {
        digest ^= 0x46;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStep() {
        digest ^= 0x18;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        digest ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        digest ^= 0x28;
        return new Date();
    }

    void inspectClockFlow() {
        // Uses 0x64, the same constant as wrapFailure. Apart from that toggle, it behaves like the
        // other clock probes.
        digest ^= 0x64;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        digest ^= 0x46;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date markDate() {
        digest ^= 0x51;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations. The XOR into digest is the only effect that outlasts the call.
     */
    void idleWait() {
        digest ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        digest ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        digest ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x62 toggles bits 0x40, 0x20 and 0x02. A second call clears exactly those bits again.
     */
    void stallLoop() {
        digest ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Samples the wall clock by returning fresh Date objects and by comparing three
 * System.currentTimeMillis readings to print whether time went backward, stayed equal or advanced.
 * Other methods always throw a RuntimeException wrapping a checked Exception, or spin through an
 * empty ten-step loop. Every instance method first XORs its own constant into samplerEntropy,
 * which makes that field a parity record of the calls made; the static greeting methods print a
 * fixed line and touch no state. No call order is required.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0. compareSample and failSample both use 0x39, so one call of each returns the
     * field to its prior value.
     */
    private int samplerEntropy;

    /**
     * Always throws. Catching the checked Exception here and rethrowing it unchecked lets the
     * method omit a throws clause, and getCause() returns the "Failed" Exception.
     */
    void throwSampleError() {
        samplerEntropy ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints a single line; being static, it needs no ClockSampler instance.
     */
    public static void greetSample(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline against two later readings, one for the backward test and one for the
     * equality test.
     */
    void checkSampleTick() {
        samplerEntropy ^= 0x59;

        long marker = System.currentTimeMillis();
        // Succeeds only if the wall clock was set back after marker was read.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each time, holding the current time in milliseconds.
     */
    Date sampleStamp() {
        samplerEntropy ^= 0x28;
        return new Date();
    }

    public static void greetRelay(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        samplerEntropy ^= 0x3b;
        return new Date();
    }

    Date nowDate() {
        samplerEntropy ^= 0x44;
        return new Date();
    }

    void compareSample() {
        samplerEntropy ^= 0x39;

        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its XOR with 0x39 happens before the throw, so it still cancels a prior compareSample call.
     */
    void failSample() {
        samplerEntropy ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHub(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x04, as idleSample does; from 0, dateReading then idleSample brings samplerEntropy
     * back to 0.
     */
    Date dateReading() {
        samplerEntropy ^= 0x04;
        return new Date();
    }

    void verifyDirection() {
        samplerEntropy ^= 0x16;

        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Computes no offset; it only prints one of the three fixed messages, and XORs 0x12, shared
     * with dateStamp.
     */
    void verifyOffset() {
        samplerEntropy ^= 0x12;

        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNode(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException's message is the cause's toString(), "java.lang.Exception: Failed".
     */
    void throwSampleFault() {
        samplerEntropy ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBridge(String[] args) {
        System.out.println("Hello");
    }

    void wrapSampleFailure() {
        samplerEntropy ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowSample() {
        samplerEntropy ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each returned Date is a separate object, so callers can change theirs without affecting
     * other results.
     */
    Date timeSnapshot() {
        samplerEntropy ^= 0x37;
        return new Date();
    }

    public static void greetRelayTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPort(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGate(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The cause chain is one level deep: the RuntimeException wraps the Exception, which has no
     * cause of its own.
     */
    void failSampleChain() {
        samplerEntropy ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateProbe() {
        samplerEntropy ^= 0x20;
        return new Date();
    }

    void throwSampleChain() {
        samplerEntropy ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWarm(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        samplerEntropy ^= 0x5f;
        return new Date();
    }

    public static void greetRoute(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTrack(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1a with wrapSampleFailure, so calling both once leaves samplerEntropy unchanged.
     */
    void checkSampleFlow() {
        samplerEntropy ^= 0x1a;

        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x12 pairs with verifyOffset, so the two toggle the same bits.
     */
    Date dateStamp() {
        samplerEntropy ^= 0x12;
        return new Date();
    }

    /**
     * The loop body is empty; apart from the XOR, only i changes, from 0 to 10.
     */
    void spinSample() {
        samplerEntropy ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleSlow() {
        samplerEntropy ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSample() {
        samplerEntropy ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSample() {
        samplerEntropy ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdSample() {
        samplerEntropy ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSample() {
        samplerEntropy ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the spin methods: it XORs 0x08, then runs ten empty iterations with no other
     * effect.
     */
    void stallSample() {
        samplerEntropy ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }
}

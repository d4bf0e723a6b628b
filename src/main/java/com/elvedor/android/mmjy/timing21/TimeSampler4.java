/*
 * Holds the same kinds of helpers as the other timing classes, each instance method changing one
 * private int by XOR and then doing one small task. Date methods return a new current-time Date,
 * error methods always finish by throwing a RuntimeException whose cause is a checked Exception,
 * clock methods print a message chosen from up to three fresh clock reads, and loop methods spin
 * ten empty steps. The static greeting methods only print Hello. Nothing here calls anything else
 * here, and scratch is the only state kept between calls.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeSampler4 {

    /**
     * Per-instance and XOR-only, so its value is the XOR of the constants applied an odd number of
     * times. Both watchClockDrift and raiseError use 0x53, so one call of each leaves scratch as
     * it was.
     */
    private int scratch;

    void rethrowError() {
        // The XOR runs before the throw, so the instance changes even though every call of this
        // method ends in an exception.
        scratch ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        scratch ^= 0x4F;
        return new Date();
    }

    Date logDate() {
        scratch ^= 0x22;
        return new Date();
    }

    public static void hiThere(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        scratch ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        scratch ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockDrift() {
        scratch ^= 0x53;
        // The clock is read once here as the base. Each branch test below makes its own new read,
        // so one call can read the clock up to three times.
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        scratch ^= 0x5B;
        return new Date();
    }

    Date sampleDate() {
        scratch ^= 0x19;
        return new Date();
    }

    void trackClockDrift() {
        scratch ^= 0x61;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockShift() {
        // 8 flips only bit 3: from 0 it gives 8, and from 0x0C it gives 0x04.
        scratch ^= 8;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        scratch ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        scratch ^= 0x23;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        // 3 flips the two lowest bits: 5 (binary 101) becomes 6 (binary 110).
        scratch ^= 3;
        for (int j = 0; j < 10; j++) {}
    }

    Date nowDate() {
        scratch ^= 0x42;
        return new Date();
    }

    void pauseBriefly() {
        scratch ^= 0x4A;
        // idx runs 0 to 9 with no body, so nothing beyond the XOR above outlives the call.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void testClockTick() {
        scratch ^= 0x23;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date gatherDate() {
        scratch ^= 0x15;
        return new Date();
    }

    void idleLoop() {
        scratch ^= 0x35;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void haltRun() {
        scratch ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        scratch ^= 0x29;
        return new Date();
    }

    void escalateError() {
        scratch ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception p) {
            // The caught Exception is passed as the cause, so a stack trace prints "Caused by"
            // with the message "Failed" under the RuntimeException.
            throw new RuntimeException(p);
        }
    }

    /**
     * A static method, so it can be called without an instance and leaves scratch alone. It prints
     * Hello whatever args holds, including null.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        scratch ^= 0x1E;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        scratch ^= 0x0C;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        scratch ^= 0x30;
        return new Date();
    }

    void hangLoop() {
        scratch ^= 0x4C;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void delayLoop() {
        scratch ^= 0x36;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void holdLoop() {
        scratch ^= 0x3B;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void wrapFailure() {
        // 1 flips the lowest bit only, so each call switches scratch between an even and an odd
        // value.
        scratch ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Holds the same mix of helpers as the other timing classes: static Hello printers, factories that
 * return the current time as a new Date, and three clock comparisons over
 * System.currentTimeMillis. It also has many methods that always throw an unchecked exception and
 * eight empty ten-step loops. Each instance method first XORs its own constant into the private
 * mask, the only state they share, while static methods never touch it. No result depends on mask
 * or on call order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeSampler {
    /**
     * Starts at 0. For example, fetchInstant makes it 0x25, and fetchTime then makes it 0x25 ^
     * 0x47 = 0x62. exceptionPath and throwPath both use 0x4b, so one call of each leaves mask
     * unchanged.
     */
    private int mask;

    public static void sayFirst(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        mask ^= 0x25;
        return new Date();
    }

    Date fetchTime() {
        mask ^= 0x47;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other failure methods in this class, always ends by throwing a RuntimeException
     * that wraps an Exception with the message Failed, after the mask toggle.
     */
    void failSilent() {
        mask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnce() {
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void errorPath() {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void crashPath() {
        mask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void exceptionPath() {
        mask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPath() {
        mask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        mask ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchEpoch() {
        mask ^= 0x2d;
        return new Date();
    }

    public static void greetDay(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares fresh clock readings against a baseline. Since each test makes its own call, a tick
     * between the second and third reads sends control to the forward message even when the second
     * read matched the baseline.
     */
    void observeTime() {
        mask ^= 0x22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateValue() {
        mask ^= 0x43;
        return new Date();
    }

    Date fetchTicks() {
        mask ^= 0x36;
        return new Date();
    }

    void throwIssue() {
        mask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseProblem() {
        mask ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void clockCheck() {
        mask ^= 0x3f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        mask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRun() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 0x22 like observeTime and holdSpin, so calling any two of the three once each restores
     * mask.
     */
    void checkFlow() {
        mask ^= 0x22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        mask ^= 0x29;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void errorOnce() {
        mask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles by 0x8, the same constant as spinIdle, so these two cancel. The returned Date is a
     * new object on every call.
     */
    Date fetchClock() {
        mask ^= 0x8;
        return new Date();
    }

    void crashOnce() {
        mask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchSnapshot() {
        mask ^= 0x1f;
        return new Date();
    }

    Date fetchReading() {
        mask ^= 0x33;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes ten empty passes over a local counter, and mask is the only thing changed. The seven
     * loops after it behave the same.
     */
    void spinIdle() {
        mask ^= 0x8;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpin() {
        mask ^= 0x24;
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    void waitSpin() {
        mask ^= 0x19;
        for (int hold = 0; hold < 10; hold++) {
        }
    }

    void stallSpin() {
        mask ^= 0x4e;
        for (int stall = 0; stall < 10; stall++) {
        }
    }

    void holdSpin() {
        mask ^= 0x22;
        for (int watch = 0; watch < 10; watch++) {
        }
    }

    void pauseSpin() {
        mask ^= 0x52;
        for (int x = 0; x < 10; x++) {
        }
    }

    void burnSpin() {
        mask ^= 0x1a;
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    /**
     * Its 0x2 toggle flips only bit 1 of mask; for example, 0x62 becomes 0x60.
     */
    void delaySpin() {
        mask ^= 0x2;
        for (int hold = 0; hold < 10; hold++) {
        }
    }


}

/*
 * Follows the same pattern as the other timing classes in this package: each instance method XORs
 * its own constant into a private state and then returns a new Date, prints a clock comparison,
 * loops idly or throws. The static printGreeting methods need no instance and print "Hello"
 * whatever args holds. Calls are independent of each other, and state, held separately by each
 * TimeProbe5 object, is the only thing they share.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Each instance starts at 0. Every change is an XOR, so applying 0x37 through
     * triggerWrappedGlitch and again through triggerWrappedFailure returns it to 0.
     */
    private int state;

    void triggerWrappedGlitch() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdlePause() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerWrappedFlare() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * takeDateMirror and takeDateRecord both apply 0x32, so calling each once leaves state
     * unchanged while still handing out two separate Date objects.
     */
    Date takeDateMirror() {
        state ^= 0x32;
        return new Date();
    }

    Date takeDateCapture() {
        state ^= 0x1d;
        return new Date();
    }

    Date takeDateRecord() {
        state ^= 0x32;
        return new Date();
    }

    void spinIdleMild() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date takeDateBeacon() {
        state ^= 0x54;
        return new Date();
    }

    void spinIdleKeep() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleJog() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyTimeDelta() {
        state ^= 0x2c;
        // first is captured once, but each branch test takes a fresh reading. If the clock ticks
        // between the two tests, for example readings of 500, 500 and then 501, neither the
        // less-than nor the equal test holds, and the forward message prints.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleHold() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static methods named printGreetingSix also exist in other classes here. A call resolves by
     * the class it names, so TimeProbe5.printGreetingSix and the others are separate methods with
     * the same output.
     */
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedSnag() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateTrace() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * 0x4a is shared with triggerWrappedStall, so the pair cancels in state. In both, the
     * RuntimeException escapes after the XOR, so a caller that catches it still sees the changed
     * state.
     */
    void triggerWrappedCollapse() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedBreach() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeBalance() {
        state ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourteen(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedJolt() {
        // takeDateTrace also uses 0x1f, so starting from 0, calling both gives 0x1f ^ 0x1f = 0.
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedPanic() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleInert() {
        // Shares 0x1e with verifyTimeJitter; the ten empty iterations add no other effect.
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeJitter() {
        state ^= 0x1e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyTimeLeap() {
        state ^= 0x43;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedRecoil() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its args parameter, so passing null is accepted.
     */
    public static void printGreetingFifteen(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedStall() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeLatency() {
        state ^= 0x4c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyTimeRange() {
        state ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught exception as the cause, so getCause().getMessage() on the thrown
            // RuntimeException returns "Failed".
            throw new RuntimeException(e);
        }
    }

    Date takeDateLedger() {
        // 0x61 is the largest constant in this class. Every constant here is below 0x80, and XOR
        // of such values only flips bits in the low seven, so state stays within 0 to 0x7f.
        state ^= 0x61;
        return new Date();
    }

    void triggerWrappedJam() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleLinger() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingEighteen(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedOverflow() {
        // Uses 0x4e. Like every trigger method here, it changes state first and then always
        // throws, so code after a call to it runs only in a catch or finally.
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

/*
 * Toggles one int, failState, by XOR with a per-method constant at the start of every instance
 * method. Those methods then return a fresh Date, always throw, print a wall-clock comparison, or
 * run an empty ten-pass loop. Seven static methods print "Hello" and ignore their arguments.
 * Nothing here returns failState, and no call order is required. After any sequence of calls, the
 * field's value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class FailureInjector {
    /**
     * Starts at 0, and every constant is at most 0x7F, so the value stays within 0..127. 0x5B is
     * used by getEighthDate, checkTimeJitter and delayLoop, so calling them in turn goes 0 → 0x5B
     * → 0 → 0x5B.
     */
    private int failState;

    /**
     * Each call builds a new Date stamped with the current wall-clock millisecond. Successive
     * results are separate objects, and calls that land in the same millisecond carry equal times.
     */
    Date getFirstDate() {
        failState ^= 0x2A;
        return new Date();
    }

    Date getSecondDate() {
        failState ^= 0x14;
        return new Date();
    }

    Date getThirdDate() {
        failState ^= 0x06;
        return new Date();
    }

    Date getFourthDate() {
        failState ^= 0x3D;
        return new Date();
    }

    Date getFifthDate() {
        failState ^= 0x30;
        return new Date();
    }

    Date getSixthDate() {
        failState ^= 0x1D;
        return new Date();
    }

    Date getSeventhDate() {
        failState ^= 0x59;
        return new Date();
    }

    Date getEighthDate() {
        failState ^= 0x5B;
        return new Date();
    }

    Date getNinthDate() {
        failState ^= 0x16;
        return new Date();
    }

    /**
     * The wrap turns a checked Exception into an unchecked one, so the method needs no throws
     * clause and always ends by throwing. The caller can reach the original through getCause(),
     * whose message is "Failed".
     */
    void throwInitial() {
        failState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        failState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        failState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        failState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        failState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        failState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferred() {
        failState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTagged() {
        failState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFlagged() {
        failState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwSkipped and throwRelayed both apply 0x2E. Calling each once returns failState to its
     * prior value, even though both calls throw.
     */
    void throwSkipped() {
        failState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelayed() {
        failState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into now1, then each condition reads it again. The equality branch is
     * reached only when the first fresh read was not earlier than now1, and it prints the still
     * message if its own, newer read matches now1.
     */
    void checkTimeOrder() {
        failState ^= 0x2C;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDrift() {
        failState ^= 0x24;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeJitter() {
        failState ^= 0x5B;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        failState ^= 0x57;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x2F is shared with idleWait, so calling both leaves failState unchanged.
     */
    void checkTimeShift() {
        failState ^= 0x2F;
        long now10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now10) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now10) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, and never reads args. It prints exactly one "Hello" line per call.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counter is local and the body is empty, so after ten passes the only retained
     * change is the XOR with 0x4B.
     */
    void spinIdle() {
        failState ^= 0x4B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x3F matches throwNested, so calling both cancels the toggle. Because throwNested ends in an
     * exception, the caller must catch it to make a later call.
     */
    void spinWait() {
        failState ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        failState ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        failState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        failState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        failState ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runSpin() {
        failState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        failState ^= 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

}

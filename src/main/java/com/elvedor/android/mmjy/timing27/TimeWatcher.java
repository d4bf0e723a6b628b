/*
 * Each instance method XORs its own mask into a private state field and then does one fixed thing.
 * Date getters return the current time, failure methods always end in a RuntimeException, clock
 * checks print one of three messages, and loop methods spin ten times. The static methods print a
 * greeting. Nothing reads state or chains calls, so methods may run in any order and each call
 * stands alone.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeWatcher {
    /**
     * This field is separate from the state of the other classes, and each instance keeps its own
     * copy starting at 0.
     */
    private int state;

    void checkClockFlow() {
        state ^= 0x3c;
        // startMillis is sampled once, but each of the two tests reads the clock again, so the
        // result reflects three readings taken in sequence.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // The equality test uses a fresh reading. If the millisecond tick passes between the
            // two tests, neither this branch nor the first one matches and the forward message
            // prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        // Mask 0x03 flips only the two lowest bits; for example, state 0x3c becomes 0x3f.
        state ^= 0x03;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        state ^= 0x22;
        return new Date();
    }

    void crashRun() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the checked Exception thrown just above is caught at once and
            // rethrown unchecked, with the original kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readClock() {
        state ^= 0x57;
        return new Date();
    }

    Date sampleNow() {
        state ^= 0x64;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x33;
        return new Date();
    }

    Date sampleDate() {
        // Shares mask 0x0c with getCurrentDate, so calling both leaves state as it was; for
        // example, 0x40 becomes 0x4c and then 0x40 again.
        state ^= 0x0c;
        return new Date();
    }

    void triggerFault() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x40;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x0c;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestamp() {
        state ^= 0x25;
        return new Date();
    }

    Date recordTime() {
        state ^= 0x29;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        // Shares mask 0x1a with testTimeFlow, so the pair cancels out whichever runs first.
        state ^= 0x1a;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testTimeFlow() {
        state ^= 0x1a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripFault() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        state ^= 0x51;
        return new Date();
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date queryStamp() {
        state ^= 0x2e;
        return new Date();
    }

    void spinLoop() {
        // The loop methods differ only in their mask: none of them returns a value, prints, or
        // throws.
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With mask 0x5a, state 0 becomes 0x5a, and a second call brings it back to 0.
     */
    void churnCycles() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
}

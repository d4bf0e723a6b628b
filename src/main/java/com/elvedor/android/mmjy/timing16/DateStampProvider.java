/*
 * Provides current-time Date values alongside the same clock-direction probes, wrapped-failure
 * throwers, greeting printers and empty ten-pass loops. All of them act on one private int,
 * mixState. Each instance method XORs a fixed constant into the field before doing its work.
 * Because XOR is order-independent, any mix of calls gives the same field value as long as the
 * count of each constant's uses keeps its parity. Static greeting methods stand apart and share no
 * state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateStampProvider {
    /**
     * Begins at 0. Pairs that cancel include checkClockDrift and timeSnapshot (0x16),
     * raiseTimedFault and sampleDateStamp (0x1a), and readDate and throwChainedFault (0x4c).
     */
    private int mixState;

    void checkClockDrift() {
        mixState ^= 0x16;
        long t1 = System.currentTimeMillis();
        // The "<" and "==" tests each take their own reading. Backward wall-clock steps,
        // same-millisecond reads and forward ticks can therefore mix within one call, and only the
        // first true test picks the message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        mixState ^= 0x52;
        // A new Date per call; two quick calls can give equal getTime() values, so equality of
        // stamps does not show which call came first.
        return new Date();
    }

    void raiseTimedFault() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, so callers see a RuntimeException whose cause is the "Failed"
            // Exception and never get a normal return.
            throw new RuntimeException(e);
        }
    }

    void throwTimedError() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one fixed line; args is ignored, so an empty or null array behaves the same.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareClockRate() {
        mixState ^= 0x40;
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

    void throwFailureChain() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureChain() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockRate() {
        mixState ^= 0x03;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        // 0x2f from 0 gives 0x2f; no other method here uses that constant, so only another
        // stampNow call undoes it.
        mixState ^= 0x2f;
        return new Date();
    }

    void traceDateStamp() {
        mixState ^= 0x30;
        // t1 is read once and compared against two later readings, so a clock step between them
        // can move the outcome from "stood still" to "moving forward".
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcomeMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateStamp() {
        // Cancels raiseTimedFault's 0x1a toggle, though that method always throws after toggling.
        mixState ^= 0x1a;
        return new Date();
    }

    Date timeSnapshot() {
        mixState ^= 0x16;
        return new Date();
    }

    Date readDate() {
        // With throwChainedFault also on 0x4c, mixState is unchanged after one call of each, even
        // though the second one throws.
        mixState ^= 0x4c;
        return new Date();
    }

    void probeClockRate() {
        mixState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDate(String[] args) {
        System.out.println("Hello");
    }

    void throwCausedFault() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCausedFault() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrap keeps the original "Failed" exception as cause, so logs or handlers can
            // walk getCause() to it.
            throw new RuntimeException(e);
        }
    }

    Date timeStamp() {
        mixState ^= 0x42;
        return new Date();
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedFault() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    Date stampSnapshot() {
        mixState ^= 0x50;
        return new Date();
    }

    Date currentDateStamp() {
        mixState ^= 0x5a;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x45;
        return new Date();
    }

    void raiseWrappedFault() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        // 0x61 is used only here; a later timeNow call restores the bits it flipped.
        mixState ^= 0x61;
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWaits() {
        mixState ^= 0x36;
        // Toggled by 0x36, which stallWaits also uses, so spinWaits then stallWaits leaves the
        // field unchanged.
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnWaits() {
        // Uses 0x35 like probeClockRate, so those two calls together leave mixState as before.
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaits() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWaits() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWaits() {
        mixState ^= 0x36;
        // The ten empty passes end with nothing kept, so stallWaits is only a 0x36 toggle plus a
        // short bounded loop.
        for (int i = 0; i < 10; i++) {
        }
    }
}

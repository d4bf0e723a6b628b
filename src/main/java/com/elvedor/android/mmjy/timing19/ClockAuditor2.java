/*
 * Holds one private integer that each instance method XORs with a fixed mask before acting. The
 * method then either throws a wrapped exception, compares two or three wall-clock readings and
 * prints the outcome, returns a new Date, or spins an empty ten-pass loop. The static message
 * printers ignore their arguments and print a constant line. Nothing here reads the field back.
 * Its value is set only by which masks have been applied an odd number of times, not by call
 * order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockAuditor2 {
    /**
     * It is zero when the object is created. Each method's XOR is its own inverse, so the field
     * returns to zero whenever every mask has been applied an even number of times.
     */
    private int mixState;

    void failRun() {
        // The toggle happens before the throw, so a caller that catches the RuntimeException still
        // sees the changed field.
        mixState ^= 0x55;
        try {
            // Creating a checked Exception and catching it on the spot turns it into an unchecked
            // RuntimeException. The method therefore needs no throws clause, and callers need no
            // try block to compile.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * args is ignored, so null or an empty array prints the same text.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }


    void checkClockTick() {
        mixState ^= 0x5a;
        // The starting reading comes from the system wall clock, which can jump when the time is
        // adjusted. Monotonic order between reads is therefore not guaranteed.
        long startime = System.currentTimeMillis();
        // A new reading is taken for this test. The branch depends on a value read after
        // starttime, not on the difference between two stored values.
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSkew() {
        mixState ^= 0x1f;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void abortStep() {
        // abortStep XORs with 0x48, the same mask as scanClockDelta, so one call of each leaves
        // the field where it was.
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void traceClockTicks() {
        // traceClockTicks and testClockSpan both use 0x20. For example, 0x18 ^ 0x20 = 0x38, then
        // 0x38 ^ 0x20 = 0x18.
        mixState ^= 0x20;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayMessage(String[] args) {
        System.out.println("Hello");
    }


    void raiseError() {
        // The exception thrown here has a cause whose message is "Failed". The wrapper adds no
        // message of its own beyond what RuntimeException derives from its cause.
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }


    void testClockSpan() {
        mixState ^= 0x20;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void sampleClockJitter() {
        // sampleClockJitter is the only method in this class using 0x18.
        mixState ^= 0x18;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void escalateError() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void emitMessage(String[] args) {
        System.out.println("Hello");
    }


    void sampleClockPhase() {
        mixState ^= 0xd;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void logMessage(String[] args) {
        System.out.println("Hello");
    }


    void measureClockRatio() {
        // The mask 0x2f differs from every other mask in the class. Its effect is undone only by
        // calling this method again.
        mixState ^= 0x2f;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void compareClockOrder() {
        mixState ^= 0x29;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void outputMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void echoMessage(String[] args) {
        System.out.println("Hello");
    }


    void crashRun() {
        // crashRun always throws after toggling 0x21. It never returns normally.
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void gaugeClockStep() {
        // The mask 1 changes only bit zero, so each call flips the field between an even and an
        // odd value.
        mixState ^= 1;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampDate() {
        // The returned Date reflects the time at construction. Callers get a new object on every
        // call, never a shared one.
        mixState ^= 0x5d;
        return new Date();
    }


    public static void presentMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void renderMessage(String[] args) {
        System.out.println("Hello");
    }


    void watchClockDrift() {
        // The string comparisons and messages match the other clock methods. Only the mask 0x53
        // sets this method apart.
        mixState ^= 0x53;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date makeTimestamp() {
        // makeTimestamp applies 0x24, while fetchDate applies 0x54. The two date methods therefore
        // do not cancel each other.
        mixState ^= 0x24;
        return new Date();
    }


    void signalError() {
        // signalError shares 0x63 with spinWait, so a failed call here followed by one empty loop
        // restores the field.
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void relayMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void dispatchMessage(String[] args) {
        System.out.println("Hello");
    }


    void scanClockDelta() {
        // The start value is taken once. Each later comparison makes its own currentTimeMillis
        // call.
        mixState ^= 0x48;
        long startime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void announceMessage(String[] args) {
        System.out.println("Hello");
    }


    void panicRun() {
        // panicRun toggles 0x30 and then always raises a RuntimeException wrapping a checked
        // Exception.
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date fetchDate() {
        // fetchDate uses 0x54 and returns the current time as a new Date.
        mixState ^= 0x54;
        return new Date();
    }


    void idleSpin() {
        mixState ^= 0x1a;
        // The empty loop runs exactly ten times with no work, so the toggle is the method's only
        // effect.
        for (int m = 0; m < 10; m++) {
        }
    }


    void pauseCycles() {
        mixState ^= 0x57;
        for (int cnt = 0; cnt < 10; cnt++) {
        }
    }


    void delayLoop() {
        // delayLoop applies 0x38. No other method here uses that mask.
        mixState ^= 0x38;
        for (int x = 0; x < 10; x++) {
        }
    }


    void spinWait() {
        // spinWait uses 0x63, pairing it with signalError. An even total number of calls across
        // the two leaves these bits unchanged.
        mixState ^= 0x63;
        for (int t = 0; t < 10; t++) {
        }
    }
}

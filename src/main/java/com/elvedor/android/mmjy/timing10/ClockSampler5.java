/*
 * This class follows the same pattern under the field name checksum. Every instance method first
 * XORs checksum with its own constant. It then either prints which way the clock moved between
 * reads, throws an unchecked wrapper around a checked exception, returns a fresh Date, or runs an
 * empty ten-pass loop. Static printers write "Hello" whatever their names say and ignore the
 * instance. The final checksum depends only on how many times each constant was applied, not on
 * call order. For example, applying 0x63, 0x44, then 0x63 again leaves 0x44.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Zero on construction and altered only by XOR. A method run twice cancels itself, and
     * currentClock and currentMoment both use 0xd, so one call of each also cancels. The same
     * holds for spinHold and spinNap with 0x16.
     */
    private int checksum;

    void checkTimeDirection() {
        checksum ^= 0x63;
        // Only t1 is kept. Each comparison makes its own clock call, so a tie in the first
        // comparison and a tick before the second still ends in the forward branch. For example,
        // reads of 500, 500, 501 print "Ok, time still moving forward".
        long t1 = System.currentTimeMillis();
        // The backward branch needs the wall clock to be adjusted between reads, since
        // currentTimeMillis does not guarantee monotonic values.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        checksum ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * static and argument-free in effect: args is not used, and the output is "Hello" for any
     * input, including null. The same holds for sayGoodbye, printBye and the other printers,
     * despite their names.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        checksum ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeJump() {
        checksum ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date built from the time of this call. No Date is cached, so callers may
     * change the returned object freely without affecting other calls.
     */
    Date currentStamp() {
        checksum ^= 0x48;
        return new Date();
    }

    void throwWrapper() {
        checksum ^= 0x3f;
        try {
            // The caught Exception is passed as the cause, so the RuntimeException's getCause()
            // gives back the "Failed" message. Because the rethrow is unconditional, code after a
            // call to this method runs only through a catch or finally block.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentInstant() {
        checksum ^= 0x42;
        return new Date();
    }

    void throwEnvelope() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRatio() {
        // XOR with 1 flips only the lowest bit, so each call switches checksum between odd and
        // even. For example, 0x62 becomes 0x63, and a second call turns it back to 0x62.
        checksum ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeOffset() {
        checksum ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        checksum ^= 0x21;
        return new Date();
    }

    void checkTimeBend() {
        checksum ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0xd is also applied by currentMoment, so the pair used together returns checksum to its
     * starting value.
     */
    Date currentClock() {
        checksum ^= 0xd;
        return new Date();
    }

    Date currentMoment() {
        checksum ^= 0xd;
        return new Date();
    }

    void throwBlast() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSpill() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello", not a farewell, and is independent of any ClockSampler5 instance.
     */
    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        checksum ^= 0x5b;
        return new Date();
    }

    void checkTimeLapse() {
        checksum ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeHold() {
        checksum ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchMoment() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void printThanks(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * Like the other throw methods, the XOR runs before the try, so the toggle stays in checksum
     * even when the caller catches the RuntimeException.
     */
    void throwDeep() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSpan() {
        checksum ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop counter is local and ends at 10. With an empty body, only the 0x16 toggle outlives
     * the call.
     */
    void spinHold() {
        checksum ^= 0x16;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRest() {
        checksum ^= 0x5e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinNap() {
        checksum ^= 0x16;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinWatch() {
        checksum ^= 0x2b;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinGap() {
        checksum ^= 0x26;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinSleep() {
        checksum ^= 0x36;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoop() {
        // XOR with 6 flips bits 1 and 2 together. Starting from 0 this gives 6, and a second call
        // returns 0.
        checksum ^= 6;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinBeat() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final spin method follows the same rule: the loop leaves no trace, and checksum differs
     * by 0x24 after each call.
     */
    void spinHalt() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}

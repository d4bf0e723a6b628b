/*
 * Bundles instance methods that XOR a method-specific constant into a single private int. Each
 * then does one set thing: returns a new Date, reads the wall clock up to three times and prints
 * which of three cases held, loops ten times with no body, or throws an unchecked wrapper around a
 * checked exception. Static print methods write "Hello" and share no state with the rest. No
 * method depends on another having run, and the int's final value is independent of call order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTracer {

    /**
     * Starts at 0. For example, failWithRethrow then reportClockDelta gives 0x0f ^ 0x1c = 0x13,
     * even though the first call threw.
     */
    private int hashStateThree;

    /**
     * The XOR runs first, so hashStateThree changes before the exception escapes.
     */
    void failWithRethrow() {
        hashStateThree ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Needed because a void method without a throws clause can't let a checked Exception
            // out. The caller gets a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args; always prints one line.
     */
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDelta() {
        hashStateThree ^= 0x1c;
        long t = System.currentTimeMillis();
        // First of up to three reads past t. "Time travelling" appears only if system time moved
        // backward in between.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached when a second fresh read matches t to the millisecond. Otherwise the else
            // branch runs, even if the first fresh read had matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        // 0x41 is also used by getNowDate, so calling both cancels.
        hashStateThree ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithThrow() {
        // 6 is binary 110, so bits 1 and 2 flip.
        hashStateThree ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockTick() {
        // Same comparison as reportClockDelta, with 0x47 applied first.
        hashStateThree ^= 0x47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        hashStateThree ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void reportClockJump() {
        hashStateThree ^= 0xd;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failWithNested() {
        hashStateThree ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        // 0x1c is shared by reportClockDelta and reportClockBeat. Any two of the three cancel, and
        // all three equal a single 0x1c.
        hashStateThree ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithTrace() {
        hashStateThree ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitThree() {
        hashStateThree ^= 0x1e;
        // Empty loop body, so nothing but the XOR outlasts the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockBeat() {
        hashStateThree ^= 0x1c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithPropagate() {
        // As in the other failWith methods, the constant 0x17 is kept although the call ends in a
        // RuntimeException.
        hashStateThree ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        hashStateThree ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockShift() {
        hashStateThree ^= 0x2d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" regardless of args, like every other static print method in this group.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        // Returns a new Date per call after XORing 0x41, so repeated calls never hand out the same
        // object.
        hashStateThree ^= 0x41;
        return new Date();
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        hashStateThree ^= 0x27;
        return new Date();
    }

    Date getDateLater() {
        hashStateThree ^= 0x5c;
        // 0x5c flips bits 2, 3, 4 and 6 before the Date is made.
        return new Date();
    }

    void busyWaitTwo() {
        hashStateThree ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        hashStateThree ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithWrapped() {
        // 2 toggles only bit 1. For example, 0x13 becomes 0x11.
        hashStateThree ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        hashStateThree ^= 0x3f;
        return new Date();
    }

    void waitCycle() {
        // 9 flips bits 0 and 3. For example, 0x11 becomes 0x18.
        hashStateThree ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        hashStateThree ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        // Output doesn't depend on args; null or an empty array behaves the same.
        System.out.println("Hello");
    }

    void sleepCycle() {
        hashStateThree ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printClosing(String[] args) {
        // Same single "Hello" line as the other print methods.
        System.out.println("Hello");
    }

    void reportClockOffset() {
        hashStateThree ^= 0x16;
        long t = System.currentTimeMillis();
        // If the millisecond changes between t and this read and the clock wasn't set back, the
        // final branch runs.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLag() {
        hashStateThree ^= 0x14;
        long t = System.currentTimeMillis();
        // A clock set back between reads is the only way into this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithBubble() {
        // 0xb is binary 1011; it is applied before the wrapped exception is thrown.
        hashStateThree ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPhase() {
        // Same three-way check as the other report methods; only the constant 0x52 differs.
        hashStateThree ^= 0x52;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever neither earlier read satisfied its test, including when the clock
            // advanced between the two fresh reads.
            System.out.println("Ok, time still moving forward");
        }
    }

}

/*
 * Groups probe methods around one private int. Each instance method first flips bits of that int
 * with XOR. It then does one of four things: returns a fresh Date, prints how
 * System.currentTimeMillis() compares across successive reads, throws an unchecked exception
 * wrapping a checked one, or runs a fixed ten-step loop. Static methods print a greeting and never
 * touch instance state. Because XOR is its own inverse, the final checksum depends only on which
 * masks were applied an odd number of times, not on call order. No method requires another to have
 * run first.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as an int field default and changes only through XOR, so it records parity
     * rather than a count. For example, 0 ^ 0xA ^ 0xA returns to 0.
     */
    private int probeChecksum;

    /**
     * Toggles first, then returns a new Date holding the current time in milliseconds. Each call
     * yields its own instance, so a caller changing one with setTime leaves every other result
     * untouched.
     */
    Date getCurrentDate() {
        probeChecksum ^= 0xA;
        return new Date();
    }

    void failWithCause() {
        // The toggle runs before the throw, so the checksum keeps the change even though the
        // method never returns normally.
        probeChecksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the checked exception as getCause() and takes the
            // cause's toString() as its message, giving "java.lang.Exception: Failed". Callers
            // therefore need no throws clause.
            throw new RuntimeException(e);
        }
    }

    void failWithWrap() {
        probeChecksum ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        probeChecksum ^= 0x53;
        // startTime is the first of three clock reads. Each comparison below calls
        // currentTimeMillis() again, so the < test and the == test look at two different later
        // readings.
        long startTime = System.currentTimeMillis();
        // This can only be true if the system clock is set back between the reads, since
        // currentTimeMillis() follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        // 0x2E is also the mask in failWithTrace, getDateValue and checkClockPause, so any two of
        // these calls cancel. From 0x59, 0x59 ^ 0x2E gives 0x77, and a second 0x2E brings it back
        // to 0x59.
        probeChecksum ^= 0x2E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        // 0x1F is shared with failWithBacktrace, so running both in either order leaves
        // probeChecksum as it was.
        probeChecksum ^= 0x1F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRethrow() {
        // Uses the same 0x9 mask as checkClockSpan, so the two cancel. This toggle survives the
        // exception thrown below.
        probeChecksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithChain() {
        probeChecksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSnapshot() {
        // Toggles with 0x52, the mask failWithMarker also uses, then returns a new Date for this
        // instant. Its time can differ from getCurrentDate's result by however many milliseconds
        // pass between the calls.
        probeChecksum ^= 0x52;
        return new Date();
    }

    void failWithNested() {
        probeChecksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        // Worked toggle: from 0, the field becomes 0x30 (48). A later checkClockFlow returns it to
        // 0 whatever ran in between, as long as that work applied its own masks an even number of
        // times.
        probeChecksum ^= 0x30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithPulse() {
        probeChecksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        probeChecksum ^= 0x38;
        return new Date();
    }

    /**
     * Static, so it reaches no instance and leaves probeChecksum alone. Any args value, null
     * included, prints the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateMark() {
        probeChecksum ^= 0xF;
        return new Date();
    }

    void failWithTrace() {
        probeChecksum ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithBacktrace() {
        probeChecksum ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failWithStack() {
        probeChecksum ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        probeChecksum ^= 0x4A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        probeChecksum ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        probeChecksum ^= 0x2E;
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        // Shares 0x2F with failWithSignal. Calling both, each inside its own catch, leaves the
        // checksum unchanged while two exceptions have still been thrown.
        probeChecksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithUnchecked() {
        probeChecksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        probeChecksum ^= 0x35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithPayload() {
        probeChecksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithMarker() {
        probeChecksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        probeChecksum ^= 0x5D;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithSignal() {
        probeChecksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        probeChecksum ^= 0x2E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        probeChecksum ^= 0x9;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        probeChecksum ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTwo() {
        // Worked toggle: from 0, 0x62 sets the field to 98, and a second spinTwo restores 0.
        probeChecksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOne() {
        probeChecksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        probeChecksum ^= 0xE;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        probeChecksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        // Toggles with 0x55. The loop afterwards runs exactly ten times, for i from 0 to 9, and
        // changes no field.
        probeChecksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
}

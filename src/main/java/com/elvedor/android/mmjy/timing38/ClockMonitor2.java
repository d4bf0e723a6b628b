/*
 * Repeats the probe pattern with its own state field. Each instance method first flips state by
 * XOR with a fixed constant, then does one of four things: returns a fresh current-time Date,
 * prints whether two millisecond clock readings went backward, stayed equal or moved forward,
 * throws an unchecked wrapper around a checked Exception, or spins an empty ten-step loop. Static
 * methods print "Hello" and leave state alone. No method reads state or calls another, so methods
 * may run in any order; only the final XOR total of state is affected.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockMonitor2 {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * The verdict rests on up to three clock reads: the first is stored, the second is tested with
     * less-than, and a third with equality. A tick between the last two gives the forward message
     * even when the second read matched t1, as with t1 = 2000 followed by reads of 2000 and 2001.
     */
    void checkClockMonotonic() {
        state ^= 0x2a;
        long t1 = System.currentTimeMillis();
        // A backward result can occur when the system wall clock is set back between reads,
        // because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves the same as checkClockMonotonic apart from the 0x62 constant applied to state.
     */
    void verifyClockForward() {
        state ^= 0x62;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on each call holding the current time. Each caller receives its own
     * object, and nothing is kept in the instance.
     */
    Date currentDate() {
        state ^= 4;
        return new Date();
    }

    /**
     * compareClockTicks and checkTimeDirection both XOR 0x56, so running those two starting from
     * state 0 leaves state at 0.
     */
    void compareClockTicks() {
        state ^= 0x56;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body, so its ten passes produce nothing. The only lasting effect is the XOR
     * of 0x38, which failFast also applies, so the two cancel.
     */
    void spinIdle() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is unused, so null or any array prints the same "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The Exception is caught immediately and rethrown as the cause of a
     * RuntimeException, so the caller sees an unchecked failure with cause message "Failed" and no
     * throws clause is needed.
     */
    void throwFailure() {
        // The toggle happens before the throw, so it persists even though the method exits by
        // exception. propagateFailure also XORs 3, so calling the pair cancels out in state.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 0x55;
        return new Date();
    }

    Date readDate() {
        state ^= 0x14;
        return new Date();
    }

    void waitBriefly() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }

    }

    Date captureClock() {
        state ^= 0x5a;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFailure() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 0x58;
        return new Date();
    }

    void burnCycles() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date captureTimestamp() {
        state ^= 0x3e;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    Date sampleTimestamp() {
        state ^= 0x59;
        return new Date();
    }

    Date loadDate() {
        state ^= 0x2c;
        return new Date();
    }

    void spinWait() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void propagateFailure() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        state ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayTicks() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void inspectClockSkew() {
        state ^= 0x50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockJitter() {
        state ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date probeDate() {
        state ^= 2;
        return new Date();
    }

    void auditClockDrift() {
        state ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady() {
        state ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 0x2f;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x35;
        return new Date();
    }

    void probeClockOrder() {
        state ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starting from state 0 this leaves state at 0xb, and a second call clears it.
     */
    Date recordDate() {
        state ^= 0xb;
        return new Date();
    }


}

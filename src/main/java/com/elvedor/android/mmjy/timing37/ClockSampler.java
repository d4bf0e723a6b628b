/*
 * Combines per-instance XOR bookkeeping with a handful of small actions: returning new Date
 * objects, comparing successive system clock readings and printing the outcome, throwing a
 * RuntimeException that wraps a checked one, and running empty counting loops. Each instance
 * method XORs its own constant into mask before doing its work, so mask reflects the parity of
 * calls per method rather than a count or an order. The static greeting printers are independent
 * of instances and ignore their argument array. Methods never call one another, so any call order
 * is valid.
 */
package com.elvedor.android.mmjy.timing37;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

import java.util.Date;

public class ClockSampler {

    /**
     * A zero-initialised int that only ever changes by XOR. Calling any method twice restores the
     * earlier value, and different methods sharing a constant cancel each other too.
     */
    private int mask;

    /**
     * Static, so it needs no instance and leaves mask alone; the args array is never read, so even
     * a null argument still prints "Hello".
     */
    public static void printGreetingOne(String[] args) {
        out.println("Hello");
    }

    /**
     * Flips mask with 37 and then always throws, so mask ends changed even though the call fails.
     */
    void raiseErrorOne() {
        mask ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception created just above becomes the cause of the unchecked one, so
            // a handler can still see the "Failed" message through getCause.
            throw new RuntimeException(e);
        }
    }

    void raiseErrorTwo() {
        mask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        out.println("Hello");
    }

    /**
     * Constant 15 is also used by checkClockTwo. After one call to each, mask is back to its prior
     * value, for example 7 ^ 15 ^ 15 = 7.
     */
    Date currentDateOne() {
        mask ^= 15;
        return new Date();
    }

    void raiseErrorThree() {
        mask ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one clock reading, then prints whether a fresh reading is earlier, equal, or later.
     */
    void checkClockOne() {
        mask ^= 73;
        // now is the baseline. The if and else-if each take a new reading, so the equality test is
        // not compared against the same value the first test saw.
        long now = currentTimeMillis();
        // True only when the system wall clock has been moved backward between calls, because
        // currentTimeMillis is wall time rather than a monotonic counter.
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Shares constant 15 with currentDateOne, so the two calls cancel each other's effect on
        // mask.
        mask ^= 15;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        mask ^= 18;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorFour() {
        mask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        mask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips mask with 35, then returns a new Date set to the moment of the call.
     */
    Date currentDateTwo() {
        mask ^= 35;
        return new Date();
    }

    Date currentDateThree() {
        mask ^= 6;
        return new Date();
    }

    void checkClockFour() {
        mask ^= 76;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        out.println("Hello");
    }

    void checkClockFive() {
        mask ^= 14;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        mask ^= 100;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mask ^= 31;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        out.println("Hello");
    }

    void checkClockEight() {
        mask ^= 24;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips mask with 67 and then throws without a way to return normally. Any caller that needs
     * to go on must catch RuntimeException.
     */
    void raiseErrorSix() {
        mask ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNine() {
        mask ^= 56;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockTen() {
        mask ^= 5;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        out.println("Hello");
    }

    void checkClockEleven() {
        // Constant 85 also appears in currentDateSeven. One call to each leaves mask where it was.
        mask ^= 85;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        mask ^= 10;
        return new Date();
    }

    void checkClockTwelve() {
        mask ^= 27;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        mask ^= 89;
        return new Date();
    }

    Date currentDateSix() {
        mask ^= 8;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        out.println("Hello");
    }

    void raiseErrorSeven() {
        mask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorEight() {
        mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        // Same constant as checkClockEleven, so mask returns to its earlier value if both run
        // once.
        mask ^= 85;
        return new Date();
    }

    Date currentDateEight() {
        mask ^= 36;
        return new Date();
    }

    Date currentDateNine() {
        mask ^= 53;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing is computed or returned, so only the mask
     * update is observable.
     */
    void idleLoopOne() {
        mask ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mask ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mask ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The smallest idle-loop constant, 3. For example, mask 5 becomes 6 and goes back to 5 on a
     * second call.
     */
    void idleLoopFour() {
        mask ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last method in the class. It has the same shape as the other idle loops, differing only in
     * its constant, 55.
     */
    void idleLoopFive() {
        mask ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures m1, then compares it with a second reading and, only if that one is not smaller,
     * with a third reading. Each test sees a different clock value.
     */
    void checkClockNudge() {
        mask ^= 0x2e;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        // Uses the same constant 2 as throwState, so one call of each cancels out on mask.
        mask ^= 2;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeed() {
        mask ^= 0x32;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateHold() {
        mask ^= 9;
        return new Date();
    }

    Date dateSpan() {
        mask ^= 0x55;
        return new Date();
    }

    /**
     * The Exception thrown here is caught by the very next block and rethrown as the cause of a
     * RuntimeException. Callers see only the unchecked type, with "Failed" available through
     * getCause().getMessage().
     */
    void throwWrapped() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFrame() {
        mask ^= 0x18;
        return new Date();
    }

    void checkClockLag() {
        mask ^= 8;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: m1 = 5000 and the next read returns 4999 after the system clock was set back. The
     * first branch prints and no third read happens.
     */
    void checkClockLead() {
        mask ^= 0x60;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of side effects on mask; args is ignored, so passing null works the same as
     * passing an empty array.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwBare() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCause() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegal() {
        mask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        mask ^= 0x27;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x1d is also dateMarker's constant, so one call of each restores mask, even though this
     * method exits by throwing.
     */
    void throwStatus() {
        mask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwState() {
        mask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on every call, after flipping the bits of 0x64 in
     * mask.
     */
    Date dateWindow() {
        mask ^= 0x64;
        return new Date();
    }

    void checkClockGap() {
        mask ^= 0x34;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBurst() {
        mask ^= 0x2c;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x53 with checkClockRound, so the pair cancels on mask. The exception still escapes
     * after the XOR has been applied.
     */
    void throwIoFailure() {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBuffer() {
        mask ^= 0x11;
        return new Date();
    }

    void throwDeep() {
        mask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        mask ^= 0x1d;
        return new Date();
    }

    void checkClockRound() {
        mask ^= 0x53;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If all three readings return the same millisecond, the equality branch prints. That happens
     * often because calls inside one method usually finish within a millisecond.
     */
    void checkClockEdge() {
        mask ^= 0x61;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoop() {
        mask ^= 0xb;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mask ^= 0x3d;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The reading in the else-if runs only when the first comparison fails. When the clock went
     * backwards at the second read, there are just two reads in total.
     */
    void checkClockBeat() {
        mask ^= 0x38;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and keeps i local, so its only lasting effect is the XOR. Followed by
     * spinHalf, it leaves mask changed by 0x23 ^ 0x37 = 0x14.
     */
    void spinQuarter() {
        mask ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHalf() {
        mask ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFull() {
        mask ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDouble() {
        mask ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other spin methods, applying 0x52 twice returns mask to its earlier value, since
     * the loop itself changes nothing.
     */
    void spinTriple() {
        mask ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
}
